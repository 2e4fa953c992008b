/*
 * Parcelable pairing a MediaStatusData key with a JSON object; equality and hashing cover both,
 * and writing turns the JSON into text first.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONObject;

import castcore.Equality;
import jsonutil.JsonEquality;
import safeparcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class JsonParcelable extends ParcelableBase {
   public static final Parcelable.Creator<JsonParcelable> CREATOR = new TypedParcelCreator(16);
   public final MediaStatusData key;
   public final JSONObject json;
   public String jsonText;

   public JsonParcelable(MediaStatusData key, JSONObject json) {
      this.key = key;
      this.json = json;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof JsonParcelable)) {
         return false;
      } else {
         JsonParcelable other = (JsonParcelable)object;
         // JSON is compared through JsonEquality.areEquivalent rather than JSONObject.equals,
         // which only checks identity.
         return JsonEquality.areEquivalent(this.json, other.json) && Equality.equal(this.key, other.key);
      }
   }

   @Override
   public final int hashCode() {
      // String.valueOf turns a null json into the text "null", so a null json hashes without
      // throwing.
      return Arrays.hashCode(new Object[]{this.key, String.valueOf(this.json)});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // jsonText is rebuilt from json on every write, so the parcel carries the object's current
      // contents; a null json writes a null string.
      this.jsonText = this.json == null ? null : this.json.toString();
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeParcelable(parcel, 2, this.key, i);
      SafeParcelWriter.writeString(parcel, 3, this.jsonText);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
