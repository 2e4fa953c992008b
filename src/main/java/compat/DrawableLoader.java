/*
 * Loads a drawable through ContextCompat while holding ResourceSupport's lock.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import support.ResourceSupport;

/**
 * Loads a drawable resource for the context's theme.
 */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        // Locking this shared object keeps this load from overlapping with any other code that
        // locks the same object.
        synchronized (ResourceSupport.lock) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
