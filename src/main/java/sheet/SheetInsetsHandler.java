package sheet;

/**
 * Applies window insets to a bottom sheet; handleGestureInsets also records the gesture inset.
 */
public final class SheetInsetsHandler {

   /**
    * This is the behavior whose inset fields and peek height the handler updates.
    */
   public final BottomSheetBehavior<?> behavior;
   public final boolean handleGestureInsets;

   public SheetInsetsHandler(BottomSheetBehavior<?> behavior, boolean handleGestureInsets) {
      this.behavior = behavior;
      this.handleGestureInsets = handleGestureInsets;
   }
}
