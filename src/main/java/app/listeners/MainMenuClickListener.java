/*
 * Dispatches taps on the main screen by the action number fixed at construction. Action 0 opens
 * the app's store page and 1 opens the start-edge drawer. Actions 2 to 13 show the picker dialog
 * and record which tool screen should receive the chosen image. Action 14 starts the camera, and
 * any other value starts a gallery pick. The chosen tool is kept in MainActivity.fallbackActivity
 * and the camera target in outputUri. ActivityResultHandler later reads both fields, so these
 * writes must happen before the launched activity delivers its result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import gravity.GravityFormatter;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.AddTextActivity;
import photo.tool.image.resizer.compressor.activities.AdjustActivity;
import photo.tool.image.resizer.compressor.activities.BackGroundRemoveActivity;
import photo.tool.image.resizer.compressor.activities.BlurActivity;
import photo.tool.image.resizer.compressor.activities.ColorPickerActivity;
import photo.tool.image.resizer.compressor.activities.CompressActivity;
import photo.tool.image.resizer.compressor.activities.ConvertActivity;
import photo.tool.image.resizer.compressor.activities.CropActivity;
import photo.tool.image.resizer.compressor.activities.ExtractColorActivity;
import photo.tool.image.resizer.compressor.activities.FilterActivitiy;
import photo.tool.image.resizer.compressor.activities.MainActivity;
import photo.tool.image.resizer.compressor.activities.ResizeImageActivity;
import photo.tool.image.resizer.compressor.activities.ZoomActivity;
import photo.tool.image.resizer.compressor.drawer.DrawerLayout;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * 0 is the store page, 1 the drawer, 2 to 13 the tool screens, 14 the camera, and anything
     * else the gallery pick.
     */
    public final int action;

    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // If no installed app handles the store URI, startActivity throws. The exception
                // is only printed, so the tap has no visible effect.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photo.tool.image.resizer.compressor")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i2 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The binding's drawerView is cast to the project's DrawerLayout, so the layout
                // must really hold that type, or a ClassCastException follows.
                DrawerLayout drawerLayout = (DrawerLayout) activity.getBinding().drawerView;
                // This looks up the drawer on the start edge, which is the left one in
                // left-to-right layouts.
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                // A layout without a start-edge drawer is a setup error. It throws, with the
                // gravity formatted into the message.
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + GravityFormatter.format(Gravity.START));
                }
                drawerLayout.openDrawer(drawerView);
                return;
            // Cases 2 to 13 differ only in the tool instance stored. The dialog is shown, then
            // fallbackActivity is overwritten, so the last tool tapped decides which screen opens
            // after a pick. For example, tapping Blur and then Crop sends the picked image to
            // CropActivity.
            case 2:
                int i3 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.alertDialog;
                if (dialog != null) {
                    activity.showPickerDialog(dialog);
                    activity.fallbackActivity = new AdjustActivity();
                    return;
                }
                // A null alertDialog means the activity has not created its picker dialog yet.
                // throwUninitialized and the explicit throw stop the tap, and fallbackActivity
                // stays unchanged.
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 3:
                int i4 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog2 = activity.alertDialog;
                if (dialog2 != null) {
                    activity.showPickerDialog(dialog2);
                    activity.fallbackActivity = new AddTextActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            // Same pattern as the cases above; only the BlurActivity instance is stored.
            case 4:
                int i5 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog3 = activity.alertDialog;
                if (dialog3 != null) {
                    activity.showPickerDialog(dialog3);
                    activity.fallbackActivity = new BlurActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 5:
                int i6 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog4 = activity.alertDialog;
                if (dialog4 != null) {
                    activity.showPickerDialog(dialog4);
                    activity.fallbackActivity = new CompressActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 6:
                int i7 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog5 = activity.alertDialog;
                if (dialog5 != null) {
                    activity.showPickerDialog(dialog5);
                    activity.fallbackActivity = new CropActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 7:
                int i8 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog6 = activity.alertDialog;
                if (dialog6 != null) {
                    activity.showPickerDialog(dialog6);
                    activity.fallbackActivity = new ConvertActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            // Color picking follows the same dialog-then-tool order as the other tool cases.
            case 8:
                int i9 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog7 = activity.alertDialog;
                if (dialog7 != null) {
                    activity.showPickerDialog(dialog7);
                    activity.fallbackActivity = new ColorPickerActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 9:
                int i10 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog8 = activity.alertDialog;
                if (dialog8 != null) {
                    activity.showPickerDialog(dialog8);
                    activity.fallbackActivity = new ZoomActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 10:
                int i11 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog9 = activity.alertDialog;
                if (dialog9 != null) {
                    activity.showPickerDialog(dialog9);
                    activity.fallbackActivity = new ExtractColorActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 11:
                int i12 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog10 = activity.alertDialog;
                if (dialog10 != null) {
                    activity.showPickerDialog(dialog10);
                    activity.fallbackActivity = new ResizeImageActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 12:
                int i13 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog11 = activity.alertDialog;
                if (dialog11 != null) {
                    activity.showPickerDialog(dialog11);
                    activity.fallbackActivity = new FilterActivitiy();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            case 13:
                int i14 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog12 = activity.alertDialog;
                if (dialog12 != null) {
                    activity.showPickerDialog(dialog12);
                    activity.fallbackActivity = new BackGroundRemoveActivity();
                    return;
                }
                NullChecks.throwUninitialized("dialog");
                throw null;
            // The camera flow does not use the picker dialog or fallbackActivity. The tool chosen
            // earlier stays in place for the result handler.
            case 14:
                int i15 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Both arms of the condition build a plain ACTION_IMAGE_CAPTURE intent. The device
                // check only matters for whether an output target is attached below.
                Intent intent = (Build.MANUFACTURER != null ? Build.MANUFACTURER.equalsIgnoreCase("samsung") : false) && 24 > Build.VERSION.SDK_INT ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE) : new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Except on Samsung below API 24, the photo is written to a cache file given as output
                if (!((Build.MANUFACTURER != null ? Build.MANUFACTURER.equalsIgnoreCase("samsung") : false) && 24 > Build.VERSION.SDK_INT)) {
                    // The target is named after the current millisecond count with a .jpg suffix,
                    // so repeated captures get distinct files in the external cache directory.
                    File file = new File(activity.getExternalCacheDir(), "" + System.currentTimeMillis() + ".jpg");
                    // Below API 24 a file URI is given directly. From API 24 on, a FileProvider
                    // content URI is used, with the package name as authority, which must match a
                    // provider declared for the app.
                    Uri uri = 24 > Build.VERSION.SDK_INT
                            ? Uri.fromFile(file)
                            : FileProvider.getUriForFile(activity, activity.getPackageName(), file);
                    // The URI is stored before launching because the result callback reads
                    // outputUri to find the captured image.
                    activity.outputUri = uri;
                    // "output" is the key behind MediaStore.EXTRA_OUTPUT. The camera writes the
                    // full image to that URI, and the result intent may then carry no data.
                    intent.putExtra("output", uri);
                }
                // The result of this launch is handled by whatever callback mediaLauncher was
                // registered with.
                activity.mediaLauncher.launch(intent);
                return;
            default:
                int i16 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The pick targets external image media, so the returned intent's data is a
                // content URI for one image.
                Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The gallery pick is launched through permissionLauncher, not mediaLauncher, so
                // its result reaches that launcher's callback.
                activity.permissionLauncher.launch(intent2);
                return;
        }
    }
}
