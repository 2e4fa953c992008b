package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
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
   public final Boolean autoplay;
   public final long currentTime;
   public final double playbackRate;
   public final long[] activeTrackIds;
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

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = d_2.J0(parcel, 20293);
      d_2.D0(parcel, 2, this.media, i);
      d_2.D0(parcel, 3, this.queue, i);
      d_2.writeBoolean(parcel, 4, this.autoplay);
      d_2.writeLong(parcel, 5, this.currentTime);
      d_2.writeDouble(parcel, 6, this.playbackRate);
      d_2.writeLongArray(parcel, 7, this.activeTrackIds);
      d_2.E0(parcel, 8, this.customData == null ? null : this.customData.toString());
      d_2.E0(parcel, 9, this.credentials);
      d_2.E0(parcel, 10, this.credentialsType);
      d_2.E0(parcel, 11, this.atvCredentials);
      d_2.E0(parcel, 12, this.atvCredentialsType);
      d_2.writeLong(parcel, 13, this.requestId);
      d_2.K0(parcel, header);
   }
}
