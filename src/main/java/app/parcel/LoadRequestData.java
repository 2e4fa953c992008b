package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import java.util.List;

import safeparcel.ParcelableBase;

/**
 * A media queue to load (type 11).
 */
public final class LoadRequestData extends ParcelableBase {
   public static final Parcelable.Creator<LoadRequestData> CREATOR = new TypedParcelCreator(11);
   public final String queueId;
   public final String entity;
   public final int queueType;
   public final String name;
   public final Playlist container;
   public final int repeatMode;
   public final List<QueueItem> items;
   public final int startIndex;
   public final long startTime;
   public final boolean shuffle;

   public LoadRequestData(String queueId, String entity, int queueType, String name, Playlist container, int repeatMode, List<QueueItem> items, int startIndex, long startTime, boolean shuffle) {
      this.queueId = queueId;
      this.entity = entity;
      this.queueType = queueType;
      this.name = name;
      this.container = container;
      this.repeatMode = repeatMode;
      this.items = items;
      this.startIndex = startIndex;
      this.startTime = startTime;
      this.shuffle = shuffle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = d_2.J0(parcel, 20293);
      d_2.E0(parcel, 2, this.queueId);
      d_2.E0(parcel, 3, this.entity);
      d_2.z0(parcel, 4, this.queueType);
      d_2.E0(parcel, 5, this.name);
      d_2.D0(parcel, 6, this.container, i);
      d_2.z0(parcel, 7, this.repeatMode);
      d_2.writeTypedList(parcel, 8, this.items);
      d_2.z0(parcel, 9, this.startIndex);
      d_2.writeLong(parcel, 10, this.startTime);
      d_2.writeBoolean(parcel, 11, this.shuffle);
      d_2.K0(parcel, header);
   }
}
