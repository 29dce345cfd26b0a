package app.parcel;

import android.os.Parcelable;

/**
 * Base of ParcelWriter: the block and value operations of the support library's VersionedParcel,
 * under the names ParcelWriter overrides (VersionedParcel's own names and its further abstract
 * members do not match that copy).
 */
public abstract class ParcelAccess {

    public abstract boolean seekBlock(int blockKey);

    public abstract void closeBlock();

    public abstract void openBlock(int blockKey);

    public abstract ParcelAccess nestedWriter();

    public abstract int readInt();

    public abstract byte[] readByteArray();

    public abstract String readString();

    public abstract void writeInt(int value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeString(String value);

    public abstract void writeParcelable(Parcelable value);

    public abstract <T extends Parcelable> T readParcelable();
}
