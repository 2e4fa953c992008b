package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.bumptech.glide.d_2;

import safeparcel.ParcelableBase;

/**
 * A status record (type 25), listed in an ImageList; serviceId is -1 when not given.
 */
public final class DeviceStatus extends ParcelableBase {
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
      int header = d_2.J0(parcel, 20293);
      d_2.z0(parcel, 1, this.methodKey);
      d_2.z0(parcel, 2, this.resultCode);
      d_2.z0(parcel, 3, this.connectionCode);
      d_2.writeLong(parcel, 4, this.startTime);
      d_2.writeLong(parcel, 5, this.endTime);
      d_2.E0(parcel, 6, this.moduleId);
      d_2.E0(parcel, 7, this.entryPoint);
      d_2.z0(parcel, 8, this.latency);
      d_2.z0(parcel, 9, this.serviceId);
      d_2.K0(parcel, header);
   }
}
