/*
 * Receives the result of an activity that supplies an image and hands that image to the editing
 * screen the user chose. The kind value picks the flow. Kind 0 reads the image URI from the
 * returned intent. Any other kind uses the camera output. Both flows write MainActivity.imageUri,
 * dismiss alertDialog and pass a file path with fallbackActivity to openActivityWithPath, so
 * alertDialog and fallbackActivity must be set before a result arrives. A result code other than
 * RESULT_OK does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import base.EditTool;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.MainActivity;
import utils.ImageUtils;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * 0 selects the flow that reads the URI from the returned intent; every other value selects
     * the camera-output flow.
     */
    public final int kind;

    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = obj;
                int i = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(activityResult, "result");
                // A cancelled or failed result leaves imageUri, the dialog and the current screen
                // untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // A result without an intent leaves imageUri null, and the checkNotNull call
                    // after it rejects that.
                    activity.imageUri = intent != null ? intent.getData() : null;
                    NullChecks.checkNotNull(activity.imageUri);
                    // The picked URI is copied into the cache, so openActivityWithPath receives a
                    // plain file path and not the URI.
                    File file = ImageUtils.copyToCache(activity, activity.imageUri);
                    Dialog dialog = activity.alertDialog;
                    // If alertDialog was never assigned, throwUninitialized runs and the explicit
                    // throw ends the method before any screen opens.
                    if (dialog == null) {
                        NullChecks.throwUninitialized("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                    EditTool editTool = activity.fallbackActivity;
                    // fallbackActivity holds the tool screen chosen by the most recent menu tap;
                    // without it there is no target, and the method throws.
                    if (editTool == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    String absolutePath = file.getAbsolutePath();
                    NullChecks.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                    activity.openActivityWithPath(editTool, absolutePath);
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = obj;
                int i2 = MainActivity.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(activityResult2, "result");
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    // When the manufacturer matches and the API is below 24, the camera was not
                    // given an output file, so the image comes from the returned intent's data.
                    // Otherwise the file behind outputUri, which the capture tap stored, is copied
                    // to the cache and wrapped as a file URI.
                    if ((Build.MANUFACTURER != null ? Build.MANUFACTURER.equalsIgnoreCase("samsung") : false) && 24 > Build.VERSION.SDK_INT) {
                        Intent resultIntent = activityResult2.getData();
                        NullChecks.checkNotNull(resultIntent);
                        activity.imageUri = resultIntent.getData();
                    } else {
                        Uri outputUri = activity.outputUri;
                        NullChecks.checkNotNull(outputUri);
                        activity.imageUri = Uri.fromFile(ImageUtils.copyToCache(activity, outputUri));
                    }
                    Dialog dialog2 = activity.alertDialog;
                    if (dialog2 == null) {
                        NullChecks.throwUninitialized("dialog");
                        throw null;
                    }
                    dialog2.dismiss();
                    EditTool editTool2 = activity.fallbackActivity;
                    if (editTool2 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    Uri uri = activity.imageUri;
                    // For the file URI built above, getPath() gives the cached file's path, which
                    // is passed on as text.
                    activity.openActivityWithPath(editTool2, String.valueOf(uri != null ? uri.getPath() : null));
                    return;
                }
                return;
        }
    }
}
