package tasks;

/**
 * Told when a task finishes.
 */
public interface TaskCompleteListener {

   void onComplete(Task result);
}
