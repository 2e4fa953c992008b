/*
 * Answers a dialog button by asking the user for storage and media-image read permissions on
 * behalf of MainActivity.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import photo.tool.image.resizer.compressor.activities.MainActivity;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoragePermissionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int code = MainActivity.DEFAULT_CODE;
        Activity activity = this.activity;
        // Request code 1 comes back to the activity's onRequestPermissionsResult, and which button
        // was pressed is not checked.
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, 1);
    }
}
