package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import safeparcel.ParcelableBase;

/**
 * Credentials nested in a ContextRequest (field 5). None of its fields are read here, so reading
 * skips them all.
 */
public final class ContextInfo extends ParcelableBase {
   public static final Parcelable.Creator<ContextInfo> CREATOR = new Parcelable.Creator<ContextInfo>() {
      @Override
      public ContextInfo createFromParcel(Parcel parcel) {
         parcel.setDataPosition(c_2.b0(parcel));
         return new ContextInfo();
      }

      @Override
      public ContextInfo[] newArray(int size) {
         return new ContextInfo[size];
      }
   };

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      d_2.K0(parcel, d_2.J0(parcel, 20293));
   }
}
