package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import image.ImageInfo;

import java.util.List;

import safeparcel.ParcelableBase;

/**
 * Metadata of a media item (type 9): its images, values in a bundle, and the kind of media.
 */
public final class QueueItems extends ParcelableBase {
   public static final Parcelable.Creator<QueueItems> CREATOR = new TypedParcelCreator(9);
   public final List<ImageInfo> images;
   public final Bundle values;
   public final int mediaType;

   public QueueItems(List<ImageInfo> images, Bundle values, int mediaType) {
      this.images = images;
      this.values = values;
      this.mediaType = mediaType;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = d_2.J0(parcel, 20293);
      d_2.writeTypedList(parcel, 2, this.images);
      d_2.writeBundle(parcel, 3, this.values);
      d_2.z0(parcel, 4, this.mediaType);
      d_2.K0(parcel, header);
   }
}
