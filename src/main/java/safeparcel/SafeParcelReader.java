package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Safe-parcel reader. An object is a header with id 20293 followed by fields; each field header
 * holds its id in the low 16 bits and its size in the high 16 bits, where a size of 0xFFFF means
 * the size follows as an int. Readers are handed the whole header and leave the parcel at the end
 * of the field.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Thrown when a parcel does not hold a well-formed safe-parcel object or field. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Position and size are put in the message to show where parsing stopped.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // readSize runs before the id check so that an extra size int is consumed and start is the
        // content start.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, the id, and ignores the size half.
        if ((char) header != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches int overflow from a huge size. end past dataSize means the object
        // claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /** Returns the field's size, reading the extra size int when the header asks for it. */
    public static int readSize(Parcel parcel, int header) {
        // For example, 0x00040003 is id 3 with size 4, while 0xFFFF0003 is id 3 with the size in
        // the next int.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // The char cast drops the sign extension of the arithmetic shift, giving 0 to 0xFFFE.
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /** Skips a field, e.g. one with an unknown id. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // This works for both header forms, because readSize has already consumed any extra size
        // int.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks the size of a field read inline. */
    public static void checkFieldSize(Parcel parcel, int header, int required) {
        checkSize(parcel, readSize(parcel, header), required);
    }

    /** Checks that an already-read size is that of one int. */
    public static void checkIntSize(Parcel parcel, int size) {
        checkSize(parcel, size, 4);
    }

    private static void checkSize(Parcel parcel, int size, int required) {
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        // Booleans travel as a 4-byte int, and any nonzero value reads as true.
        return parcel.readInt() != 0;
    }

    public static double readDouble(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArrayList);
    }

    public static long[] createLongArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createLongArray);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    /** What reads a variable-size field's content. */
    private interface Reader<T> {
        T read(Parcel parcel);
    }

    /**
     * Reads a variable-size field: null when its size is 0, else the content, after which the
     * parcel is put at the field's end.
     */
    private static <T> T read(Parcel parcel, int header, Reader<T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size of 0 returns null and reads nothing past the header.
        if (size == 0) {
            return null;
        }
        T value = reader.read(parcel);
        // Moving to start + size lands on the next header even when the reader consumed fewer or
        // more bytes than the field holds.
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a nested object through its creator. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    /** Reads a list of objects written with Parcel.writeTypedList. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, in -> in.createTypedArrayList(creator));
    }
}
