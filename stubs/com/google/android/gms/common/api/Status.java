// Stand-in for Google Play services' com.google.android.gms.common.api.Status: only the constructor
// TypedParcelCreator type 22 uses, with its values stored.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ResolutionInfo;

public final class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ResolutionInfo resolution;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ResolutionInfo resolution) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.resolution = resolution;
    }
}
