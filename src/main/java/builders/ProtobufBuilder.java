package builders;

import protobuf.IntEncoding;
import protobuf.ProtobufAnnotation;

/**
 * Builds a ProtobufAnnotation; intEncoding stays the plain varint unless set.
 */
public final class ProtobufBuilder {

  /**
   * tag is 0 unless set; build copies tag and intEncoding as they stand at that moment.
   */
  public int tag;
  public IntEncoding intEncoding = IntEncoding.DEFAULT;

  public static ProtobufBuilder create() {
    return new ProtobufBuilder();
  }

  public ProtobufAnnotation build() {
    return new ProtobufAnnotation(tag, intEncoding);
  }
}
