package lambdas;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import protobuf.ProtobufDataEncoder;

import java.io.IOException;
import java.util.Map;

/**
 * Encoder chosen by kind; kind 1 (the one used) writes a map entry: its key under
 * keyDescriptor (tag 1) and its value under valueDescriptor (tag 2).
 */
public final class EncoderLambda implements ObjectEncoder<Map.Entry<?, ?>> {

  /**
   * Stored but not read by encode; every instance writes a map entry.
   */
  public final int kind;

  public EncoderLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public void encode(Map.Entry<?, ?> entry, ObjectEncoderContext context) throws IOException {
    // Key first as field 1, then value as field 2, once per entry.
    context.add(ProtobufDataEncoder.keyDescriptor, entry.getKey());
    context.add(ProtobufDataEncoder.valueDescriptor, entry.getValue());
  }
}
