package sync;

/**
 * A failure that may pass: the job is scheduled again.
 */
public final class TransientException extends RuntimeException {

    /**
     * cause may be null when there is no underlying exception.
     */
    public TransientException(String message, Throwable cause) {
        super(message, cause);
    }
}
