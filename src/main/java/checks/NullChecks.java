/*
 * Static guards that throw at once on a null value or a false state. Every null check, whatever
 * its name, ends in one of two message formats, one for parameters and one for expressions.
 */
package checks;

import java.util.Objects;

/**
 * Null and state checks shared by the screens and helpers; each failing check throws at once.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * This and checkParameter only delegate, so they throw the same message as
     * checkNotNullParameter.
     */
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * This always throws, so code after a call to it is never reached.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * The message comes first and the condition second. The method throws only when state is
     * false.
     */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Objects.equals makes two nulls equal and never calls equals on a null first argument.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
