package filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * One row of the filter list: its name, a thumbnail seen through the filter, and the filter.
 */
public final class FilterItem {
    public final String name;
    public final Bitmap bitmap;
    public final Filter filter;

    public FilterItem(String name, Bitmap bitmap, Filter filter) {
        this.name = name;
        this.bitmap = bitmap;
        this.filter = filter;
    }

    /**
     * A colour-matrix filter.
     */
    public static final class Filter {
        public final ColorMatrix matrix;

        public Filter(ColorMatrix matrix) {
            this.matrix = matrix;
        }

        /**
         * Returns a filtered copy; the source is left as it was.
         */
        public Bitmap process(Bitmap source) {
            // ARGB_8888 whatever the source's config, so alpha and full colour depth are kept; the
            // copy matches the source's size.
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(this.matrix));
            // Drawn at 0,0 without scaling, so each pixel maps to the same place and changes only
            // through the matrix.
            new Canvas(result).drawBitmap(source, 0f, 0f, paint);
            return result;
        }
    }
}
