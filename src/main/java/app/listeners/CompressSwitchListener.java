/*
 * Keeps the compression sheet's original-size switch in step with stored settings and with the
 * activity. Each change writes the boolean under "switch" in the private "my_preferences" file and
 * then copies the switch state into CompressActivity.switchOriginal, which
 * CompressSaveClickListener reads to choose its target bounds.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import bindings.CompressDialogBinding;

import photo.tool.image.resizer.compressor.activities.CompressActivity;

public final class CompressSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CompressActivity activity;

    public final CompressDialogBinding compressBinding;

    public CompressSwitchListener(CompressDialogBinding compressBinding, CompressActivity compressActivity) {
        this.activity = compressActivity;
        this.compressBinding = compressBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int code = CompressActivity.DEFAULT_CODE;
        CompressActivity compressActivity = this.activity;
        CompressDialogBinding compressDialogBinding = this.compressBinding;

        // Both branches write the same key and differ only in the stored value; apply() commits it
        // in the background.
        if (checked) {
            SharedPreferences sharedPreferences = compressActivity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("switch", true);
            edit.apply();
        } else {
            SharedPreferences sharedPreferences = compressActivity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("switch", false);
            edit.apply();
        }
        // The value is read back from the bound switch view rather than from the checked argument.
        compressActivity.switchOriginal = ((SwitchCompat) compressDialogBinding.switchOriginal).isChecked();
    }
}
