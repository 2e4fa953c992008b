package encoders;

/**
 * Writes an object as a nested message, one add per field.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
