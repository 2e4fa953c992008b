/*
 * Wraps a WindowInsetsCompat and hands out its insets as the project's own InsetValues type.
 */
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

/**
 * Window insets; getInsets takes a WindowInsetsCompat.Type mask.
 */
public final class WindowInsetsData {

   public final WindowInsetsCompat insets;

   public WindowInsetsData(WindowInsetsCompat insets) {
      this.insets = insets;
   }

   public InsetValues getInsets(int typeMask) {
      // The androidx insets are copied into InsetValues in left, top, right, bottom order.
      Insets i = insets.getInsets(typeMask);
      return new InsetValues(i.left, i.top, i.right, i.bottom);
   }

   public int getSystemBottomInset() {
      // The bottom system-window inset, read without a type mask.
      return insets.getSystemWindowInsetBottom();
   }
}
