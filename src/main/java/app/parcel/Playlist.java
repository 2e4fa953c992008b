/*
 * Describes what a queue belongs to and writes it as a safe parcel. The kind and title go under
 * ids 2 and 3, then the sections and images as typed lists, where each element writes its own
 * object, and the duration as a double under id 6. CREATOR, a TypedParcelCreator given type 10,
 * reads it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

import image.ImageInfo;

import java.util.List;

import safeparcel.ParcelableBase;

/**
 * What a queue belongs to (type 10): its kind, title, sections, images and duration.
 */
public final class Playlist extends ParcelableBase {
   public static final Parcelable.Creator<Playlist> CREATOR = new TypedParcelCreator(10);
   public final int containerType;
   public final String title;
   public final List<QueueItems> sections;
   public final List<ImageInfo> images;
   public final double duration;

   public Playlist(int containerType, String title, List<QueueItems> sections, List<ImageInfo> images, double duration) {
      this.containerType = containerType;
      this.title = title;
      this.sections = sections;
      this.images = images;
      this.duration = duration;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeInt(parcel, 2, this.containerType);
      SafeParcelWriter.writeString(parcel, 3, this.title);
      // sections holds QueueItems objects, each nested whole under id 4. The images follow the
      // same way under id 5.
      SafeParcelWriter.writeTypedList(parcel, 4, this.sections);
      SafeParcelWriter.writeTypedList(parcel, 5, this.images);
      // duration is a double, unlike the long times used by BreakClip and BreakStatus.
      SafeParcelWriter.writeDouble(parcel, 6, this.duration);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
