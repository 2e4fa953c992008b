package connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import safeparcel.ParcelableBase;

/**
 * How a failed connection may be resolved, nested in Status and ServiceBinder. None of its fields
 * are read here, so reading skips them all.
 */
public final class ResolutionInfo extends ParcelableBase {
   public static final Parcelable.Creator<ResolutionInfo> CREATOR = new Parcelable.Creator<ResolutionInfo>() {
      @Override
      public ResolutionInfo createFromParcel(Parcel parcel) {
         parcel.setDataPosition(c_2.b0(parcel));
         return new ResolutionInfo();
      }

      @Override
      public ResolutionInfo[] newArray(int size) {
         return new ResolutionInfo[size];
      }
   };

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      d_2.K0(parcel, d_2.J0(parcel, 20293));
   }
}
