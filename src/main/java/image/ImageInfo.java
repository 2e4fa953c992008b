package image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.bumptech.glide.d_2;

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
      int header = d_2.J0(parcel, 20293);
      d_2.z0(parcel, 1, this.version);
      d_2.D0(parcel, 2, this.url, i);
      d_2.z0(parcel, 3, this.width);
      d_2.z0(parcel, 4, this.height);
      d_2.K0(parcel, header);
   }
}
