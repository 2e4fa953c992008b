package castinternal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/**
 * A device's settings, nested in a CastDevice parcel. None of its fields are read here, so reading
 * skips them all.
 */
public final class DeviceSettings extends ParcelableBase {
    public static final Parcelable.Creator<DeviceSettings> CREATOR = new Parcelable.Creator<DeviceSettings>() {
        @Override
        public DeviceSettings createFromParcel(Parcel parcel) {
            // Jumps to the end of the object the header declares, so the enclosing CastDevice
            // reader resumes at its next field.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new DeviceSettings();
        }

        @Override
        public DeviceSettings[] newArray(int size) {
            return new DeviceSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only an empty header and its length, so a written DeviceSettings carries no
        // fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
