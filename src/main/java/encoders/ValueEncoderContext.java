package encoders;

import java.io.IOException;

/**
 * Receives the one value a ValueEncoder writes.
 */
public interface ValueEncoderContext {

  /**
   * A ValueEncoder adds exactly one value; each add returns a context for chaining.
   */
  ValueEncoderContext add(String value) throws IOException;

  ValueEncoderContext add(boolean value) throws IOException;
}
