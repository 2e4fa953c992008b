package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import bindings.CompressDialogBinding;
import photo.tool.image.resizer.compressor.activities.CompressActivity;

/**
 * The compress sheet's seek-bar listener: shows the progress as "N%" and keeps it in
 * "my_preferences" ("percent" for the label, "p1" for the bar) so a reopened sheet shows it again.
 */
public final class CompressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CompressDialogBinding binding;
    public final CompressActivity activity;

    public CompressSeekListener(CompressDialogBinding binding, CompressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView) binding.txtPercentage).setText(progress + "%");
        // This runs on every step, including progress set from code, because fromUser is not
        // checked. apply() saves in the background, so dragging is not blocked.
        SharedPreferences.Editor edit = activity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit();
        edit.putInt("percent", progress);
        edit.putInt("p1", progress);
        edit.apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
