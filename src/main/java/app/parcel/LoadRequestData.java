/*
 * Describes a media queue to load and writes it as a safe parcel under ids 2 to 11. The container
 * nests its own fields through writeParcelable. The items go as a typed list, so each QueueItem
 * writes its own object. CREATOR, a TypedParcelCreator given type 11, reads it back;
 * MediaStatusData and MediaStatus both hold one.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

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
   /**
    * A Playlist that nests its own sections and images when it is written under id 6.
    */
   public final Playlist container;
   public final int repeatMode;
   /**
    * Queue entries. writeTypedList writes each QueueItem as a whole object of its own under id 8.
    */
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
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 2, this.queueId);
      SafeParcelWriter.writeString(parcel, 3, this.entity);
      SafeParcelWriter.writeInt(parcel, 4, this.queueType);
      SafeParcelWriter.writeString(parcel, 5, this.name);
      // The flags this call got are passed on, so the nested Playlist is written under the same
      // flags.
      SafeParcelWriter.writeParcelable(parcel, 6, this.container, i);
      SafeParcelWriter.writeInt(parcel, 7, this.repeatMode);
      SafeParcelWriter.writeTypedList(parcel, 8, this.items);
      SafeParcelWriter.writeInt(parcel, 9, this.startIndex);
      SafeParcelWriter.writeLong(parcel, 10, this.startTime);
      // shuffle goes last, under id 11. The reader matches fields by id, so these numbers must
      // stay as they are.
      SafeParcelWriter.writeBoolean(parcel, 11, this.shuffle);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
