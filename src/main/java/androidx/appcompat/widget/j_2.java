package androidx.appcompat.widget;

import remote.PendingAction;

/**
 * Owner of a shown dialog: d is the action held while the dialog is up.
 */
public final class j_2 {

   public final PendingAction d;

   public j_2(PendingAction d) {
      this.d = d;
   }
}
