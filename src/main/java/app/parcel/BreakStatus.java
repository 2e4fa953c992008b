/*
 * Describes the seekable range of a live stream and writes it as a safe parcel. Start and end go
 * as longs under ids 2 and 3, and the two flags as booleans under ids 4 and 5. CREATOR, a
 * TypedParcelCreator given type 6, reads it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * A seekable range of a live stream (type 6), MediaStatus field 21.
 */
public final class BreakStatus extends ParcelableBase {
   public static final Parcelable.Creator<BreakStatus> CREATOR = new TypedParcelCreator(6);
   public final long start;
   public final long end;
   public final boolean movingWindow;
   public final boolean liveDone;

   public BreakStatus(long start, long end, boolean movingWindow, boolean liveDone) {
      this.start = start;
      this.end = end;
      this.movingWindow = movingWindow;
      this.liveDone = liveDone;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Every field write must fall between this call and finishObjectHeader, which gets back the
      // position returned here.
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeLong(parcel, 2, this.start);
      SafeParcelWriter.writeLong(parcel, 3, this.end);
      SafeParcelWriter.writeBoolean(parcel, 4, this.movingWindow);
      SafeParcelWriter.writeBoolean(parcel, 5, this.liveDone);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
