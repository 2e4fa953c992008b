/*
 * Handles taps on the adjust screen's buttons, and the mode given at construction picks the
 * action. Mode 0 just closes the activity. Any other mode renders the ivCompress view into a new
 * bitmap, saves it through ImageUtils under an IMG_ name built from the current date, then closes
 * the activity.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.util.Calendar;
import java.util.Date;

import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.AdjustActivity;
import utils.ImageUtils;

public final class AdjustClickListener implements View.OnClickListener {

    public final int mode;
    public final AdjustActivity activity;

    public AdjustClickListener(AdjustActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        int mode = this.mode;
        AdjustActivity adjustActivity = activity;

        switch (mode) {
            // Close Adjust Activity

            case 0:


                int result1 = AdjustActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(adjustActivity, "this$0");
                adjustActivity.finish();
                return;

            // Save Image

            default:




                int result = AdjustActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(adjustActivity, "this$0");
                Date currentDate = Calendar.getInstance().getTime();
                NullChecks.checkExpressionNotNull(currentDate, "getInstance().time");

                // Get the source view from the binding
                View sourceView = adjustActivity.getBinding().ivCompress;
                // The bitmap takes the view's laid-out size; before layout that size is 0 and
                // Bitmap.createBitmap throws IllegalArgumentException.
                NullChecks.checkExpressionNotNull(sourceView, "binding.ivCompress");

                // Create a bitmap with the same dimensions as the source view
                Bitmap bitmap = Bitmap.createBitmap(sourceView.getWidth(), sourceView.getHeight(), Bitmap.Config.ARGB_8888);

                // Create a canvas from the new bitmap and draw the source view on it
                Canvas canvas = new Canvas(bitmap);
                // Drawing the view, rather than reading its drawable, captures the image as
                // displayed, with any color filter set on it.
                sourceView.draw(canvas);

                NullChecks.checkExpressionNotNull(bitmap, "bitmap");
                // The name joins IMG_ with the Date's toString text, and "Adjust" goes as the last
                // argument.
                ImageUtils.saveImage(adjustActivity, bitmap, "IMG_" + currentDate, "Adjust");


                // Closing only after saveImage returns means an exception thrown there leaves the
                // screen open.
                adjustActivity.finish();

                return;

        }
    }
}
