/*
 * Carries one record with id, name, status, type, content and commission as a Parcelable. The
 * fields are declared in a different order from the Parcel order. The Parcel constructor and
 * writeToParcel both use id, name, status, type, content, commission, and only their agreement
 * matters, not the declaration order. String getters and setters substitute "" for null.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NetProfitBean implements Parcelable {
    public static final Creator<NetProfitBean> CREATOR = new Creator<NetProfitBean>() {
        @Override
        public NetProfitBean createFromParcel(Parcel in) {
            return new NetProfitBean(in);
        }

        @Override
        public NetProfitBean[] newArray(int size) {
            return new NetProfitBean[size];
        }
    };
    public int commission;
    public String content;
    public int id;
    public String name;
    public int status;
    public int type;

    public NetProfitBean() {
    }

    /**
     * Reading commission before id, for example, would put the commission value into id with no
     * error, because both are ints.
     */
    public NetProfitBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        status = in.readInt();
        type = in.readInt();
        content = in.readString();
        commission = in.readInt();
    }

    public int getCommission() {
        return commission;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values. A new field must be added here and read at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeInt(commission);
    }
}
