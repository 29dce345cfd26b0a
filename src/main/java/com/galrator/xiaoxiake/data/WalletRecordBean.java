package com.galrator.xiaoxiake.data;

/**
 * One wallet record of api/user/amountShow. The amount is in cents.
 */
public class WalletRecordBean {
    public String note;
    public String created_at;
    public int amount;

    public String getNote() {
        return note;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getAmount() {
        return amount;
    }
}
