/*
 * Holds the options for launching a receiver application. The constructor stores each value
 * unchanged and checks nothing.
 */
package app.parcel;

/**
 * Options for launching a receiver application (type 3).
 */
public final class ContextRequest {
   public final boolean relaunchIfRunning;
   public final String language;
   public final boolean receiverCompatible;
   /**
    * The ContextInfo reader skips every field, so a ContextInfo that was read back carries
    * nothing.
    */
   public final ContextInfo credentials;

   public ContextRequest(boolean relaunchIfRunning, String language, boolean receiverCompatible, ContextInfo credentials) {
      this.relaunchIfRunning = relaunchIfRunning;
      this.language = language;
      this.receiverCompatible = receiverCompatible;
      this.credentials = credentials;
   }
}
