package photo.tool.image.resizer.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.colorpicker.ColorEnvelope;
import app.ui.colorpicker.ColorSelectorHandler;
import app.ui.colorpicker.ColorSelectorListener;
import utils.DrawableConverter;

/**
 * A picture (paletteView, fitted to the view) under selector images. Touching the picture moves
 * the current selector there and reports the colour of the pixel under it to the selector's
 * callback as a ColorEnvelope (color, "#RRGGBB" html code, {alpha, red, green, blue}).
 */
public final class ColorPickerView extends FrameLayout {
    /** Read by touch listeners before they use a picker; holds no state (0). */
    public static int initState;
    public final ImageView paletteView;
    public final List<ColorSelectorHandler> selectors = new ArrayList<>();
    public ColorSelectorHandler currentSelector;
    public ColorSelectorListener selectorListener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paletteView = new ImageView(context);
        // Passing -1 for both is MATCH_PARENT, so the picture fills the whole view.
        addView(this.paletteView, new LayoutParams(-1, -1));
    }

    public void setPaletteDrawable(Drawable drawable) {
        this.paletteView.setImageDrawable(drawable);
    }

    /** Numbers the selector by its place in selectors and makes the listener it takes as holder. */
    public void registerSelector(ColorSelectorHandler selector) {
        // The position is the count of selectors so far, so the first one gets 0.
        selector.position = this.selectors.size();
        // The listener is made only on the first registration and reused after.
        if (this.selectorListener == null) {
            this.selectorListener = new ColorSelectorListener(this);
        }
    }

    /** A pressed selector is drawn above the others. */
    public void onSelectorPressed(ColorSelectorHandler selector) {
        selector.imageView.bringToFront();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ColorSelectorHandler selector = this.currentSelector;
        Drawable drawable = this.paletteView.getDrawable();
        // Without a current selector or a picture, the touch is not consumed and passes on.
        if (selector == null || drawable == null) {
            return false;
        }
        // The touched point in the drawable's coordinates, then in the bitmap's pixels.
        float[] point = {event.getX() - this.paletteView.getLeft(), event.getY() - this.paletteView.getTop()};
        Matrix inverse = new Matrix();
        // Inverting the image matrix undoes the fit's scale and offset. For example, a 1000-wide
        // drawable shown 500 wide maps touch x 100 to 200.
        this.paletteView.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        Bitmap bitmap = DrawableConverter.toBitmap(drawable);
        // This rescales from drawable units to bitmap pixels when they differ; a 400-wide bitmap
        // behind a 200-wide drawable doubles x.
        int x = (int) (point[0] * bitmap.getWidth() / drawable.getIntrinsicWidth());
        int y = (int) (point[1] * bitmap.getHeight() / drawable.getIntrinsicHeight());
        // Touches off the picture are still consumed but neither move the selector nor report a
        // colour.
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return true;
        }
        ImageView image = selector.imageView;
        // Centres the selector image on the finger.
        image.setX(event.getX() - image.getWidth() / 2f);
        image.setY(event.getY() - image.getHeight() / 2f);
        int color = bitmap.getPixel(x, y);
        int[] argb = {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        // Masking drops alpha so the code is always six digits; 0x80FF0000 gives "#FF0000".
        selector.callback.onColorSelected(new ColorEnvelope(color, String.format("#%06X", color & 0xFFFFFF), argb));
        return true;
    }
}
