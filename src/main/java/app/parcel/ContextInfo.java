package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * Credentials nested in a ContextRequest (field 5). None of its fields are read here, so reading
 * skips them all.
 */
public final class ContextInfo extends ParcelableBase {
   public static final Parcelable.Creator<ContextInfo> CREATOR = new Parcelable.Creator<ContextInfo>() {
      @Override
      public ContextInfo createFromParcel(Parcel parcel) {
         // Jumps to the object's end so the enclosing read continues after it. Any content is
         // dropped and an empty ContextInfo is returned.
         parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
         return new ContextInfo();
      }

      @Override
      public ContextInfo[] newArray(int size) {
         return new ContextInfo[size];
      }
   };

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Writes an empty object, header only.
      SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
   }
}
