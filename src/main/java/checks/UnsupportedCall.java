package checks;

/**
 * Fails a call that the receiver's role does not serve; fail never returns normally.
 */
public final class UnsupportedCall {

   private UnsupportedCall() {
   }

   public static void fail(Object value) {
      // value is turned into text by concatenation, so null shows as "null".
      throw new IllegalStateException("Unsupported call for " + value);
   }
}
