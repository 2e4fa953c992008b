/*
 * Parcelable pair of start and end points, each stored as a nested Point3F parcelable.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import castcore.Equality;
import safeparcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class Range3F extends ParcelableBase {
   public static final Parcelable.Creator<Range3F> CREATOR = new TypedParcelCreator(0);
   public final Point3F start;
   public final Point3F end;

   public Range3F(Point3F start, Point3F end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Range3F)) {
         return false;
      } else {
         Range3F other = (Range3F)object;
         // Both endpoints must match through Equality.equal, and Point3F.equals then compares
         // their coordinates exactly.
         return Equality.equal(this.start, other.start) && Equality.equal(this.end, other.end);
      }
   }

   @Override
   public final int hashCode() {
      // Hashing uses each endpoint's Point3F.hashCode, the same fields equals uses;
      // Arrays.hashCode counts a null endpoint as 0.
      return Arrays.hashCode(new Object[]{this.start, this.end});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // The flags argument is passed on to each nested point; start goes in field 2 and end in
      // field 3.
      SafeParcelWriter.writeParcelable(parcel, 2, this.start, i);
      SafeParcelWriter.writeParcelable(parcel, 3, this.end, i);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
