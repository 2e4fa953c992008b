package common;

/**
 * Two switches and two limits under a version (type 28).
 */
public final class AuthState {
   public final int version;
   public final boolean enabled;
   public final boolean timed;
   public final int period;
   public final int limit;

   /**
    * Stored as given; no check ties period or limit to the two switches.
    */
   public AuthState(int version, boolean enabled, boolean timed, int period, int limit) {
      this.version = version;
      this.enabled = enabled;
      this.timed = timed;
      this.period = period;
      this.limit = limit;
   }
}
