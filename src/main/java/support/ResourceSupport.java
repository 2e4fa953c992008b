package support;

/**
 * Shared lock that drawable loading (compat.DrawableLoader) takes around resource lookups.
 */
public final class ResourceSupport {
    /**
     * Callers must synchronize on this same object for their lookups to be serialized.
     */
    public static final Object lock = new Object();

    private ResourceSupport() {
    }
}
