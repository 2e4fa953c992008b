package scheduling;

import android.content.Context;

import common.ResultCallback;
import sync.DataSource;

/**
 * A job that needs the network: ImageDeleteTask (mode 2) runs it at once when online, otherwise
 * hands it to scheduler with the next attempt number.
 */
public final class RetryJob {

    /** Entries that expire; a run clears them first. */
    public interface Store {
        /**
         * An online run calls this before the work; a TransientException here leads to the next
         * attempt being dispatched.
         */
        void cleanUp();
    }

    public final Context context;
    public final DataSource dataSource;
    public final Scheduler scheduler;
    public final Store store;

    public RetryJob(Context context, DataSource dataSource, Scheduler scheduler, Store store) {
        this.context = context;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
        this.store = store;
    }

    /** Runs the work now under the given attempt number. */
    public void execute(ResultCallback callback, int attempt) {
        // The work runs under the same attempt number; only a dispatched retry gets the next one.
        callback.onAttempt(attempt);
    }
}
