// Stand-in for Google Play services' com.google.android.gms.cast.MediaError: only the constructor
// TypedParcelCreator type 4 uses, with its values stored.
package com.google.android.gms.cast;

import org.json.JSONObject;

public final class MediaError {
    public final String type;
    public final long requestId;
    public final Integer detailedErrorCode;
    public final String reason;
    public final JSONObject customData;

    public MediaError(String type, long requestId, Integer detailedErrorCode, String reason, JSONObject customData) {
        this.type = type;
        this.requestId = requestId;
        this.detailedErrorCode = detailedErrorCode;
        this.reason = reason;
        this.customData = customData;
    }
}
