/*
 * Pairs a cast controller service with a minimum APK version and returns both, unchanged, through
 * the ApiClient getters.
 */
package castcore;

import apiclient.ApiClient;

/**
 * A connection to a cast device through its controller service.
 */
public final class CastConnection implements ApiClient {

   public final CastService service;
   public final int minApkVersion;

   public CastConnection(CastService service, int minApkVersion) {
      this.service = service;
      this.minApkVersion = minApkVersion;
   }

   @Override
   public CastService getService() {
      return service;
   }

   @Override
   public int getMinApkVersion() {
      return minApkVersion;
   }
}
