/*
 * Carries the crop's output Uri through a Parcel. The only value written is the Uri, and it is
 * read back in the same slot.
 */
package cropping;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The cropper's answer, sent back under "CROP_IMAGE_EXTRA_RESULT".
 */
public final class CropResult extends CropResultBase implements Parcelable {
    public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(Parcel in) {
            // This must read exactly what writeToParcel writes. A null Uri written there reads
            // back here as null.
            return new CropResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public CropResult[] newArray(int size) {
            return new CropResult[size];
        }
    };

    public CropResult(Uri uri) {
        super(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only uri goes into the parcel, so any other state added to the class would be lost.
        dest.writeParcelable(this.uri, flags);
    }
}
