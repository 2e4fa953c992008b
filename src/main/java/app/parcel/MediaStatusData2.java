/*
 * Parcelable holding scale, size, edge offsets, rotation, a label, duration, index and optional
 * JSON. The constructor parses jsonText into json, and writeToParcel rebuilds jsonText from json,
 * so json is the value that equals, hashCode and the parcel rely on.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import castcore.Equality;
import jsonutil.JsonEquality;
import safeparcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class MediaStatusData2 extends ParcelableBase {
   public static final Parcelable.Creator<MediaStatusData2> CREATOR = new TypedParcelCreator(17);
   public float scale;
   public int width;
   public int height;
   public int left;
   public int top;
   public int right;
   public int bottom;
   public int rotation;
   public String label;
   public int duration;
   public int index;
   public String jsonText;
   public JSONObject json;

   public MediaStatusData2(float scale, int width, int height, int left, int top, int right, int bottom, int rotation, String label, int duration, int index, String jsonText) {
      this.scale = scale;
      this.width = width;
      this.height = height;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.rotation = rotation;
      this.label = label;
      this.duration = duration;
      this.index = index;
      this.jsonText = jsonText;
      // Unparseable text clears both fields, so jsonText never keeps text that json does not
      // reflect; for example jsonText "{bad" ends with json and jsonText both null.
      if (this.jsonText != null) {
         try {
            this.json = new JSONObject(this.jsonText);
         } catch (JSONException e) {
            this.json = null;
            this.jsonText = null;
         }
      } else {
         this.json = null;
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof MediaStatusData2)) {
         return false;
      } else {
         MediaStatusData2 other = (MediaStatusData2)object;
         // Both json values must be null or both set, and when set they must be equivalent; scale
         // is compared with == and every other field must match too.
         return this.json == null == (other.json == null) && (this.json == null || other.json == null || JsonEquality.areEquivalent(this.json, other.json)) && this.scale == other.scale && this.width == other.width && this.height == other.height && this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom && this.rotation == other.rotation && Equality.equal(this.label, other.label) && this.duration == other.duration && this.index == other.index;
      }
   }

   @Override
   public final int hashCode() {
      // json is hashed through its text form, with null becoming "null"; jsonText itself is not
      // part of the hash.
      return Arrays.hashCode(new Object[]{
         Float.valueOf(this.scale),
         Integer.valueOf(this.width),
         Integer.valueOf(this.height),
         Integer.valueOf(this.left),
         Integer.valueOf(this.top),
         Integer.valueOf(this.right),
         Integer.valueOf(this.bottom),
         Integer.valueOf(this.rotation),
         this.label,
         Integer.valueOf(this.duration),
         Integer.valueOf(this.index),
         String.valueOf(this.json)
      });
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Rebuilt here so that a json changed after construction is what gets written.
      this.jsonText = this.json == null ? null : this.json.toString();
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      float scaleValue = this.scale;
      // scale is written as a raw int prefix followed by the float, not through a SafeParcelWriter
      // helper; the remaining fields follow as ids 3 to 13 in declaration order.
      parcel.writeInt(262146);
      parcel.writeFloat(scaleValue);
      SafeParcelWriter.writeInt(parcel, 3, this.width);
      SafeParcelWriter.writeInt(parcel, 4, this.height);
      SafeParcelWriter.writeInt(parcel, 5, this.left);
      SafeParcelWriter.writeInt(parcel, 6, this.top);
      SafeParcelWriter.writeInt(parcel, 7, this.right);
      SafeParcelWriter.writeInt(parcel, 8, this.bottom);
      SafeParcelWriter.writeInt(parcel, 9, this.rotation);
      SafeParcelWriter.writeString(parcel, 10, this.label);
      SafeParcelWriter.writeInt(parcel, 11, this.duration);
      SafeParcelWriter.writeInt(parcel, 12, this.index);
      SafeParcelWriter.writeString(parcel, 13, this.jsonText);
      // Closing the header after field 13 completes the object begun by beginObjectHeader; any new
      // field must be written before this call.
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
