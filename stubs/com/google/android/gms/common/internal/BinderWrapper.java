// Stand-in for Google Play services' com.google.android.gms.common.internal.BinderWrapper: only the
// constructor TypedParcelCreator's fallback uses; it reads the wrapped binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderWrapper {
    public final IBinder binder;

    public BinderWrapper(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }
}
