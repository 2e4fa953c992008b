package sheet;

import android.view.View;

/**
 * The project's bottom-sheet state that the insets handler reads and writes. Flags: o pads the
 * bottom, p the left and q the right by the system insets; s, t and u set the left, right and top
 * margins from them. Values: w top inset, v bottom inset, m gesture inset.
 */
public class BottomSheetBehavior<V extends View> {

   public boolean o;
   public boolean p;
   public boolean q;
   public boolean s;
   public boolean t;
   public boolean u;
   public int w;
   public int v;
   public int m;
   public int peekHeight;
   public int calculatedPeekHeight;

   /**
    * Recomputes the collapsed height: the bottom inset is added when the sheet pads for it,
    * otherwise the height is kept at least over the gesture inset.
    */
   public void K() {
      calculatedPeekHeight = !o && m > 0 ? Math.max(peekHeight, m) : peekHeight + v;
   }
}
