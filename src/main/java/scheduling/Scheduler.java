package scheduling;

/**
 * Runs a job's work later; see ResultDispatcher.
 */
public interface Scheduler {
}
