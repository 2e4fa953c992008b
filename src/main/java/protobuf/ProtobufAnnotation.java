/*
 * Stores a field's wire tag and integer encoding as a Protobuf annotation value. The encoder
 * stores it under the Protobuf.class key in a FieldDescriptor's properties and reads tag and
 * intEncoding back from it. Equality compares the tag and the encoding, and hashCode mixes both
 * with fixed constants so that equal values hash the same.
 */
package protobuf;

public final class ProtobufAnnotation implements Protobuf {

  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufAnnotation(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  /** Always returns {@code Protobuf.class}. */
  @Override
  public Class<Protobuf> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Protobuf)) {
      return false;
    }
    ProtobufAnnotation other = (ProtobufAnnotation) o;
    return (this.tag == other.tag) && (this.intEncoding.equals(other.intEncoding));
  }

  @Override
  public int hashCode() {
    return (0xde0d66 ^ tag) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + tag + "intEncoding=" + intEncoding + ")";
  }
}
