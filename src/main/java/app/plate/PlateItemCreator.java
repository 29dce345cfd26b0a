/*
 * Rebuilds PlateItem objects from a Parcel through PlateItem's Parcel constructor.
 */
package app.plate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建转盘项实体
 */
public final class PlateItemCreator implements Parcelable.Creator<PlateItem> {

    @Override
    public PlateItem createFromParcel(Parcel in) {
        return new PlateItem(in);
    }

    @Override
    public PlateItem[] newArray(int size) {
        // The new array's slots are all null until filled.
        return new PlateItem[size];
    }
}
