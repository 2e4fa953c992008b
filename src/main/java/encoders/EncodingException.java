package encoders;

/**
 * A value or field that cannot be encoded.
 */
public final class EncodingException extends RuntimeException {

  /**
   * Unchecked, so it passes through encode without a throws clause.
   */
  public EncodingException(String message) {
    super(message);
  }
}
