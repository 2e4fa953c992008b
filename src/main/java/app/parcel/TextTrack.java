package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import safeparcel.ParcelableBase;

/**
 * A track listed in MediaInfo's field 11. None of its fields are read here, so reading
 * skips them all.
 */
public final class TextTrack extends ParcelableBase {
   public static final Parcelable.Creator<TextTrack> CREATOR = new Parcelable.Creator<TextTrack>() {
      @Override
      public TextTrack createFromParcel(Parcel parcel) {
         parcel.setDataPosition(c_2.b0(parcel));
         return new TextTrack();
      }

      @Override
      public TextTrack[] newArray(int size) {
         return new TextTrack[size];
      }
   };

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      d_2.K0(parcel, d_2.J0(parcel, 20293));
   }
}
