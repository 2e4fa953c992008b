package photo.tool.image.resizer.compressor.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout.LayoutParams;

import java.util.HashMap;

import drawerconfig.DrawerSettingsBase;

/**
 * The main screen's drawer: keeps per-edge settings keyed by absolute gravity.
 */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    /**
     * Keys are absolute gravities, so START and END must be resolved before any lookup.
     */
    public final HashMap<Integer, DrawerSettingsBase> settings = new HashMap<>();
    public float contrastThreshold;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resolves START and END to LEFT or RIGHT for the current layout direction.
     */
    public int getAbsoluteGravity(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this));
    }

    public void setContrastThreshold(float threshold) {
        this.contrastThreshold = threshold;
    }

    /**
     * The child placed as a drawer on the given edge, or null.
     */
    public View findDrawerWithGravity(int gravity) {
        // Only horizontal bits are compared, so LEFT|TOP still matches a LEFT drawer.
        int edge = getAbsoluteGravity(gravity) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The child's gravity is resolved too, so in a left-to-right layout a START drawer
            // matches LEFT.
            int childGravity = getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity);
            // The first matching child in child order is returned.
            if ((childGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                return child;
            }
        }
        return null;
    }
}
