package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import safeparcel.ParcelableBase;

/**
 * Where playback stands in an ad break and its clip (type 7), MediaStatus field 19.
 */
public final class BreakClip extends ParcelableBase {
   public static final Parcelable.Creator<BreakClip> CREATOR = new TypedParcelCreator(7);
   public final long breakTime;
   public final long clipTime;
   public final String breakId;
   public final String clipId;
   public final long whenSkippable;

   public BreakClip(long breakTime, long clipTime, String breakId, String clipId, long whenSkippable) {
      this.breakTime = breakTime;
      this.clipTime = clipTime;
      this.breakId = breakId;
      this.clipId = clipId;
      this.whenSkippable = whenSkippable;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = d_2.J0(parcel, 20293);
      d_2.writeLong(parcel, 2, this.breakTime);
      d_2.writeLong(parcel, 3, this.clipTime);
      d_2.E0(parcel, 4, this.breakId);
      d_2.E0(parcel, 5, this.clipId);
      d_2.writeLong(parcel, 6, this.whenSkippable);
      d_2.K0(parcel, header);
   }
}
