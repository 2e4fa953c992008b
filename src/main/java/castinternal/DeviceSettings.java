package castinternal;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import safeparcel.ParcelableBase;

/**
 * A device's settings, nested in a CastDevice parcel. None of its fields are read here, so reading
 * skips them all.
 */
public final class DeviceSettings extends ParcelableBase {
    public static final Parcelable.Creator<DeviceSettings> CREATOR = new Parcelable.Creator<DeviceSettings>() {
        @Override
        public DeviceSettings createFromParcel(Parcel parcel) {
            parcel.setDataPosition(c_2.b0(parcel));
            return new DeviceSettings();
        }

        @Override
        public DeviceSettings[] newArray(int size) {
            return new DeviceSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        d_2.K0(parcel, d_2.J0(parcel, 20293));
    }
}
