/*
 * Dispatches taps on the blur screen by mode. Mode 0 turns the image view's current drawable into
 * a bitmap, saves it through ImageUtils and closes the activity. Mode 1 closes without saving.
 * Every other mode reloads the original imageUri into the view and puts the seek bar back to 0.
 * Saving reads from actualImage, so it stores whatever effect EditSeekListener last placed there.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;


import java.util.Calendar;
import java.util.Date;

import checks.NullChecks;
import utils.DrawableConverter;
import photo.tool.image.resizer.compressor.activities.BlurActivity;
import utils.ImageUtils;

public final class BlurClickListener implements View.OnClickListener {

    public final int mode;
    public final BlurActivity activity;

    public BlurClickListener(BlurActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {

        int mode = this.mode;
        BlurActivity blurActivity = activity;

        switch (mode) {
            case 0:

                // Save Blur Image

                int result = BlurActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(blurActivity, "this$0");
                Date currentDate = Calendar.getInstance().getTime();
                NullChecks.checkExpressionNotNull(currentDate, "getInstance().time");
                // This drawable is either the effect bitmap set by EditSeekListener or the image
                // loaded from imageUri on reset.
                Drawable drawable = blurActivity.getBinding().actualImage.getDrawable();
                NullChecks.checkExpressionNotNull(drawable, "binding.actualImage.drawable");
                Bitmap bitmap = DrawableConverter.toBitmap(drawable);
                // The file name is IMG_ followed by the Date's toString text.
                ImageUtils.saveImage(blurActivity, bitmap, "IMG_" + currentDate, "Blur Photo");
                // Finishing only after the save returns keeps the screen open if saveImage throws.
                blurActivity.finish();

                return;

            case 1:

                // Close Blur Activity

                int result1 = BlurActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(blurActivity, "this$0");
                blurActivity.finish();

                return;

            // Modes 2, 3 and any other value all run this same reset.
            case 2:

                // Reset Image
                int result2 = BlurActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(blurActivity, "this$0");
                ImageView imageView = blurActivity.getBinding().actualImage;
                Uri uri = blurActivity.imageUri;
                // imageUri must have been set before a reset; throwUninitialized reports it, and
                // throw null ends the branch even if that call returns.
                if (uri == null) {
                    NullChecks.throwUninitialized("uri");
                    throw null;
                }
                imageView.setImageURI(uri);
                // setProgress(0) calls onProgressChanged on the bar's listener, which updates the
                // label, but not onStopTrackingTouch, so no blur effect is rerun.
                blurActivity.getBinding().seekBar.setProgress(0);

                return;

            case 3:

                // Reset Image
                int result3 = BlurActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(blurActivity, "this$0");
                ImageView imageView2 = blurActivity.getBinding().actualImage;
                Uri uri2 = blurActivity.imageUri;
                if (uri2 == null) {
                    NullChecks.throwUninitialized("uri");
                    throw null;
                }
                imageView2.setImageURI(uri2);
                blurActivity.getBinding().seekBar.setProgress(0);

                return;

            default:

                // Reset Image
                int result4 = BlurActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(blurActivity, "this$0");
                ImageView imageView3 = blurActivity.getBinding().actualImage;
                Uri uri3 = blurActivity.imageUri;
                if (uri3 == null) {
                    NullChecks.throwUninitialized("uri");
                    throw null;
                }
                imageView3.setImageURI(uri3);
                blurActivity.getBinding().seekBar.setProgress(0);

                return;
        }
    }
}
