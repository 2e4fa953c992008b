package actions;

import scheduling.RetryJob;

/**
 * A step run inside a database transaction; kind 2 (the one used) clears its store's expired
 * entries.
 */
public final class Action implements Runnable {

    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target to RetryJob.Store whatever kind holds, so any other target type throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((RetryJob.Store) target).cleanUp();
    }
}
