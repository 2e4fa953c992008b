package com.bumptech.glide;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Safe-parcel writer, the counterpart of c_2. Fields of variable size are opened with J0, which
 * leaves room for the size, and closed with K0, which fills it in; null values are left out.
 */
public final class d_2 {
    private d_2() {
    }

    /** Writes a header with id and a size to be filled in, and returns where the content starts. */
    public static int J0(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the object or field opened by J0. */
    public static void K0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** What writes a variable-size field's content. */
    private interface Writer<T> {
        void write(Parcel parcel, T value);
    }

    /** Writes a variable-size field between J0 and K0; a null value is left out. */
    private static <T> void write(Parcel parcel, int id, T value, Writer<T> writer) {
        if (value != null) {
            int start = J0(parcel, id);
            writer.write(parcel, value);
            K0(parcel, start);
        }
    }

    private static void header(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void z0(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        z0(parcel, id, value ? 1 : 0);
    }

    public static void writeBoolean(Parcel parcel, int id, Boolean value) {
        if (value != null) {
            writeBoolean(parcel, id, value.booleanValue());
        }
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        header(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void E0(Parcel parcel, int id, String value) {
        write(parcel, id, value, Parcel::writeString);
    }

    public static void D0(Parcel parcel, int id, Parcelable value, int flags) {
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

    /** Null-safe equality. */
    public static boolean x(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
