package castinternal;

/**
 * Shared cast state; the parcel readers read initFlag before parsing JSON fields.
 */
public final class CastUtils {
    /**
     * A mutable static shared by all readers; it is 0 until set.
     */
    public static int initFlag;

    private CastUtils() {
    }
}
