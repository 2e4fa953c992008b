/*
 * Pairs a selector ImageView with a ColorPickerHolder callback, and centers that image over the
 * picker view of whichever ColorSelectorListener is stored in the mutable holder field.
 */
package app.ui.colorpicker;

import android.view.View;
import android.widget.ImageView;

import app.listeners.ColorPickerHolder;

import checks.NullChecks;

public final class ColorSelectorHandler {

    public final ColorPickerHolder callback;
    /**
     * Not set by the constructor; it must be assigned before centerOnHolder runs.
     */
    public ColorSelectorListener holder;

    public final ImageView imageView;
    public int position;

    public ColorSelectorHandler(ImageView imageView, ColorPickerHolder callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    // Places the selector image in the middle of the holder's view.
    public final void centerOnHolder() {
        ColorSelectorListener colorSelectorListener = this.holder;
        NullChecks.checkNotNull(colorSelectorListener);
        View view = colorSelectorListener.view;
        // Integer halves: a 200 by 100 view and a 20 by 20 image give x 90 and y 40. Odd sizes
        // round down, and both the view and the image need real measured sizes first.
        int measuredWidth = (view.getMeasuredWidth() / 2) - (this.imageView.getWidth() / 2);
        int measuredHeight = (view.getMeasuredHeight() / 2) - (this.imageView.getHeight() / 2);
        ImageView imageView = this.imageView;
        imageView.setX(measuredWidth);
        imageView.setY(measuredHeight);
    }
}
