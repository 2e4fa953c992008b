/*
 * Writes objects in the protobuf binary format onto an output stream, field by field. encode
 * chooses how to write a value from its runtime type. Strings, bytes, numbers and booleans are
 * written directly, collections are written element by element, and map entries and other objects
 * are written as length-delimited nested messages. Other types go to a registered object encoder,
 * then to a registered value encoder, then to enum handling, and finally to the fallback encoder.
 * Nested messages are encoded twice, first into a CountingOutputStream to learn their length and
 * then for real, so out is mutable and is swapped while the first pass runs.
 */
package protobuf;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import enums.ProtoEnumValue;
import lambdas.EncoderLambda;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public OutputStream out;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * A single value context is shared and reset before each value encoder runs, so value encoders
   * run one at a time on this encoder.
   */
  public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

  public static final FieldDescriptor keyDescriptor;
  public static final FieldDescriptor valueDescriptor;
  public static final EncoderLambda mapEntryEncoder;

  static {
    // Map entries are written as nested messages whose key field uses tag 1 and whose value field
    // uses tag 2, the usual protobuf map-entry layout.
    ProtobufBuilder builder = ProtobufBuilder.create();
    builder.tag = 1;
    ProtobufAnnotation key = builder.build();
    HashMap keyMap = new HashMap<>();
    keyMap.put(Protobuf.class, key);

    keyDescriptor = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyMap)));

    builder = ProtobufBuilder.create();
    builder.tag = 2;
    ProtobufAnnotation value = builder.build();
    HashMap valueMap = new HashMap<>();
    valueMap.put(Protobuf.class, value);

    valueDescriptor = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueMap)));

    mapEntryEncoder = new EncoderLambda(1);
  }

  /**
   * out is declared as a plain OutputStream even though a ByteArrayOutputStream is passed in, so
   * encodeNested can replace it with a counting stream for a while.
   */
  public ProtobufDataEncoder(
      ByteArrayOutputStream out,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    return encode(field, value, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    encodeLong(field, value, true);
    return this;
  }

  /**
   * skipDefault omits default values such as empty strings, zeros, false and empty nested
   * messages; elements of collections and maps are always encoded with skipDefault false. A null
   * obj writes nothing.
   */
  public final ProtobufDataEncoder encode(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
    if (obj == null) {
      return this;
    }

    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (skipDefault && charSequence.length() == 0) {
        return this;
      }
      // The field key is (tag << 3) | wire type, where 2 means length-delimited; tag 3 with "hi"
      // writes 26, then length 2, then the two UTF-8 bytes.
      writeVarint32((getTag(field) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    } else if (obj instanceof Collection) {
      // Each element becomes its own repeated field entry with the same tag, and a null element
      // writes nothing.
      for (Object el : (Collection<?>) obj) {
        encode(field, el, false);
      }
      return this;
    } else if (obj instanceof Map) {
      // Each entry is written as a separate nested message under this field's tag.
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
        encodeNested(mapEntryEncoder, field, entry, false);
      }
      return this;
    } else if (obj instanceof Double) {
      final double value = (Double) obj;
      // -0.0 also equals 0, so it is skipped when skipDefault is true.
      if (skipDefault && value == 0) {
        return this;
      }
      writeVarint32((getTag(field) << 3) | 1);
      // Wire type 1 is an 8-byte little-endian value, and wire type 5 below is 4 bytes.
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
      return this;
    } else if (obj instanceof Float) {
      final float value = (Float) obj;
      if (skipDefault && value == 0) {
        return this;
      }
      writeVarint32((getTag(field) << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
      return this;
    } else if (obj instanceof Number) {
      encodeLong(field, ((Number) obj).longValue(), skipDefault);
      return this;
    } else if (obj instanceof Boolean) {
      boolean b = (boolean) obj;
      encodeInt(field, b ? 1 : 0, skipDefault);
      return this;
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeVarint32((getTag(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }
    // Registered encoders are looked up by exact class, and only for types the branches above did
    // not handle, so a registered encoder for Integer or String is never reached.
    ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, obj, skipDefault);
      return this;
    }
    Encoder encoder = (ValueEncoder) valueEncoders.get(obj.getClass());
    if (encoder != null) {
      // The context is reset before each use so that it takes exactly one value for this field.
      ProtobufValueContext ctx = valueContext;
      ctx.written = false;
      ctx.fieldDescriptor = field;
      ctx.skipDefault = skipDefault;
      encoder.encode(obj, ctx);
      return this;
    }
    // Enum values are always encoded with skipDefault true, so number 0 or ordinal 0 is omitted
    // even inside a collection.
    if (obj instanceof ProtoEnum) {
      encodeInt(field, ((ProtoEnumValue) obj).number, true);
      return this;
    }
    if (obj instanceof Enum) {
      encodeInt(field, ((Enum<?>) obj).ordinal(), true);
      return this;
    }
    encodeNested(fallbackEncoder, field, obj, skipDefault);
    return this;
  }

  /**
   * The field must carry a Protobuf annotation value, or EncodingException is thrown; the
   * encoding's ordinal selects the layout.
   */
  public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufAnnotation annotation = (ProtobufAnnotation) protobuf;
    int tag = annotation.tag;
    // ordinal 0: plain varint, 1: zigzag varint, 2: fixed 32-bit
    switch (annotation.intEncoding.ordinal()) {
      case 0:
        writeVarint32(tag << 3);
        writeVarint32(value);
        break;
      case 1:
        writeVarint32(tag << 3);
        // Zigzag maps small signed values to small unsigned ones: -1 becomes 1 and 1 becomes 2. In
        // case 0 a negative value is written by writeVarint32 as five bytes.
        writeVarint32((value << 1) ^ (value >> 31));
        break;
      case 2:
        writeVarint32((tag << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
    }
  }

  /**
   * Does the same as encodeInt for 64-bit values; case 2 writes wire type 1 with 8 bytes.
   */
  public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufAnnotation annotation = (ProtobufAnnotation) protobuf;
    int tag = annotation.tag;
    // ordinal 0: plain varint, 1: zigzag varint, 2: fixed 64-bit
    switch (annotation.intEncoding.ordinal()) {
      case 0:
        writeVarint32(tag << 3);
        writeVarint64(value);
        break;
      case 1:
        writeVarint32(tag << 3);
        writeVarint64((value << 1) ^ (value >> 63));
        break;
      case 2:
        writeVarint32((tag << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
    }
  }

  public final void encodeNested(
      ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
    long size;
    // The first pass writes into a counting stream only to find the length; the finally block puts
    // out back even if the encoder throws.
    try (CountingOutputStream countingStream = new CountingOutputStream()) {
      OutputStream temp = out;
      out = countingStream;
      try {
        encoder.encode(obj, this);
      } finally {
        out = temp;
      }
      size = countingStream.bytesWritten;
    }
    // A nested message that writes nothing is left out completely when skipDefault is true.
    if (skipDefault && size == 0) {
      return;
    }
    writeVarint32((getTag(field) << 3) | 2);
    writeVarint64(size);
    // The second pass must write exactly as many bytes as the counted pass, or the length prefix
    // will not match what follows.
    encoder.encode(obj, this);
  }

  /**
   * Writes 7 bits per byte, lowest bits first, with the high bit set on every byte except the
   * last; 300 becomes 0xAC then 0x02. The unsigned shift lets negative values end after five
   * bytes.
   */
  public final void writeVarint32(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      out.write((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write(value & 0x7F);
  }

  public final void writeVarint64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      out.write((((int) value) & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write(((int) value) & 0x7F);
  }

  /**
   * Reads the tag from the field's Protobuf property and throws EncodingException when the field
   * has none.
   */
  public static int getTag(FieldDescriptor fieldDescriptor) {
    Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufAnnotation annotation = (ProtobufAnnotation) protobuf;
    return annotation.tag;
  }

}
