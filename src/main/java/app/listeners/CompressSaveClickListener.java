/*
 * Handles the save button of the compression bottom sheet. It stores the seek bar's progress as
 * the activity's JPEG quality. If an image path is set, it then either re-encodes the whole image
 * at that quality in memory and passes it to ImageUtils.saveImage, or decodes a downsampled copy
 * that fits a target box, rotates it by its EXIF orientation and writes it as a JPEG into the
 * public Pictures folder. Shared state sits on CompressActivity in imagePath, quality, bitmap and
 * switchOriginal, which CompressSwitchListener updates.
 */
package app.listeners;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;


import com.google.android.material.radiobutton.MaterialRadioButton;

import base.BaseDialog;

import dialogs.BottomDialog;

import bindings.CompressDialogBinding;

import utils.DrawableConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import photo.tool.image.resizer.compressor.activities.CompressActivity;
import utils.ImageUtils;

public final class CompressSaveClickListener implements View.OnClickListener {
    public final CompressActivity activity;

    public final CompressDialogBinding compressBinding;

    public final BottomDialog dialog;

    public CompressSaveClickListener(CompressActivity activity, CompressDialogBinding compressBinding, BottomDialog dialog) {
        this.activity = activity;
        this.compressBinding = compressBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int code = CompressActivity.DEFAULT_CODE;
        CompressActivity compressActivity = this.activity;
        CompressDialogBinding compressDialogBinding = this.compressBinding;
        BaseDialog baseDialog = this.dialog;

        // Get quality
        compressActivity.quality = ((SeekBar) compressDialogBinding.sbSize).getProgress();

        // Check if image provided
        boolean hasImage = compressActivity.imagePath.length() > 0;

        // An empty imagePath means no image was picked, and then only the toast at the end runs,
        // leaving the sheet open.
        if (hasImage) {
            Date currentDate = Calendar.getInstance().getTime();

            // Check if the current bitmap should be saved as it is
            boolean saveCurrentBitmap = ((MaterialRadioButton) compressDialogBinding.rdbtnquality).isChecked();

            // The rdbtnquality radio button picks the in-memory re-encode at full size; when it is
            // not checked, the resize-and-write path below runs instead.
            if (saveCurrentBitmap) {
                // Save the current bitmap, first re-encoded at the chosen quality
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // The image is compressed to JPEG bytes and decoded back, so the bitmap that gets
                // saved already carries the quality loss of the chosen setting; it is also kept in
                // compressActivity.bitmap.
                BitmapFactory.decodeFile(compressActivity.imagePath).compress(Bitmap.CompressFormat.JPEG, compressActivity.quality, jpeg);
                compressActivity.bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
                Bitmap bitmap = compressActivity.bitmap;
                // The name is "IMG_" followed by Date.toString() of the click time, and "Compress"
                // is passed to ImageUtils.saveImage with it.
                String filename = "IMG_".concat(currentDate.toString());
                ImageUtils.saveImage(compressActivity, bitmap, filename, "Compress");
            } else {
                // Re-encode the source image as JPEG
                Uri uri = Uri.parse(compressActivity.imagePath);
                // For content URIs the file path is read from the "_data" column. If the resolver
                // returns no cursor, no row or no such column, the URI's own path is used as the
                // file path.
                Cursor cursor = compressActivity.getContentResolver().query(uri, null, null, null, null);
                String realPath = uri.getPath();
                if (cursor != null) {
                    int idx = cursor.getColumnIndex("_data");
                    if (cursor.moveToFirst() && idx >= 0) {
                        realPath = cursor.getString(idx);
                    }
                    cursor.close();
                }

                // Read the dimensions of the original image
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // A bounds-only decode fills opts.outWidth and opts.outHeight without allocating
                // pixels, so originalBitmap is null here and only holds a real bitmap after the
                // second decode.
                opts.inJustDecodeBounds = true;
                Bitmap originalBitmap = BitmapFactory.decodeFile(realPath, opts);

                int actualHeight = opts.outHeight;
                int actualWidth = opts.outWidth;
                Boolean originalSize = compressActivity.switchOriginal;
                // With the original-size switch on, the bounds come from the drawable currently
                // shown in the preview. Otherwise they are a fixed 612x816 box.
                float maxHeight = originalSize ? compressActivity.getBinding().icon.getDrawable().getIntrinsicHeight() : 816f;
                float maxWidth = originalSize ? compressActivity.getBinding().icon.getDrawable().getIntrinsicWidth() : 612f;

                float imgRatio = (float) actualWidth / actualHeight;
                float maxRatio = maxWidth / maxHeight;

                // Fit the target size into the maximum bounds
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    // An image taller than the box is pinned to maxHeight with its width scaled
                    // alike, a wider one is pinned to maxWidth, and equal ratios take the box
                    // exactly. For a 4000x3000 source in the 612x816 box, imgRatio 1.333 exceeds
                    // maxRatio 0.75, giving 612 wide and (612/4000)*3000 = 459 high. Images within
                    // both bounds keep their own size.
                    if (imgRatio < maxRatio) {
                        int imgWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                        actualHeight = (int) maxHeight;
                        actualWidth = imgWidth;
                    } else if (imgRatio > maxRatio) {
                        int imgHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                        actualHeight = imgHeight;
                        actualWidth = (int) maxWidth;
                    } else {
                        actualHeight = (int) maxHeight;
                        actualWidth = (int) maxWidth;
                    }
                }

                int hei = opts.outHeight;
                int wid = opts.outWidth;
                int snap = 1;

                // snap, the sample size, starts at the smaller of the two per-side ratios returned
                // by DrawableConverter.roundToInt, so the side that shrinks least decides it; with
                // no shrinking it stays 1.
                if (hei > actualHeight || wid > actualWidth) {
                    int heightRatio = DrawableConverter.roundToInt((float) hei / actualHeight);
                    int widthRatio = DrawableConverter.roundToInt((float) wid / actualWidth);
                    snap = heightRatio < widthRatio ? heightRatio : widthRatio;
                }

                float totalPixels = wid * hei;
                float totalReqPixelsCap = actualWidth * actualHeight * 2;

                // snap rises until the sampled pixel count is at most twice the target's. For
                // 4000x3000 to 612x459 the cap is 612*459*2 = 561,816, and with snap 6 the sample
                // has 12,000,000/36 = 333,333 pixels, so the loop stops.
                while (totalPixels / (snap * snap) > totalReqPixelsCap) {
                    snap++;
                }

                // BitmapFactory rounds inSampleSize down to a power of two, so the decoded bitmap
                // can be larger than the source divided by snap; the matrix scaling further down
                // absorbs the difference.
                opts.inSampleSize = snap;
                opts.inJustDecodeBounds = false;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                opts.inTempStorage = new byte[16 * 1024];

                try {
                    originalBitmap = BitmapFactory.decodeFile(realPath, opts);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }

                Bitmap bitmap = null;
                try {
                    bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }

                // After the full decode, opts.outWidth and opts.outHeight hold the sampled
                // bitmap's size, so these ratios map it onto the target canvas.
                float ratioX = actualWidth / (float) opts.outWidth;
                float ratioY = actualHeight / (float) opts.outHeight;
                float middleX = actualWidth / 2.0f;
                float middleY = actualHeight / 2.0f;

                Matrix scaleMatrix = new Matrix();
                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

                // The sampled bitmap is drawn centred on the target canvas, and the matrix,
                // scaling about the canvas centre, stretches it to fill exactly actualWidth by
                // actualHeight; FILTER_BITMAP_FLAG smooths the resampling.
                Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix(scaleMatrix);
                canvas.drawBitmap(originalBitmap, middleX - originalBitmap.getWidth() / 2, middleY - originalBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

                try {
                    ExifInterface exif = new ExifInterface(realPath);
                    // A missing orientation tag reads as the default 0, and any value other than
                    // 6, 3 or 8 leaves the matrix as identity, so the bitmap is copied without
                    // rotation.
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    Log.d("EXIF", "Exif: " + orientation);
                    Matrix matrix = new Matrix();
                    if (orientation == 6) {
                        matrix.postRotate(90f);
                        Log.d("EXIF", "Exif: " + orientation);
                    } else if (orientation == 3) {
                        matrix.postRotate(180f);
                        Log.d("EXIF", "Exif: " + orientation);
                    } else if (orientation == 8) {
                        matrix.postRotate(270f);
                        Log.d("EXIF", "Exif: " + orientation);
                    }
                    // createBitmap applies the rotation with filtering, and a 90 or 270 degree
                    // turn swaps the output's width and height. If ExifInterface cannot read the
                    // file, the unrotated bitmap is kept.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The folder is Pictures/Photo App/Compress on shared storage, created with any
                // missing parents before the first write.
                File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/Compress");
                if (!outputDir.exists()) outputDir.mkdirs();

                String outputFile = outputDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";

                // If the file can't be written, the user is told and the sheet stays open.
                try (FileOutputStream out = new FileOutputStream(outputFile)) {
                    // The bitmap is encoded at the seek bar quality, and try-with-resources closes
                    // the stream on both success and failure.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, compressActivity.quality, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(compressActivity, "Image not saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(compressActivity, "Image Saved Successfully", Toast.LENGTH_SHORT).show();
            }

            // Both save branches end by closing the dialog and finishing the activity, unless the
            // file could not be written.
            baseDialog.dismiss();
            compressActivity.finish();
        } else {
            Toast.makeText(compressActivity, "Please Choose Image", Toast.LENGTH_SHORT).show();
        }
    }
}
