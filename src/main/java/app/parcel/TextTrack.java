package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * A track listed in MediaInfo's field 11. None of its fields are read here, so reading
 * skips them all.
 */
public final class TextTrack extends ParcelableBase {
   public static final Parcelable.Creator<TextTrack> CREATOR = new Parcelable.Creator<TextTrack>() {
      @Override
      public TextTrack createFromParcel(Parcel parcel) {
         // Moves to the object's end so the enclosing reader goes on after it. The content is
         // dropped and an empty TextTrack is returned.
         parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
         return new TextTrack();
      }

      @Override
      public TextTrack[] newArray(int size) {
         return new TextTrack[size];
      }
   };

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Writes an empty object, header only.
      SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
   }
}
