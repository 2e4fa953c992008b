package tasks;

/**
 * An asynchronous piece of work handed to TaskCompleteListener when it finishes.
 */
public final class Task {
}
