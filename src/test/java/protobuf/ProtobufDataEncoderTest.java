/*
 * Tests ProtobufDataEncoder against exact protobuf wire bytes collected in a
 * ByteArrayOutputStream. field builds a FieldDescriptor whose Protobuf entry carries the tag and
 * the integer encoding. The encoder shares the two encoder maps, so a test can register object or
 * value encoders after construction.
 */
package protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import builders.ProtobufBuilder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import enums.ProtoEnumValue;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ProtobufDataEncoderTest {

  static final class Point { int x; Point(int x) { this.x = x; } }
  static final class Name { String s; Name(String s) { this.s = s; } }

  static FieldDescriptor field(int tag, IntEncoding encoding) {
    ProtobufBuilder builder = ProtobufBuilder.create();
    builder.tag = tag;
    builder.intEncoding = encoding;
    return new FieldDescriptor("f" + tag, Collections.<Class<?>, Object>singletonMap(Protobuf.class, builder.build()));
  }

  static FieldDescriptor field(int tag) {
    return field(tag, IntEncoding.DEFAULT);
  }

  static byte[] bytes(int... values) {
    byte[] b = new byte[values.length];
    // The cast keeps the low 8 bits, so 0xAC becomes -84 as a byte.
    for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
    return b;
  }

  final ByteArrayOutputStream out = new ByteArrayOutputStream();
  final Map<Class<?>, Object> objectEncoders = new HashMap<>();
  final Map<Class<?>, Object> valueEncoders = new HashMap<>();
  final ProtobufDataEncoder encoder = new ProtobufDataEncoder(out, objectEncoders, valueEncoders, null);

  @Test
  public void writesScalarsBytesAndCollections() throws Exception {
    encoder.add(field(1), "hi");
    encoder.add(field(2), 300L);
    encoder.add(field(3, IntEncoding.SIGNED), -1L);
    encoder.add(field(4, IntEncoding.FIXED), 1L);
    encoder.add(field(5), true);
    encoder.add(field(6), new byte[] {7});
    encoder.add(field(7), Arrays.asList(0, 1));
    encoder.add(field(8), "");
    // Each key is tag << 3 | wire type: 0x0A is field 1 length-delimited and 0x21 is field 4
    // fixed64. 300 becomes varint AC 02, -1 zigzags to 1, the list repeats tag 0x38 for each
    // element, and the empty string writes nothing.
    assertArrayEquals(bytes(0x0A, 2, 'h', 'i', 0x10, 0xAC, 0x02, 0x18, 0x01,
        0x21, 1, 0, 0, 0, 0, 0, 0, 0, 0x28, 1, 0x32, 1, 7, 0x38, 0, 0x38, 1), out.toByteArray());
  }

  @Test
  public void writesMapsAndNestedObjectsWithTheirLength() throws Exception {
    objectEncoders.put(Point.class, (ObjectEncoder<Point>) (p, ctx) -> ctx.add(field(1), (long) p.x));
    encoder.add(field(1), Collections.singletonMap("a", 1));
    encoder.add(field(2), new Point(5));
    encoder.add(field(3), new Point(0));
    // The map entry is a 5-byte message made of key field 1 and value field 2; Point(0) writes
    // nothing, as its only field is zero.
    assertArrayEquals(bytes(0x0A, 5, 0x0A, 1, 'a', 0x10, 1, 0x12, 2, 0x08, 5), out.toByteArray());
  }

  @Test
  public void writesValueEncodersAndEnums() throws Exception {
    valueEncoders.put(Name.class, (ValueEncoder<Name>) (n, ctx) -> ctx.add(n.s));
    encoder.add(field(1), new Name("z"));
    encoder.add(field(2), new ProtoEnumValue(3));
    encoder.add(field(3), IntEncoding.FIXED);
    // A value encoder's string goes under the field tag with no extra nesting, and the enum
    // constant comes out as varint 2.
    assertArrayEquals(bytes(0x0A, 1, 'z', 0x10, 3, 0x18, 2), out.toByteArray());

    valueEncoders.put(Name.class, (ValueEncoder<Name>) (n, ctx) -> ctx.add(n.s).add(true));
    // A value encoder that adds two values must fail.
    assertThrows(EncodingException.class, () -> encoder.add(field(1), new Name("z")));
  }

  @Test
  public void fieldWithoutProtobufEntryThrows() {
    FieldDescriptor bare = new FieldDescriptor("bare", Collections.emptyMap());
    assertThrows(EncodingException.class, () -> encoder.add(bare, "x"));
  }
}
