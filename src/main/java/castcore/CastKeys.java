package castcore;

/**
 * Keys that name the cast APIs' clients.
 */
public final class CastKeys {

   /**
    * Compared by identity: a fresh Object equals only itself.
    */
   public static final Object CLIENT_KEY = new Object();

   private CastKeys() {
   }
}
