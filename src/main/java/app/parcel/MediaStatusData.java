/*
 * Describes a request to load media and writes it as a safe parcel under ids 2 to 13. The media
 * and queue objects nest their own fields through writeParcelable. Track ids go as a long array,
 * and the custom JSON object becomes its text. CREATOR, a TypedParcelCreator given type 8, reads
 * it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;
import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

import safeparcel.ParcelableBase;

/**
 * A request to load media (type 8); autoplay is null when not given. The custom JSON travels as
 * text in field 8.
 */
public final class MediaStatusData extends ParcelableBase {
   public static final Parcelable.Creator<MediaStatusData> CREATOR = new TypedParcelCreator(8);
   public final MediaInfo media;
   public final LoadRequestData queue;
   /**
    * Boxed so that a missing value, null, can be told apart from false.
    */
   public final Boolean autoplay;
   public final long currentTime;
   public final double playbackRate;
   public final long[] activeTrackIds;
   /**
    * Held as a JSONObject here, but written only as text. A reader gets back a string, not this
    * object.
    */
   public final JSONObject customData;
   public final String credentials;
   public final String credentialsType;
   public final String atvCredentials;
   public final String atvCredentialsType;
   public final long requestId;

   public MediaStatusData(MediaInfo media, LoadRequestData queue, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
      this.media = media;
      this.queue = queue;
      this.autoplay = autoplay;
      this.currentTime = currentTime;
      this.playbackRate = playbackRate;
      this.activeTrackIds = activeTrackIds;
      this.customData = customData;
      this.credentials = credentials;
      this.credentialsType = credentialsType;
      this.atvCredentials = atvCredentials;
      this.atvCredentialsType = atvCredentialsType;
      this.requestId = requestId;
   }

   /**
    * The flags i are passed on to the nested media and queue writes.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeParcelable(parcel, 2, this.media, i);
      // queue is a LoadRequestData, whose own writeToParcel nests its fields 2 to 11 inside this
      // field 3.
      SafeParcelWriter.writeParcelable(parcel, 3, this.queue, i);
      SafeParcelWriter.writeBoolean(parcel, 4, this.autoplay);
      SafeParcelWriter.writeLong(parcel, 5, this.currentTime);
      SafeParcelWriter.writeDouble(parcel, 6, this.playbackRate);
      SafeParcelWriter.writeLongArray(parcel, 7, this.activeTrackIds);
      // A null object is written as a null string without calling toString. A set one, such as an
      // object holding key a with value 1, goes as its JSON text, e.g. {"a":1}.
      SafeParcelWriter.writeString(parcel, 8, this.customData == null ? null : this.customData.toString());
      SafeParcelWriter.writeString(parcel, 9, this.credentials);
      SafeParcelWriter.writeString(parcel, 10, this.credentialsType);
      SafeParcelWriter.writeString(parcel, 11, this.atvCredentials);
      SafeParcelWriter.writeString(parcel, 12, this.atvCredentialsType);
      // requestId goes last, under id 13. A new field needs a fresh id, because the reader matches
      // fields by id.
      SafeParcelWriter.writeLong(parcel, 13, this.requestId);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
