package cropping;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options handed to the cropper under "CROP_IMAGE_EXTRA_OPTIONS". The crop window starts inset by
 * initialCropWindowPaddingRatio of the image's width and height on every side.
 */
public final class CropOptions implements Parcelable {
    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            CropOptions options = new CropOptions();
            // Only the padding ratio travels in the parcel, read in the order writeToParcel writes
            // it.
            options.initialCropWindowPaddingRatio = in.readFloat();
            return options;
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };

    /**
     * The default 0.1 passes validate.
     */
    public float initialCropWindowPaddingRatio = 0.1f;

    /**
     * Throws when the padding leaves no crop window (below 0, or half the image or more).
     */
    public void validate() {
        // Accepts 0 up to just under 0.5; at 0.5 the insets from both sides meet. Example: 0.1 on
        // a 1000 px wide image insets 100 px each side, leaving 800.
        if (this.initialCropWindowPaddingRatio < 0 || this.initialCropWindowPaddingRatio >= 0.5f) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.initialCropWindowPaddingRatio);
    }
}
