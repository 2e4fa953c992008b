package safeparcel;

import android.os.Parcelable;

/**
 * Base of the safe-parcel classes, which never carry file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    /**
     * 0 declares that the written content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
