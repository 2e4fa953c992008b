/*
 * Abstract RelativeLayout base whose constructor hands the superclass a null Context.
 */
package app.ui.colorpicker;

import android.widget.RelativeLayout;

public abstract class ColorPickerLayout extends RelativeLayout {
    protected ColorPickerLayout() {
        super(null);
    }
}
