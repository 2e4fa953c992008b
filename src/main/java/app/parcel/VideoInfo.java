/*
 * Immutable parcelable of width, height and frame count; equality and hashing use all three ints,
 * and the parcel writes them as fields 2 to 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import castcore.Logger;
import safeparcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class VideoInfo extends ParcelableBase {
   public static final Parcelable.Creator<VideoInfo> CREATOR;
   public final int width;
   public final int height;
   public final int frameCount;

   static {
      // The Logger is built and not kept; CREATOR is assigned after it in the same static block.
      new Logger("VideoInfo");
      CREATOR = new TypedParcelCreator(19);
   }

   public VideoInfo(int width, int height, int frameCount) {
      this.width = width;
      this.height = height;
      this.frameCount = frameCount;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof VideoInfo)) {
         return false;
      } else {
         VideoInfo other = (VideoInfo)object;
         return this.height == other.height && this.width == other.width && this.frameCount == other.frameCount;
      }
   }

   @Override
   public final int hashCode() {
      // Hash order is height, width, frameCount, unlike the write order; equal objects still hash
      // alike because the same three values are used.
      return Arrays.hashCode(new Object[]{this.height, this.width, this.frameCount});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // Fields go in width, height, frameCount order under ids 2, 3 and 4, and readers must use
      // these same ids.
      SafeParcelWriter.writeInt(parcel, 2, this.width);
      SafeParcelWriter.writeInt(parcel, 3, this.height);
      SafeParcelWriter.writeInt(parcel, 4, this.frameCount);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
