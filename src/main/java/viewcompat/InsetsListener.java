package viewcompat;

import android.view.View;

/**
 * Told the window insets a view receives; returns the insets left for its children.
 */
public interface InsetsListener {

   /**
    * Returning insets unchanged hands all of them on to the children.
    */
   WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
