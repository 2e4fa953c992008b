package common;

/**
 * The work a RetryJob runs, told which attempt this is.
 */
public interface ResultCallback {

    /**
     * Called once for each attempt with that attempt's number.
     */
    void onAttempt(int attempt);
}
