/*
 * Serves the filter screen's buttons: action 0 closes the activity without saving, and any other
 * action saves whatever ivFilter is showing under the "Filter" folder name before finishing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import utils.DrawableConverter;

import photo.tool.image.resizer.compressor.activities.FilterActivitiy;
import utils.ImageUtils;

public final class FilterSaveClickListener implements View.OnClickListener {
    public final int action;
    public final FilterActivitiy activity;

    public FilterSaveClickListener(FilterActivitiy filterActivitiy, int i) {
        this.action = i;
        this.activity = filterActivitiy;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FilterActivitiy activity = this.activity;
        switch (action) {
            case 0: {
                int code = FilterActivitiy.DEFAULT_CODE;
                activity.finish();
                return;
            }
            default: {
                int code = FilterActivitiy.DEFAULT_CODE;
                // The saved image is the ImageView's current drawable, converted with
                // DrawableConverter.toBitmap; the file name is "IMG_" plus Date.toString() of the
                // click time.
                Drawable drawable = activity.getBinding().ivFilter.getDrawable();
                Bitmap bitmap = DrawableConverter.toBitmap(drawable);
                Date time = Calendar.getInstance().getTime();
                ImageUtils.saveImage(activity, bitmap, "IMG_" + time, "Filter");
                activity.finish();
                return;
            }
        }
    }
}
