package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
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
   public final double startTime;
   public final double playbackDuration;
   public final double preloadTime;
   public final long[] activeTrackIds;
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
      int header = d_2.J0(parcel, 20293);
      d_2.D0(parcel, 2, this.media, i);
      d_2.z0(parcel, 3, this.itemId);
      d_2.writeBoolean(parcel, 4, this.autoplay);
      d_2.writeDouble(parcel, 5, this.startTime);
      d_2.writeDouble(parcel, 6, this.playbackDuration);
      d_2.writeDouble(parcel, 7, this.preloadTime);
      d_2.writeLongArray(parcel, 8, this.activeTrackIds);
      d_2.E0(parcel, 9, this.customData);
      d_2.K0(parcel, header);
   }
}
