package app.parcel;

/**
 * The version of the cast protocol (type 2).
 */
public final class ProtocolVersion {
   public final int version;

   /**
    * Holds the version only, with no parcel code and no range check.
    */
   public ProtocolVersion(int version) {
      this.version = version;
   }
}
