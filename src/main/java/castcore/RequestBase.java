package castcore;

/**
 * Base of the requests sent to a cast device.
 */
public abstract class RequestBase {
}
