/*
 * Carries one record of title, content and created_at text as a Parcelable, in that fixed Parcel
 * order. getCreateTime builds a shorter display form from created_at through getCreated_at, so a
 * null field yields "" instead of throwing.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NewRecord implements Parcelable {
    public static final Creator<NewRecord> CREATOR = new Creator<NewRecord>() {
        @Override
        public NewRecord createFromParcel(Parcel in) {
            return new NewRecord(in);
        }

        @Override
        public NewRecord[] newArray(int size) {
            return new NewRecord[size];
        }
    };

    public String title;
    public String content;
    public String created_at;

    public NewRecord() {
    }

    public NewRecord(Parcel in) {
        title = in.readString();
        content = in.readString();
        created_at = in.readString();
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    // Part of created_at before the first space, i.e. the date without the time.
    public String getCreateTime() {
        final String createdAt = getCreated_at();
        // TextUtils.isEmpty covers both null and empty. Because getCreated_at already maps null to
        // "", only "" returns early here.
        if (TextUtils.isEmpty(createdAt)) {
            return "";
        }

        // Trimming first keeps leading spaces from producing an empty first piece, so "  d t"
        // gives "d" rather than "". A value of only spaces trims to "", split then returns [""],
        // and the result is "".
        final String[] split = createdAt.trim().split(" ");
        return split[0];
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at == null ? "" : created_at;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(created_at);
    }
}
