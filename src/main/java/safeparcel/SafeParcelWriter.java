package safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Safe-parcel writer, the counterpart of SafeParcelReader. Fields of variable size are opened with beginObjectHeader, which
 * leaves room for the size, and closed with finishObjectHeader, which fills it in; null values are left out.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Writes a header with id and a size to be filled in, and returns where the content starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The 0xFFFF high half tells the reader the size is in the following int. id must fit in
        // 16 bits or it spills into that marker.
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder size, overwritten by finishObjectHeader.
        parcel.writeInt(0);
        // start points just past the size int, and finishObjectHeader relies on that at start - 4.
        return parcel.dataPosition();
    }

    /** Fills in the size of the object or field opened by beginObjectHeader. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // For example, start 8 and end 20 writes size 12 at position 4, then returns to 20 so
        // writing continues after the field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** What writes a variable-size field's content. */
    private interface Writer<T> {
        void write(Parcel parcel, T value);
    }

    /** Writes a variable-size field between beginObjectHeader and finishObjectHeader; a null value is left out. */
    private static <T> void write(Parcel parcel, int id, T value, Writer<T> writer) {
        // A null value writes nothing, so the reader never sees the id, rather than a size of 0.
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            writer.write(parcel, value);
            finishObjectHeader(parcel, start);
        }
    }

    private static void header(Parcel parcel, int id, int size) {
        // Inline form: id 2 with size 8 gives 0x00080002. Sizes here are only 4 and 8, never the
        // 0xFFFF marker.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Written as the int 1 or 0, which matches readBoolean's 4-byte check.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeBoolean(Parcel parcel, int id, Boolean value) {
        // A null Boolean is left out like the other null values.
        if (value != null) {
            writeBoolean(parcel, id, value.booleanValue());
        }
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        header(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, Parcel::writeString);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        write(parcel, id, value, (out, v) -> v.writeToParcel(out, flags));
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        write(parcel, id, value, Parcel::writeStringArray);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value) {
        write(parcel, id, value, Parcel::writeLongArray);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        write(parcel, id, value, Parcel::writeStringList);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        write(parcel, id, value, Parcel::writeTypedList);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, Parcel::writeBundle);
    }
}
