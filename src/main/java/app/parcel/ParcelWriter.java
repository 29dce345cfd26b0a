/*
 * Reads and writes a Parcel as a run of keyed blocks. Each block starts with an int holding its
 * total size and an int holding its key. openBlock writes that header with a placeholder size, and
 * closeBlock fills in the real size. On the read side, findBlock walks these headers from cursor
 * toward mEnd, and seekBlock places the parcel just past the header it finds. The block offsets
 * and the current key are per-instance state, so nestedWriter gives nested data its own range and
 * offset map.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.util.SparseIntArray;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ParcelWriter extends ParcelAccess {

    public final Parcel parcel;
    public final int mOffset;
    public final int mEnd;
    public final String indent;

    public final SparseIntArray blockOffsets = new SparseIntArray();
    public int currentBlockKey = -1;
    public int cursor = 0;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "");
    }

    public ParcelWriter(Parcel parcel, int start, int end, String indent) {
        this.parcel = parcel;
        this.mOffset = start;
        this.mEnd = end;
        this.cursor = this.mOffset;
        this.indent = indent;
    }

    @Override
    public boolean seekBlock(int blockKey) {
        int dataPos = findBlock(blockKey);
        if (dataPos == -1) {
            return false;
        }
        parcel.setDataPosition(dataPos);
        return true;
    }

    @Override
    public void closeBlock() {
        // A negative key means no block is open yet. The size counts the header too: a block
        // opened at 100 whose data ends at 124 gets 24.
        if (currentBlockKey >= 0) {
            final int offset = blockOffsets.get(currentBlockKey);
            final int end = parcel.dataPosition();
            // go back to write the size
            parcel.setDataPosition(offset);
            // block size including write for the size
            parcel.writeInt(end - offset);
            // back to the end
            parcel.setDataPosition(end);
        }
    }

    @Override
    public void openBlock(int blockKey) {
        // Ends any block still open, so only one block per writer is open at a time.
        closeBlock();
        currentBlockKey = blockKey;
        blockOffsets.put(currentBlockKey, parcel.dataPosition());
        // write placeholder
        writeInt(0);
        writeInt(currentBlockKey);
    }

    @Override
    public ParcelAccess nestedWriter() {
        // If no block has been scanned yet, the child may read up to this writer's end; otherwise
        // it stops at the end of the last block found.
        return new ParcelWriter(parcel, parcel.dataPosition(), cursor == mOffset ? mEnd : cursor, indent + "  ");
    }

    // scans forward from the cursor for the block with the given key
    public final int findBlock(int blockKey) {
        // cursor is never rewound, so later searches resume after the last block visited; blocks
        // can only be found in the order they were written.
        while (cursor < mEnd) {
            parcel.setDataPosition(cursor);
            int size = parcel.readInt();
            int key = parcel.readInt();
            cursor += size;
            if (key != blockKey) {
                continue;
            }
            // Position just after the size and key ints, where the block's data starts.
            return parcel.dataPosition();
        }
        return -1;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public byte[] readByteArray() {
        final int byteCount = parcel.readInt();
        // A negative count marks null, matching the -1 that writeByteArray writes.
        if (byteCount < 0) {
            return null;
        }
        byte[] array = new byte[byteCount];
        parcel.readByteArray(array);
        return array;
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }
}
