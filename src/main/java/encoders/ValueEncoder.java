package encoders;

/**
 * Writes an object as a single value of the field it sits in.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
