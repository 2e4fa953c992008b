/*
 * Immutable key and value string pair that can be written to a Parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import castcore.Equality;
import safeparcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class StringPair extends ParcelableBase {
   public static final Parcelable.Creator<StringPair> CREATOR = new TypedParcelCreator(18);
   public final String key;
   public final String value;

   public StringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof StringPair)) {
         return false;
      } else {
         StringPair other = (StringPair)object;
         // Pairs are equal only when the key and the value both match; hashCode uses the same two
         // fields, so equal pairs hash alike.
         return Equality.equal(this.key, other.key) && Equality.equal(this.value, other.value);
      }
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode counts a null key or value as 0, so pairs with null parts still hash.
      return Arrays.hashCode(new Object[]{this.key, this.value});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // The key is field 2 and the value field 3, both written between the object header calls.
      SafeParcelWriter.writeString(parcel, 2, this.key);
      SafeParcelWriter.writeString(parcel, 3, this.value);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
