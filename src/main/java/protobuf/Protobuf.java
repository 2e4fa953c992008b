package protobuf;

import java.lang.annotation.Annotation;

/**
 * A field's protobuf settings, kept under Protobuf.class in the field's properties;
 * ProtobufAnnotation is its value form, read by tag and intEncoding.
 */
public interface Protobuf extends Annotation {
}
