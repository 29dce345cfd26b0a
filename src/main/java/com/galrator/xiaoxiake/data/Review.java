/*
 * Holds one review record: commission, goods image and name, two integer status codes and a list
 * of comment pictures. Only the picture list is null-guarded; goods_img and goods_name come back
 * null when absent, and the int and float fields read 0 when the source omits them.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class Review {
    public List<String> comment_pic;

    public float commission;
    public String goods_img;
    public String goods_name;
    public int pay_status;
    public int status;

    /**
     * A null list yields a fresh empty ArrayList on each call, so items added to it are not kept.
     */
    public List<String> getComment_pic() {
        if(comment_pic == null){
            return new ArrayList<>();
        }
        return comment_pic;
    }

    public float getCommission() {
        return commission;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getStatus() {
        return status;
    }

    public void setComment_pic(List<String> comment_pic) {
        this.comment_pic = comment_pic;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
