/*
 * Holds the metadata of a media item and writes it as a safe parcel. The images go as a typed list
 * under id 2, the values bundle under id 3, and the media kind under id 4. CREATOR, a
 * TypedParcelCreator given type 9, reads it back.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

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
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeTypedList(parcel, 2, this.images);
      // The values travel as a Bundle under id 3, so any value in it must be one a Bundle can
      // hold.
      SafeParcelWriter.writeBundle(parcel, 3, this.values);
      SafeParcelWriter.writeInt(parcel, 4, this.mediaType);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
