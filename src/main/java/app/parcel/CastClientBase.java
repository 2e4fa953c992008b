/*
 * Abstract Cast client base: subclasses must implement setState, and the public fields hold
 * connection flags, the connect and disconnect callbacks, session, volume and request counters
 * that other code reads and writes directly.
 */
package app.parcel;

import api.Api;
import api.ApiBase;
import castcore.CastKeys;
import castcore.ClientFactory;
import castcore.Logger;
import tasks.TaskSource;

public abstract class CastClientBase extends ApiBase {
   public static final Logger logger = new Logger("CastClient");
   public boolean connecting;
   public boolean ended;
   public TaskSource connectCallback;
   public TaskSource disconnectCallback;
   public ApplicationMetadata castState;
   public String sessionId;
   public double volume;
   public boolean muted;
   public int requestId;
   public int retryCount;
   public Range3F device;

   static {
      // Runs once when the class loads; the Api built here is not stored by this class, so only
      // its construction has an effect here.
      ClientFactory clientFactory = new ClientFactory(1);
      new Api("Cast.API_CXLESS", clientFactory, CastKeys.CLIENT_KEY);
   }

   public abstract void setState(int state);

   protected CastClientBase() {
      super(null, null, null, null);
   }
}
