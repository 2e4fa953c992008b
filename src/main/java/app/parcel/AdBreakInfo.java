/*
 * Carries one ad break of a media item and writes it as a safe parcel. writeToParcel puts each
 * field under its own id, 2 to 8, between a begun and a finished object header. CREATOR is a
 * TypedParcelCreator given type 1, and it builds the object back from such a parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * An ad break of a media item (type 1), listed in MediaInfo's field 10.
 */
public final class AdBreakInfo extends ParcelableBase {
   public static final Parcelable.Creator<AdBreakInfo> CREATOR = new TypedParcelCreator(1);
   public final long position;
   public final String id;
   public final long duration;
   public final boolean watched;
   public final String[] clipIds;
   public final boolean embedded;
   public final boolean expanded;

   public AdBreakInfo(long position, String id, long duration, boolean watched, String[] clipIds, boolean embedded, boolean expanded) {
      this.position = position;
      this.id = id;
      this.duration = duration;
      this.watched = watched;
      this.clipIds = clipIds;
      this.embedded = embedded;
      this.expanded = expanded;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // The position that begin returns must be handed to finishObjectHeader at the end. Every
      // write in between forms the body of this object.
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeLong(parcel, 2, this.position);
      SafeParcelWriter.writeString(parcel, 3, this.id);
      SafeParcelWriter.writeLong(parcel, 4, this.duration);
      SafeParcelWriter.writeBoolean(parcel, 5, this.watched);
      // The ids 2 to 8 must stay in step with what the reader expects. Renumbering or reordering
      // one breaks reading of this field and the fields after it.
      SafeParcelWriter.writeStringArray(parcel, 6, this.clipIds);
      SafeParcelWriter.writeBoolean(parcel, 7, this.embedded);
      SafeParcelWriter.writeBoolean(parcel, 8, this.expanded);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
