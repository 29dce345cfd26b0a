/*
 * Carries a rich push message's title, content, image and message id as four strings that can
 * travel through a Parcel. CREATOR rebuilds it with the Parcel constructor, and the getters hand
 * out "" for any field left null.
 */
package com.galrator.xiaoxiake.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rich push message, posted as TypedData("RICH_PUSH", richPush). The getters turn null into "".
 */
public class RichPush implements Parcelable {
    public static final Creator<RichPush> CREATOR = new Creator<RichPush>() {
        @Override
        public RichPush createFromParcel(Parcel in) {
            return new RichPush(in);
        }

        @Override
        public RichPush[] newArray(int size) {
            return new RichPush[size];
        }
    };

    public String title;
    public String content;
    public String img;
    public String msgId;

    public RichPush() {
    }

    public RichPush(String title, String content, String img, String msgId) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.msgId = msgId;
    }

    /**
     * Reads in the order writeToParcel writes: title, content, img, msgId.
     */
    public RichPush(Parcel in) {
        title = in.readString();
        content = in.readString();
        img = in.readString();
        msgId = in.readString();
    }

    public String getTitle() {
        // The field itself stays null; only the getter substitutes an empty string.
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order, since swapping either
        // side moves values into the wrong fields. Null fields are written as null and read back
        // as null.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img);
        dest.writeString(msgId);
    }
}
