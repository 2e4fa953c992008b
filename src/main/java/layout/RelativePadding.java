package layout;

/**
 * A view's padding as start, end and bottom, captured before insets are applied.
 */
public final class RelativePadding {

   public final int start;
   public final int end;
   public final int bottom;

   /**
    * The ints are copied when captured, so later padding changes do not reach them.
    */
   public RelativePadding(int start, int end, int bottom) {
      this.start = start;
      this.end = end;
      this.bottom = bottom;
   }
}
