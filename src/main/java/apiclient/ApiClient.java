package apiclient;

import binder.BinderProxy;

/**
 * A client of a remote service: the bound service and the lowest service APK version it needs.
 */
public interface ApiClient {

   BinderProxy getService();

   /**
    * The lowest accepted service version. ServiceAvailability returns 2 when the installed one is
    * older.
    */
   int getMinApkVersion();
}
