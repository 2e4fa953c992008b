/*
 * Handles taps on the color picker screen. Modes 0 and 1 both close the activity. Any other mode
 * passes the text now shown in colorCodeText to ImageUtils.copyText. ColorPickerHolder writes the
 * html code of each selected color into that label, so a tap before any pick passes whatever the
 * label held at first.
 */
package app.listeners;

import android.view.View;

import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.ColorPickerActivity;
import utils.ImageUtils;

public final class ColorPickerClickListener implements View.OnClickListener {

    public final int mode;
    public final ColorPickerActivity activity;

    public ColorPickerClickListener(ColorPickerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        int mode = this.mode;
        ColorPickerActivity colorPickerActivity = activity;

        // Only 0 and 1 close the screen; every other mode goes to the default branch.
        switch (mode) {
            case 0:


                // Close Color Picker Activity

                int result = ColorPickerActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(colorPickerActivity, "this$0");
                colorPickerActivity.finish();
                return;
            case 1:


                // Close Color Picker Activity

                int result1 = ColorPickerActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(colorPickerActivity, "this$0");
                colorPickerActivity.finish();
                return;
            default:



                // Hand the shown color code text to the helper
                int result2 = ColorPickerActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(colorPickerActivity, "this$0");
                // toString turns the label's CharSequence into a String as it reads at the moment
                // of the tap.
                ImageUtils.copyText(colorPickerActivity, colorPickerActivity.getBinding().colorCodeText.getText().toString());
                return;
        }
    }
}
