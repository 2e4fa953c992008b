package castcore;

/**
 * A named logger for the cast classes; the tag names the class that logs.
 */
public final class Logger {
    /**
     * The tag is only stored; this class writes no log output.
     */
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
