package remote;

/**
 * Something held while a dialog is up; release lets it go.
 */
public interface PendingAction {

   /**
    * Lets go of whatever was held while the dialog was up.
    */
   void release();
}
