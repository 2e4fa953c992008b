/*
 * Holds an image's version, address and pixel size as final fields and lets Android carry it in a
 * Parcel: writeToParcel writes the four fields under ids 1 to 4, and CREATOR rebuilds instances on
 * the reading side.
 */
package image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * An image by address and size (type 23).
 */
public final class ImageInfo extends ParcelableBase {
   public static final Parcelable.Creator<ImageInfo> CREATOR = new TypedParcelCreator(23);
   public final int version;
   public final Uri url;
   public final int width;
   public final int height;

   public ImageInfo(int version, Uri url, int width, int height) {
      this.version = version;
      this.url = url;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Every field must be written between this call and finishObjectHeader, which takes the
      // position this call returns.
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeInt(parcel, 1, this.version);
      SafeParcelWriter.writeParcelable(parcel, 2, this.url, i);
      SafeParcelWriter.writeInt(parcel, 3, this.width);
      SafeParcelWriter.writeInt(parcel, 4, this.height);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
