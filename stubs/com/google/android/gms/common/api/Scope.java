// Stand-in for Google Play services' com.google.android.gms.common.api.Scope: only the constructor
// TypedParcelCreator type 21 uses, with its values stored.
package com.google.android.gms.common.api;

public final class Scope {
    public final String scopeUri;
    public final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }
}
