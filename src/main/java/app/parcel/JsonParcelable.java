package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONObject;

import jsonutil.JsonEquality;
import safeparcel.ParcelableBase;

/**
 * The JSON is carried as text, because JSONObject cannot be parcelled directly.
 */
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
         // JSON is compared by content, not identity, so equal documents built separately still
         // match.
         return JsonEquality.areEquivalent(this.json, other.json) && com.bumptech.glide.d_2.x(this.key, other.key);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.key, String.valueOf(this.json)});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // jsonText is refreshed from json right before writing, so later edits to json are what get
      // serialized.
      this.jsonText = this.json == null ? null : this.json.toString();
      int header = com.bumptech.glide.d_2.J0(parcel, 20293);
      com.bumptech.glide.d_2.D0(parcel, 2, this.key, i);
      com.bumptech.glide.d_2.E0(parcel, 3, this.jsonText);
      com.bumptech.glide.d_2.K0(parcel, header);
   }
}
