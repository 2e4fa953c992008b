package app.ui.colorpicker;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import photo.tool.image.resizer.compressor.ColorPickerView;

import checks.NullChecks;

/**
 * Touch listener bound to one selector of one picker view.
 */
public final class ColorTouchListener implements View.OnTouchListener {
    public final ColorPickerView pickerView;
    public final ColorSelectorHandler selector;

    public ColorTouchListener(ColorPickerView view, ColorSelectorHandler colorSelectorHandler) {
        this.pickerView = view;
        this.selector = colorSelectorHandler;
    }

    // On press, makes this selector the current one and replays the touch on the picker view.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ColorPickerView.initState;
        ColorPickerView colorPickerView = this.pickerView;
        NullChecks.checkParameter(colorPickerView, "this$0");
        ColorSelectorHandler selector = this.selector;
        NullChecks.checkParameter(selector, "$selector");
        // Only the down action (0) is handled, so moves and releases do nothing here.
        if (motionEvent.getAction() == 0) {
            colorPickerView.onSelectorPressed(selector);
            colorPickerView.currentSelector = selector;
            Matrix matrix = new Matrix();
            ImageView imageView = colorPickerView.paletteView;
            NullChecks.checkNotNull(imageView);
            imageView.getImageMatrix().invert(matrix);
            matrix.mapPoints(new float[]{motionEvent.getX(), motionEvent.getY()});
            // The replayed event uses down time and event time 0, action down, and the touched
            // point in the picker's coordinates. It goes to the picker's onTouchEvent: dispatched,
            // it would reach this selector again.
            colorPickerView.onTouchEvent(MotionEvent.obtain(0L, 0L, 0, motionEvent.getX() + view.getX(), motionEvent.getY() + view.getY(), 0));
        }
        // Always returns false, so the event is not consumed and the touched view still handles
        // it.
        return false;
    }
}
