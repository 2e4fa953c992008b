package common;

import android.os.IBinder;

import connection.ResolutionInfo;

/**
 * The answer to an AccountRequest (type 27): a binder to the account service and how the
 * connection went.
 */
public final class ServiceBinder {
   public final int version;
   public final IBinder binder;
   public final ResolutionInfo resolution;
   public final boolean saveDefaultAccount;
   public final boolean fromCrossClientAuth;

   /**
    * All fields are stored as passed; binder and resolution are not checked for null or against
    * each other.
    */
   public ServiceBinder(int version, IBinder binder, ResolutionInfo resolution, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
      this.version = version;
      this.binder = binder;
      this.resolution = resolution;
      this.saveDefaultAccount = saveDefaultAccount;
      this.fromCrossClientAuth = fromCrossClientAuth;
   }
}
