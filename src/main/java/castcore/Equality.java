package castcore;

/**
 * Null-safe equality used by the parcel classes.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null first argument never equals a non-null one.
        return a == b || (a != null && a.equals(b));
    }
}
