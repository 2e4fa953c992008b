package tasks;

/**
 * The side that completes a Task; kept in PendingTasks until it is done.
 */
public final class TaskSource {
}
