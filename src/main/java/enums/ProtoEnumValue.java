package enums;

import protobuf.ProtoEnum;

/**
 * A ProtoEnum value; the encoder writes number.
 */
public class ProtoEnumValue implements ProtoEnum {

  /**
   * The encoder writes number as given; it is neither checked nor renumbered.
   */
  public final int number;

  public ProtoEnumValue(int number) {
    this.number = number;
  }
}
