/*
 * Handles taps on the resize screen by the action number fixed at construction. Action 0 closes
 * the screen, 1 and 2 switch between the pixel-entry panel and the original-size panel, and any
 * other value saves. Saving reads the radio buttons and text fields through getBinding(). In pixel
 * mode it checks the entered width and height and scales the activity's bitmap. In original mode
 * it converts the displayed drawable. Either way it stores the image with ImageUtils.saveImage and
 * finishes the activity.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;


import java.util.Calendar;
import java.util.Date;

import utils.DrawableConverter;
import text.StringTrimmer;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.ResizeImageActivity;
import utils.ImageUtils;

public final class ResizeClickListener implements View.OnClickListener {

    /**
     * 0 closes, 1 shows the pixel panel, 2 shows the original panel, and any other value runs the
     * save.
     */
    public final int action;

    public final ResizeImageActivity activity;

    public ResizeClickListener(ResizeImageActivity resizeImageActivity, int i) {
        this.action = i;
        this.activity = resizeImageActivity;
    }

    @Override
    public final void onClick(View view) {
        ResizeImageActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = ResizeImageActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i2 = ResizeImageActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The two panels are toggled together, so exactly one of them is visible after
                // either tap.
                activity.getBinding().llPixel.setVisibility(View.VISIBLE);
                activity.getBinding().llOriginal.setVisibility(View.GONE);
                return;
            case 2:
                int i3 = ResizeImageActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.getBinding().llPixel.setVisibility(View.GONE);
                activity.getBinding().llOriginal.setVisibility(View.VISIBLE);
                return;
            default:
                int i4 = ResizeImageActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                if (activity.getBinding().rbPixel.isChecked()) {
                    // Both fields are trimmed before checking. Two blank fields show one message
                    // and a single blank field another, so both sizes are required.
                    if ((StringTrimmer.trim(String.valueOf(activity.getBinding().etWidth.getText())).toString().length() == 0) && (StringTrimmer.trim(String.valueOf(activity.getBinding().etHeight.getText())).toString().length() == 0)) {
                        Toast.makeText(activity, "Please Enter Pixel", Toast.LENGTH_SHORT).show();
                    } else if ((StringTrimmer.trim(String.valueOf(activity.getBinding().etWidth.getText())).toString().length() == 0) || (StringTrimmer.trim(String.valueOf(activity.getBinding().etHeight.getText())).toString().length() == 0)) {
                        Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    } else {
                        Date time = Calendar.getInstance().getTime();
                        NullChecks.checkNotNullExpressionValue(time, "getInstance().time");
                        int iParseInt = Integer.parseInt(StringTrimmer.trim(String.valueOf(activity.getBinding().etWidth.getText())).toString());
                        int iParseInt2 = Integer.parseInt(StringTrimmer.trim(String.valueOf(activity.getBinding().etHeight.getText())).toString());
                        // Each side must be at least 50. For example, width 40 with height 100
                        // only shows the message and saves nothing, while 800 by 600 goes on to
                        // scale.
                        if (iParseInt < 50 || iParseInt2 < 50) {
                            Toast.makeText(activity, "Pixel must be greater than 50", Toast.LENGTH_SHORT).show();
                        } else {
                            Bitmap bitmap = activity.bitmap;
                            // The activity's bitmap must have been loaded before saving; otherwise
                            // throwUninitialized and the throw end the tap.
                            if (bitmap == null) {
                                NullChecks.throwUninitialized("bitmap");
                                throw null;
                            }
                            // The bitmap is scaled to exactly the entered width and height without
                            // filtering, so the aspect ratio is not kept. For example, 800 by 600
                            // gives that size whatever the source proportions.
                            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, iParseInt, iParseInt2, false);
                            NullChecks.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "resizedBitmap");
                            // The name is "IMG_" followed by the Date's default text form, and the
                            // string "Resize" is passed as the last argument of saveImage.
                            String str = "IMG_" + time;
                            ImageUtils.saveImage(activity, bitmapCreateScaledBitmap, str, "Resize");
                            activity.finish();
                        }
                    }
                }
                // This branch is tested on its own, not as an else-if. It saves the drawable shown
                // in ivResize at its current size, with no scaling.
                if (activity.getBinding().rbOriginal.isChecked()) {
                    Drawable drawable = activity.getBinding().ivResize.getDrawable();
                    NullChecks.checkNotNullExpressionValue(drawable, "binding.ivResize.drawable");
                    // The drawable is converted to a bitmap here, so the saved image is what the
                    // view holds, not the activity's bitmap field.
                    Bitmap bitmap2 = DrawableConverter.toBitmap(drawable);
                    Date time2 = Calendar.getInstance().getTime();
                    NullChecks.checkNotNullExpressionValue(time2, "getInstance().time");
                    String str2 = "IMG_" + time2;
                    ImageUtils.saveImage(activity, bitmap2, str2, "Resize");
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
