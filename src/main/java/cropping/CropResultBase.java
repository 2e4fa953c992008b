package cropping;

import android.net.Uri;

/**
 * What a crop produced: the Uri of the cropped image, null when the crop failed.
 */
public class CropResultBase {
    /**
     * Null marks a failed crop, so check it before use.
     */
    public final Uri uri;

    public CropResultBase(Uri uri) {
        this.uri = uri;
    }
}
