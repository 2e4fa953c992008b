/*
 * Immutable three-float point parcelable; equality compares each coordinate with ==, and the
 * parcel carries x, y and z in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class Point3F extends ParcelableBase {
   public static final Parcelable.Creator<Point3F> CREATOR = new Point3FCreator(29);
   public final float x;
   public final float y;
   public final float z;

   public Point3F(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Point3F)) {
         return false;
      } else {
         Point3F other = (Point3F)object;
         return this.x == other.x && this.y == other.y && this.z == other.z;
      }
   }

   @Override
   public final int hashCode() {
      // Autoboxing places Float objects in the array, so each coordinate's contribution comes from
      // Float.hashCode.
      return Arrays.hashCode(new Object[]{this.x, this.y, this.z});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // Each coordinate is written as a raw int prefix followed by the float, with a different
      // prefix per coordinate; readers depend on the x, y, z order.
      float value = this.x;
      parcel.writeInt(262146);
      parcel.writeFloat(value);
      value = this.y;
      parcel.writeInt(262147);
      parcel.writeFloat(value);
      value = this.z;
      parcel.writeInt(262148);
      parcel.writeFloat(value);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
