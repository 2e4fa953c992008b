package scheduling;

import common.ResultCallback;

/**
 * A scheduler that runs callback later under the given attempt number; force schedules it even
 * when a run is already pending.
 */
public interface ResultDispatcher extends Scheduler {

    /**
     * Used in place of running the job when it cannot run now; see RetryJob.
     */
    void dispatch(ResultCallback callback, int attempt, boolean force);
}
