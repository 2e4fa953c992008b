/*
 * Lets a value encoder write one primitive value for the field that ProtobufDataEncoder.encode set
 * before calling it. The encoder resets written, fieldDescriptor and skipDefault before each call.
 * Strings go back through encode and booleans through encodeInt, so the default-skipping rules
 * apply here too.
 */
package protobuf;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {

  public FieldDescriptor fieldDescriptor;
  public boolean written = false;
  public boolean skipDefault = false;
  public final ProtobufDataEncoder encoder;

  public ProtobufValueContext(ProtobufDataEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    // written stays true until the encoder resets it, so a second add for the same field throws
    // instead of writing a duplicate entry.
    if (written) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    written = true;
    encoder.encode(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (written) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    written = true;
    encoder.encodeInt(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }

}
