package encoders;

import java.io.IOException;

/**
 * Receives the fields of the object being encoded.
 */
public interface ObjectEncoderContext {

  /**
   * Returns a context, so one add per field can be chained.
   */
  ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

  ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;
}
