package protobuf;

/**
 * An enum value written by its protobuf number (see ProtoEnumValue) instead of its ordinal.
 */
public interface ProtoEnum {
}
