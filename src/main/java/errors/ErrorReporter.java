package errors;

import sync.TransientException;

/**
 * Passes on an error that ended a wait; kind 5 (a database lock that outlasted its timeout)
 * raises it as a TransientException, so the job is tried again later.
 */
public final class ErrorReporter {

    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public void report(Exception e) {
        // Always throws, whatever kind is; the cause is kept so the lock error stays visible.
        throw new TransientException("Timed out while trying to acquire the lock.", e);
    }
}
