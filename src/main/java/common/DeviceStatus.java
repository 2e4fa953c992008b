/*
 * Writes a status record as a safe parcel with nine fields whose ids run from 1 to 9. The CREATOR
 * builds instances through TypedParcelCreator with type 25. Each field is final and set only in
 * the constructor.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * A status record (type 25), listed in an ImageList; serviceId is -1 when not given.
 */
public final class DeviceStatus extends ParcelableBase {
   /**
    * The creator is shared, and the 25 passed here chooses which record type it reads back.
    */
   public static final Parcelable.Creator<DeviceStatus> CREATOR = new TypedParcelCreator(25);
   public final int methodKey;
   public final int resultCode;
   public final int connectionCode;
   public final long startTime;
   public final long endTime;
   public final String moduleId;
   public final String entryPoint;
   public final int latency;
   public final int serviceId;

   public DeviceStatus(int methodKey, int resultCode, int connectionCode, long startTime, long endTime, String moduleId, String entryPoint, int latency, int serviceId) {
      this.methodKey = methodKey;
      this.resultCode = resultCode;
      this.connectionCode = connectionCode;
      this.startTime = startTime;
      this.endTime = endTime;
      this.moduleId = moduleId;
      this.entryPoint = entryPoint;
      this.latency = latency;
      this.serviceId = serviceId;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // The value returned marks where the header sits, and finishObjectHeader needs it once all
      // fields are written. Every write must therefore fall between these two calls.
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // A reader matches fields by these ids, so each id must stay tied to the same field and type
      // on both sides.
      SafeParcelWriter.writeInt(parcel, 1, this.methodKey);
      SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
      SafeParcelWriter.writeInt(parcel, 3, this.connectionCode);
      SafeParcelWriter.writeLong(parcel, 4, this.startTime);
      SafeParcelWriter.writeLong(parcel, 5, this.endTime);
      SafeParcelWriter.writeString(parcel, 6, this.moduleId);
      SafeParcelWriter.writeString(parcel, 7, this.entryPoint);
      SafeParcelWriter.writeInt(parcel, 8, this.latency);
      // serviceId is written even when it holds -1, so a reader sees -1 rather than a missing
      // field.
      SafeParcelWriter.writeInt(parcel, 9, this.serviceId);
      // This closes the header that beginObjectHeader opened.
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
