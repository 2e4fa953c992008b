/*
 * Records where playback stands inside an ad break and its clip, and writes that as a safe parcel.
 * writeToParcel puts the break and clip times, the two ids and the skip time under ids 2 to 6.
 * CREATOR, a TypedParcelCreator given type 7, reads it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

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
      // The header position returned here is closed by finishObjectHeader after the last field.
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeLong(parcel, 2, this.breakTime);
      SafeParcelWriter.writeLong(parcel, 3, this.clipTime);
      SafeParcelWriter.writeString(parcel, 4, this.breakId);
      SafeParcelWriter.writeString(parcel, 5, this.clipId);
      // The skip time goes last, under id 6. Any id added here must not clash with ids 2 to 5.
      SafeParcelWriter.writeLong(parcel, 6, this.whenSkippable);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
