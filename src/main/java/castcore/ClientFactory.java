package castcore;

/**
 * Builds the clients of one API; kind tells which.
 */
public final class ClientFactory {

   /**
    * kind only selects the API; no range is checked here.
    */
   public final int kind;

   public ClientFactory(int kind) {
      this.kind = kind;
   }
}
