/*
 * Holds one task record and passes it between Android components as a Parcelable. Strings and the
 * image list may be null after a direct field write or a parcel round trip. The getters return an
 * empty string or a new empty list in that case, and the string setters store an empty string for
 * null. The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TaskBean implements Parcelable {

    public String msg;
    public int status;
    public int commission;
    public int is_url;
    public String url;
    public String mobile;
    public int demand_id;
    public List<String> img;

    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel in) {
            return new TaskBean(in);
        }

        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };

    public int getCommission() {
        return commission;
    }

    public int getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }

    public List<String> getImg() {
        // The fallback list is new on each call and is not kept, so adding to it does not change
        // img.
        return img == null ? new ArrayList<>() : img;
    }

    public int getIs_url() {
        return is_url;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getStatus() {
        return status;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setImg(List<String> img) {
        // Unlike the string setters, this stores a null list as null.
        this.img = img;
    }

    public void setIs_url(int is_url) {
        this.is_url = is_url;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is status, commission, is_url, url, mobile, img, msg, demand_id.
        // The Parcel constructor must read in exactly this order.
        dest.writeInt(status);
        dest.writeInt(commission);
        dest.writeInt(is_url);
        dest.writeString(url);
        dest.writeString(mobile);
        dest.writeStringList(img);
        dest.writeString(msg);
        dest.writeInt(demand_id);
    }

    public TaskBean() {
    }

    /**
     * Reads in the same order as writeToParcel, and a null string or list written there comes back
     * as null.
     */
    public TaskBean(Parcel in) {
        status = in.readInt();
        commission = in.readInt();
        is_url = in.readInt();
        url = in.readString();
        mobile = in.readString();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        img = in.createStringArrayList();
        msg = in.readString();
        demand_id = in.readInt();
    }
}
