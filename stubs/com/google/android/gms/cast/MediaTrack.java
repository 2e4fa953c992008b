// Stand-in for Google Play services' com.google.android.gms.cast.MediaTrack: only the members this
// project calls (the constructor TypedParcelCreator type 14 uses, CREATOR, and writing it nested).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import safeparcel.SafeParcelWriter;

import java.util.List;

import org.json.JSONObject;

import safeparcel.ParcelableBase;

/**
 * Unlike Play services' MediaTrack, which is built through MediaTrack.Builder and read through
 * getters such as getId(), this stub exposes a public constructor and public final fields.
 */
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
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeLong(parcel, 2, id);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.writeString(parcel, 4, contentId);
        SafeParcelWriter.writeString(parcel, 5, contentType);
        SafeParcelWriter.writeString(parcel, 6, name);
        SafeParcelWriter.writeString(parcel, 7, language);
        SafeParcelWriter.writeInt(parcel, 8, subtype);
        SafeParcelWriter.writeStringList(parcel, 9, roles);
        SafeParcelWriter.writeString(parcel, 10, customData == null ? null : customData.toString());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
