package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and clipboard helpers of the tools: copyText copies a text, copyToCache turns a Uri into a
 * readable file, saveImage saves a bitmap under Pictures/Photo App/folder.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Color Code" is the clip's label; the clip's text is text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Color Code", text));
        Toast.makeText(context, "Copied " + text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies what the Uri points at into this app's cache, so the tools get a plain file path.
     */
    public static File copyToCache(Context context, Uri uri) {
        // The name has millisecond resolution, so two copies in the same millisecond share a file.
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + uri, e);
        }
        return file;
    }

    public static void saveImage(Context context, Bitmap bitmap, String name, String folder) {
        save(context, bitmap, name + ".jpg", folder, Bitmap.CompressFormat.JPEG);
    }

    /** Like saveImage, but writes name + ".png", which keeps transparent pixels. */
    public static void savePng(Context context, Bitmap bitmap, String name, String folder) {
        save(context, bitmap, name + ".png", folder, Bitmap.CompressFormat.PNG);
    }

    private static void save(Context context, Bitmap bitmap, String fileName, String folder, Bitmap.CompressFormat format) {
        // This resolves to Pictures/Photo App/folder in shared external storage.
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/" + folder);
        // The result is ignored, so a directory that cannot be made shows up as an IOException
        // from the stream below.
        directory.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(directory, fileName))) {
            // PNG is lossless and ignores the quality value; for JPEG, 100 is the highest quality.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + fileName, e);
        }
        // This is reached only when the file was opened, written and closed without an
        // IOException.
        Toast.makeText(context, "Image Saved Successfully", Toast.LENGTH_SHORT).show();
    }
}
