/*
 * Serves the crop screen's buttons: action 0 leaves without saving, and any other action saves the
 * image currently shown in ivCrop under the "Crop" folder name and then finishes the activity.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import utils.DrawableConverter;

import photo.tool.image.resizer.compressor.activities.CropActivity;
import utils.ImageUtils;

public final class CropSaveClickListener implements View.OnClickListener {
    public final CropActivity activity;
    public final int action;

    public CropSaveClickListener(CropActivity cropActivity, int i) {
        this.action = i;
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CropActivity activity = this.activity;
        switch (action) {
            case 0: {
                int code = CropActivity.DEFAULT_CODE;
                activity.finish();
                return;
            }
            default: {
                int code = CropActivity.DEFAULT_CODE;
                Date time = Calendar.getInstance().getTime();
                // The saved pixels come from the ImageView's current drawable, converted with
                // DrawableConverter.toBitmap, and the name is "IMG_" plus Date.toString() of the
                // click time.
                Drawable drawable = activity.getBinding().ivCrop.getDrawable();
                ImageUtils.saveImage(activity, DrawableConverter.toBitmap(drawable), "IMG_" + time, "Crop");
                activity.finish();
                return;
            }
        }
    }
}
