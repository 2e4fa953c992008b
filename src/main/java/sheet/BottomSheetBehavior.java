package sheet;

import android.view.View;

/**
 * The project's bottom-sheet state that the insets handler reads and writes: which sides are padded
 * or given margins by the system insets, and the top, bottom and gesture insets last applied.
 */
public class BottomSheetBehavior<V extends View> {

   public boolean paddingBottomSystemWindowInsets;
   public boolean paddingLeftSystemWindowInsets;
   public boolean paddingRightSystemWindowInsets;
   public boolean marginLeftSystemWindowInsets;
   public boolean marginRightSystemWindowInsets;
   public boolean marginTopSystemWindowInsets;
   public int insetTop;
   public int insetBottom;
   public int gestureInsetBottom;
   public int peekHeight;
   public int calculatedPeekHeight;

   /**
    * Recomputes the collapsed height: the bottom inset is added when the sheet pads for it,
    * otherwise the height is kept at least over the gesture inset.
    */
   public void updatePeekHeight() {
      // For example, with peekHeight 100 and gesture inset 48 and no bottom padding, the result is
      // 100. With bottom padding and insetBottom 24, it is 124.
      calculatedPeekHeight = !paddingBottomSystemWindowInsets && gestureInsetBottom > 0 ? Math.max(peekHeight, gestureInsetBottom) : peekHeight + insetBottom;
   }
}
