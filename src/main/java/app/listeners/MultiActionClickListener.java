/*
 * Bundles three unrelated click actions behind one class, with the meaning of the two Object
 * arguments set by action. Action 0 saves the convert screen's icon in the formats ticked in its
 * sheet, 1 closes a dialog and the main screen's task stack, and any other value opens a saved
 * file in an external viewer. Each branch casts first and second to the types it expects, so a
 * caller must pass them in the order that branch reads.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import app.adapter.SavedImagesAdapter;

import ui.ConvertBinding;

import utils.DrawableConverter;

import photo.tool.image.resizer.compressor.activities.ConvertActivity;
import photo.tool.image.resizer.compressor.activities.MainActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Action 0 takes a ConvertBinding and a ConvertActivity, 1 a Dialog and a MainActivity, and
     * any other value a SavedImagesAdapter and a File; a mismatch fails with ClassCastException at
     * click time.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;

        switch (action) {
            case 0: {
                // Convert Button Click Listener
                ConvertBinding convertBinding = (ConvertBinding) first;
                ConvertActivity convertActivity = (ConvertActivity) second;

                int code = ConvertActivity.DEFAULT_CODE;

                // The four radio buttons are tested one by one, so every checked button triggers
                // its own save, and each save re-reads the icon drawable and timestamps its own
                // name.
                if (((RadioButton) convertBinding.rdbtnPng).isChecked()) {
                    // Save PNG
                    Date date = Calendar.getInstance().getTime();
                    Drawable drawable = convertActivity.getBinding().icon.getDrawable();
                    convertActivity.saveImage(DrawableConverter.toBitmap(drawable), "IMG_".concat(date.toString()), "png", Bitmap.CompressFormat.PNG);
                }
                if (((RadioButton) convertBinding.rdbtnWebp).isChecked()) {
                    // Save WEBP
                    Date date = Calendar.getInstance().getTime();
                    Drawable drawable = convertActivity.getBinding().icon.getDrawable();
                    convertActivity.saveImage(DrawableConverter.toBitmap(drawable), "IMG_".concat(date.toString()), "webp", Bitmap.CompressFormat.WEBP);
                }
                if (((RadioButton) convertBinding.rdbtnTiff).isChecked()) {
                    // Bitmap has no TIFF encoder, so nothing is saved and the user is told.
                    Toast.makeText(convertActivity, "TIFF is not supported", Toast.LENGTH_SHORT).show();
                }
                if (((RadioButton) convertBinding.rdbtnJpg).isChecked()) {
                    // Save JPG
                    Date date = Calendar.getInstance().getTime();
                    Drawable drawable = convertActivity.getBinding().icon.getDrawable();
                    convertActivity.saveImage(DrawableConverter.toBitmap(drawable), "IMG_".concat(date.toString()), "jpg", Bitmap.CompressFormat.JPEG);
                }
                break;
            }
            case 1: {
                // Close the dialog and leave the app
                Dialog dialog = (Dialog) first;
                Activity mainActivity = (MainActivity) second;

                int code = MainActivity.DEFAULT_CODE;

                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, which exits the app's screen stack.
                mainActivity.finishAffinity();
                break;
            }
            default: {
                // Open the saved image in a viewer
                SavedImagesAdapter savedImagesAdapter = (SavedImagesAdapter) first;
                File file = (File) second;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Context context = savedImagesAdapter.context;
                // The authority is the package name plus ".provider", so it has to equal the
                // authority of the FileProvider declared for the app, and the file must lie in one
                // of its configured paths or getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                intent.setDataAndType(uriForFile, "image/*");
                // The read grant lets the viewer app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.startActivity(intent);
                break;
            }
        }
    }
}
