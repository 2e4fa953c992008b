package remote;

import apiclient.ApiClient;

/**
 * A call made on a connected client; extension carries the call's result source.
 */
public interface RemoteCall {

   /**
    * Performs the call on client; extension is the result source carried with it.
    */
   void accept(ApiClient client, Object extension);
}
