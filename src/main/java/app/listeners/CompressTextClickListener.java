/*
 * Reacts to taps on the compress dialog's option texts. Mode 0 sets the dialog's optionLabel to
 * the size string and any other mode to the quality string. Both then reload the activity's icon
 * view from imagePath parsed as a Uri. The dialog binding is held next to the activity because the
 * label belongs to the dialog while the image sits on the activity's own layout.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import checks.NullChecks;
import bindings.CompressDialogBinding;
import photo.tool.image.resizer.compressor.R;
import photo.tool.image.resizer.compressor.activities.CompressActivity;

public final class CompressTextClickListener implements View.OnClickListener {

    public final int mode;
    public final CompressDialogBinding compressBinding;
    public final CompressActivity activity;

    public CompressTextClickListener(CompressDialogBinding compressBinding, CompressActivity activity, int mode) {
        this.mode = mode;
        this.compressBinding = compressBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        int mode = this.mode;

        switch (mode) {

            case 0:

                // Set Size Options

                int result2 = CompressActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(compressBinding, "$compressBinding");
                NullChecks.checkParameterNotNull(activity, "this$0");
                // Any exception from the cast, the string lookup or the image load is printed and
                // swallowed. The label may then have changed while the image has not.
                try {
                    ((AppCompatTextView) compressBinding.optionLabel).setText(activity.getString(R.string.size));
                    ImageView compressedImage = activity.getBinding().icon;
                    // imagePath is read as a Uri string; a null path makes Uri.parse throw
                    // NullPointerException, which lands in the catch below.
                    Uri parsedUri = Uri.parse(activity.imagePath);

                    // Set the parsed URI to the ImageView

                    compressedImage.setImageURI(parsedUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Every mode other than 0 selects quality.
            default:

                // Set Quality Options

                int result = CompressActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(compressBinding, "$compressBinding");
                NullChecks.checkParameterNotNull(activity, "this$0");
                try {
                    ((AppCompatTextView) compressBinding.optionLabel).setText(activity.getString(R.string.quality));
                    ImageView compressedImage2 = activity.getBinding().icon;
                    Uri parsedUri2 = Uri.parse(activity.imagePath);

                    // Set the parsed URI to the ImageView

                    compressedImage2.setImageURI(parsedUri2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }

    }
}
