package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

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
      int header = d_2.J0(parcel, 20293);
      d_2.writeLong(parcel, 2, this.position);
      d_2.E0(parcel, 3, this.id);
      d_2.writeLong(parcel, 4, this.duration);
      d_2.writeBoolean(parcel, 5, this.watched);
      d_2.writeStringArray(parcel, 6, this.clipIds);
      d_2.writeBoolean(parcel, 7, this.embedded);
      d_2.writeBoolean(parcel, 8, this.expanded);
      d_2.K0(parcel, header);
   }
}
