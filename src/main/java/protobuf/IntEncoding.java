package protobuf;

/**
 * How integers are written; the encoder switches on the ordinal: plain varint, zigzag varint,
 * fixed width.
 */
public enum IntEncoding {
  /**
   * The encoder switches on ordinals, so reordering or inserting values changes the output.
   */
  DEFAULT,
  SIGNED,
  FIXED
}
