/*
 * Carries one message record, holding ids, audience fields, read time, title, content and image,
 * and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel pair up field by field in one fixed order. String getters and setters replace null
 * with "", so callers who read through getters never see null, even when a field itself holds null
 * after unparceling or direct assignment.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    public int id;
    public String notice_id;
    public String audience;
    public String msg_id;
    public int audience_type;
    public String read_at;
    public String title;
    public String content;
    public String img;

    public MessageBean() {
    }

    /**
     * The reads run as id, notice_id, audience, msg_id, audience_type, read_at, title, content,
     * img. Swapping two reads of the same type would quietly mix values rather than fail.
     */
    public MessageBean(Parcel in) {
        id = in.readInt();
        notice_id = in.readString();
        audience = in.readString();
        msg_id = in.readString();
        audience_type = in.readInt();
        read_at = in.readString();
        title = in.readString();
        content = in.readString();
        img = in.readString();
    }

    public String getAudience() {
        return audience == null ? "" : audience;
    }

    public int getAudience_type() {
        return audience_type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getMsg_id() {
        return msg_id == null ? "" : msg_id;
    }

    public String getNotice_id() {
        return notice_id == null ? "" : notice_id;
    }

    public String getRead_at() {
        return read_at == null ? "" : read_at;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAudience(String audience) {
        this.audience = audience == null ? "" : audience;
    }

    public void setAudience_type(int audience_type) {
        this.audience_type = audience_type;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id == null ? "" : msg_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id == null ? "" : notice_id;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at == null ? "" : read_at;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields are written as they are, so a null field comes back null after the round trip;
     * only the getters turn it into "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(notice_id);
        dest.writeString(audience);
        dest.writeString(msg_id);
        dest.writeInt(audience_type);
        dest.writeString(read_at);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img);
    }
}
