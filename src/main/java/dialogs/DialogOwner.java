package dialogs;

import remote.PendingAction;

/**
 * Owner of a shown dialog: pendingAction is the action held while the dialog is up.
 */
public final class DialogOwner {

   /**
    * Fixed for this owner's lifetime; the action cannot be swapped.
    */
   public final PendingAction pendingAction;

   public DialogOwner(PendingAction pendingAction) {
      this.pendingAction = pendingAction;
   }
}
