package time;

/**
 * Current time in milliseconds.
 */
public interface Clock {

    /**
     * Lock waits use differences between readings; tests supply their own clocks.
     */
    long getTime();
}
