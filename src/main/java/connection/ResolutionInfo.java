package connection;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * How a failed connection may be resolved, nested in Status and ServiceBinder. None of its fields
 * are read here, so reading skips them all.
 */
public final class ResolutionInfo extends ParcelableBase {
   public static final Parcelable.Creator<ResolutionInfo> CREATOR = new Parcelable.Creator<ResolutionInfo>() {
      @Override
      public ResolutionInfo createFromParcel(Parcel parcel) {
         // Moves past the whole object, so the Status or ServiceBinder reader resumes at the field
         // after it.
         parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
         return new ResolutionInfo();
      }

      @Override
      public ResolutionInfo[] newArray(int size) {
         return new ResolutionInfo[size];
      }
   };

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // An empty object: a header and its length, with no fields written.
      SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
   }
}
