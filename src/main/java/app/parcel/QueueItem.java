/*
 * Describes one entry of a media queue and writes it as a safe parcel. The media nests its own
 * fields through writeParcelable under id 2. The item id, the autoplay flag and the three times
 * follow under ids 3 to 7, the track ids go as a long array, and the custom data as text. CREATOR,
 * a TypedParcelCreator given type 12, reads it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;
import com.google.android.gms.cast.MediaInfo;

import safeparcel.ParcelableBase;

/**
 * One item of a media queue (type 12).
 */
public final class QueueItem extends ParcelableBase {
   public static final Parcelable.Creator<QueueItem> CREATOR = new TypedParcelCreator(12);
   public final MediaInfo media;
   public final int itemId;
   public final boolean autoplay;
   /**
    * startTime, playbackDuration and preloadTime are doubles, written with writeDouble under ids 5
    * to 7.
    */
   public final double startTime;
   public final double playbackDuration;
   public final double preloadTime;
   public final long[] activeTrackIds;
   /**
    * Already text here, unlike MediaStatusData's JSONObject, so it is written as it stands under
    * id 9.
    */
   public final String customData;

   public QueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, String customData) {
      this.media = media;
      this.itemId = itemId;
      this.autoplay = autoplay;
      this.startTime = startTime;
      this.playbackDuration = playbackDuration;
      this.preloadTime = preloadTime;
      this.activeTrackIds = activeTrackIds;
      this.customData = customData;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // The flags this call got are passed on to the nested MediaInfo write.
      SafeParcelWriter.writeParcelable(parcel, 2, this.media, i);
      SafeParcelWriter.writeInt(parcel, 3, this.itemId);
      SafeParcelWriter.writeBoolean(parcel, 4, this.autoplay);
      SafeParcelWriter.writeDouble(parcel, 5, this.startTime);
      SafeParcelWriter.writeDouble(parcel, 6, this.playbackDuration);
      SafeParcelWriter.writeDouble(parcel, 7, this.preloadTime);
      // The track ids go as a single long array under id 8.
      SafeParcelWriter.writeLongArray(parcel, 8, this.activeTrackIds);
      SafeParcelWriter.writeString(parcel, 9, this.customData);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
