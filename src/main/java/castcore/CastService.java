package castcore;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * The cast device controller service a CastConnection is bound to.
 */
public final class CastService extends BinderProxy {

   public CastService(IBinder remote) {
      // Every instance is bound to this one remote interface name.
      super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
   }
}
