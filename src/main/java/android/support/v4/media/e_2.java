package android.support.v4.media;

/**
 * Fails a call that the receiver's role does not serve; n never returns normally.
 */
public final class e_2 {

   private e_2() {
   }

   public static void n(Object value) {
      throw new IllegalStateException("Unsupported call for " + value);
   }
}
