package encoders;

import java.util.Map;

/**
 * A field's name and its properties, keyed by the annotation class (Protobuf.class holds its tag).
 */
public final class FieldDescriptor {

  public final String name;
  /**
   * Stored as passed, not copied, so later changes to the map show through.
   */
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }
}
