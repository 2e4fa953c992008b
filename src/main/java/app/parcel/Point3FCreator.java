/*
 * Reads a Point3F from a safe parcel. It walks the fields until the end position taken from the
 * object header, takes floats for ids 2, 3 and 4, and skips any other id. A parcel carrying extra
 * fields therefore still reads, and only x, y and z are kept.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Creator of type 29, Point3F: floats x, y and z under field ids 2, 3 and 4.
 */
public final class Point3FCreator implements Parcelable.Creator<Point3F> {
    public final int type;

    public Point3FCreator(int type) {
        this.type = type;
    }

    @Override
    public Point3F createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its 0. For example, a parcel with only ids 2 and 4
        // gives (x, 0, z).
        float x = 0f;
        float y = 0f;
        float z = 0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field id. For example, a header whose
            // low half is 3 sets y.
            char id = (char) header;
            if (id >= 2 && id <= 4) {
                // A float takes 4 bytes, so the field's size is checked against 4 before the read.
                SafeParcelReader.checkFieldSize(parcel, header, 4);
                float value = parcel.readFloat();
                if (id == 2) {
                    x = value;
                } else if (id == 3) {
                    y = value;
                } else {
                    z = value;
                }
            } else {
                // Skipping by the header moves past the whole field, so the next readInt lands on
                // the next field's header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Confirms that reading stopped exactly at the end position that validateObjectHeader
        // gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Point3F(x, y, z);
    }

    @Override
    public Point3F[] newArray(int size) {
        return new Point3F[size];
    }
}
