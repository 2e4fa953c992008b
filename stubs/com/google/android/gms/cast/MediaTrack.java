// Stand-in for Google Play services' com.google.android.gms.cast.MediaTrack: only the members this
// project calls (the constructor TypedParcelCreator type 14 uses, CREATOR, and writing it nested).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.bumptech.glide.d_2;

import java.util.List;

import org.json.JSONObject;

import safeparcel.ParcelableBase;

public final class MediaTrack extends ParcelableBase {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new TypedParcelCreator(14);
    public final long id;
    public final int type;
    public final String contentId;
    public final String contentType;
    public final String name;
    public final String language;
    public final int subtype;
    public final List<String> roles;
    public final JSONObject customData;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype, List<String> roles, JSONObject customData) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
        this.subtype = subtype;
        this.roles = roles;
        this.customData = customData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = d_2.J0(parcel, 20293);
        d_2.writeLong(parcel, 2, id);
        d_2.z0(parcel, 3, type);
        d_2.E0(parcel, 4, contentId);
        d_2.E0(parcel, 5, contentType);
        d_2.E0(parcel, 6, name);
        d_2.E0(parcel, 7, language);
        d_2.z0(parcel, 8, subtype);
        d_2.writeStringList(parcel, 9, roles);
        d_2.E0(parcel, 10, customData == null ? null : customData.toString());
        d_2.K0(parcel, header);
    }
}
