package encoders;

import java.io.IOException;

/**
 * Writes one value through a context.
 */
public interface Encoder<TValue, TContext> {

  /**
   * May throw IOException from the context; callers handle it or pass it on.
   */
  void encode(TValue value, TContext context) throws IOException;
}
