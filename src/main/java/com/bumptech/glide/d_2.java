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
        if (value != null) {
            int start = J0(parcel, id);
            parcel.writeString(value);
            K0(parcel, start);
        }
    }

    public static void D0(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = J0(parcel, id);
            value.writeToParcel(parcel, flags);
            K0(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = J0(parcel, id);
            parcel.writeStringArray(value);
            K0(parcel, start);
        }
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value) {
        if (value != null) {
            int start = J0(parcel, id);
            parcel.writeLongArray(value);
            K0(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = J0(parcel, id);
            parcel.writeStringList(value);
            K0(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        if (value != null) {
            int start = J0(parcel, id);
            parcel.writeTypedList(value);
            K0(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = J0(parcel, id);
            parcel.writeBundle(value);
            K0(parcel, start);
        }
    }

    /** Null-safe equality. */
    public static boolean x(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
