package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote interface: data parcels start with its descriptor, calls are one-way.
 */
public class BinderProxy {

   public final IBinder remote;
   public final String descriptor;

   public BinderProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   public Parcel obtainData() {
      Parcel data = Parcel.obtain();
      // The remote side checks this token first, so every call's data must come from obtainData.
      data.writeInterfaceToken(descriptor);
      return data;
   }

   /** Sends data under code and recycles it. */
   public void transact(Parcel data, int code) {
      try {
         remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
      } catch (RemoteException e) {
         throw new RuntimeException(e);
      } finally {
         // data is recycled even when the call fails, so it must not be used after transact.
         data.recycle();
      }
   }
}
