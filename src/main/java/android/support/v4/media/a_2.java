package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.Point3F;

import com.bumptech.glide.c_2;

/**
 * Creator of type 29, Point3F: floats x, y and z under field ids 2, 3 and 4.
 */
public final class a_2 implements Parcelable.Creator<Point3F> {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    @Override
    public Point3F createFromParcel(Parcel parcel) {
        int end = c_2.b0(parcel);
        float x = 0f;
        float y = 0f;
        float z = 0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char id = (char) header;
            if (id >= 2 && id <= 4) {
                c_2.g0(parcel, header, 4);
                float value = parcel.readFloat();
                if (id == 2) {
                    x = value;
                } else if (id == 3) {
                    y = value;
                } else {
                    z = value;
                }
            } else {
                c_2.X(parcel, header);
            }
        }
        c_2.n(parcel, end);
        return new Point3F(x, y, z);
    }

    @Override
    public Point3F[] newArray(int size) {
        return new Point3F[size];
    }
}
