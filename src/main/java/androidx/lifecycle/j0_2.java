package androidx.lifecycle;

/**
 * Base of the project's view models.
 */
public class j0_2 {
}
