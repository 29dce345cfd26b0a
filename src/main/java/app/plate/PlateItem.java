/*
 * Holds one entry's id, title, note and image as public strings and moves them through a Parcel;
 * PlateItemCreator rebuilds instances from that Parcel.
 */
package app.plate;

import android.os.Parcel;
import android.os.Parcelable;

public class PlateItem implements Parcelable {
    public static final Parcelable.Creator<PlateItem> CREATOR =
            new PlateItemCreator();
    public String id;
    public String title;
    public String nt;
    public String img;

    public PlateItem(String id, String title, String note, String img) {
        this.id = id;
        this.title = title;
        this.nt = note;
        this.img = img;
    }

    public String getId() {
        // Null fields read back as "", so callers get no null from the getters; nt and img have no
        // getters and are read as fields.
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, title, nt, img must match the read order in the Parcel constructor,
        // or the fields come back shifted.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.nt);
        dest.writeString(this.img);
    }

    public PlateItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.nt = in.readString();
        this.img = in.readString();
    }

    public PlateItem(){
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
