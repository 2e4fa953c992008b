/*
 * Helpers for the editing screens: toBitmap gives a bitmap for any drawable, roundToInt rounds a
 * float to an int, and isLayoutRtl reports whether a view is laid out right to left.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Drawable and number helpers shared by the editing screens.
 */
public final class DrawableConverter {

    private DrawableConverter() {
    }

    /**
     * The bitmap a BitmapDrawable holds, else the drawable drawn at its intrinsic size.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // The bitmap the drawable already holds is returned itself, so drawing on the result also
        // changes the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
        // such a drawable is drawn into a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole bitmap so that the drawable fills it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static int roundToInt(float value) {
        // Math.round would turn NaN into 0, so NaN is rejected instead; halves round up, so 2.5
        // gives 3 and -2.5 gives -2.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
