/*
 * Drives the Compress and Convert screens on a generated JPEG and checks their bottom sheets,
 * previews and saved files. Each screen is opened with the picture's path as the "path" extra. The
 * latest Robolectric dialog is taken as the current sheet, and clicks on its views act for the
 * user. Saved images are read from Pictures/Photo App/<folder> and then deleted, so each save is
 * checked on its own. For Convert, MediaStandIn is registered under the media store authority so
 * its inserts become real files there.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import photo.tool.image.resizer.compressor.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressConvertTest {

    /** Stand-in for the system's media provider: each insert becomes a file under the folder it names. */
    public static class MediaStandIn extends ContentProvider {
        /**
         * A file's index in this list is the row id handed back in its URI, which lets openFile
         * find it again. The list lives only as long as this provider instance.
         */
        private final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The folder comes from the relative_path value and is created before any file in it
            // is opened.
            File dir = Environment.getExternalStoragePublicDirectory(values.getAsString("relative_path"));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString("_display_name")));
            // Ids start at 0 and grow by one per insert. A repeated name gets a new id pointing at
            // the same file.
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The id parsed from the URI indexes the list, and the mode string is turned into
                // ParcelFileDescriptor flags.
                return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                // This override declares no checked exceptions, so a bad id or an open failure
                // surfaces as IllegalStateException.
                throw new IllegalStateException(e);
            }
        }

        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A noisy 800x1000 JPEG (so quality changes its encoded size) with the given EXIF orientation. */
    private static String source(int orientation) throws Exception {
        int[] pixels = new int[800 * 1000];
        // A fixed seed makes the picture identical on every run, so the byte-size comparisons are
        // repeatable.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced to opaque, and only the 24 colour bits are random.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 800, 1000, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // The orientation tag is written after encoding, into the finished file. 0 is EXIF's
        // undefined orientation.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file.getPath();
    }

    private static <T extends Activity> T open(Class<T> screen, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("path", path);
        // setup() runs create, start and resume, so a sheet the screen shows on start is already
        // up when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Dialog sheet() {
        // The newest dialog is taken each time, which is why tests fetch a reopened sheet again
        // instead of keeping the old one.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        // Polls up to 2000 times with 10 ms sleeps, about 20 seconds in all. Sleeping lets work on
        // other threads progress, and idling the main looper runs whatever they posted back.
        for (int i = 0; i < 2000 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    private static File[] saved(String folder) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/" + folder).listFiles();
        // listFiles returns null when the folder does not exist yet, which counts as no files.
        return files != null ? files : new File[0];
    }

    /** Reads and removes the one file a save wrote under Pictures/Photo App/folder. */
    private static byte[] takeSaved(String folder) throws Exception {
        File[] files = saved(folder);
        // Exactly one file must be there. Deleting it afterwards lets the next save in the same
        // test be counted alone.
        assertEquals(1, files.length);
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        assertTrue(files[0].delete());
        return bytes;
    }

    private static BitmapFactory.Options bounds(byte[] image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size and MIME type are decoded, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(image, 0, image.length, options);
        return options;
    }

    private static byte[] compress(String path, int quality, boolean byQuality) throws Exception {
        CompressActivity activity = open(CompressActivity.class, path);
        Dialog sheet = sheet();
        ((SeekBar) sheet.findViewById(R.id.sb_size)).setProgress(quality);
        // The quality radio is clicked only for byQuality. Otherwise the screen's starting mode is
        // used, which the size test relies on.
        if (byQuality) {
            sheet.findViewById(R.id.rdbtnquality).performClick();
        }
        sheet.findViewById(R.id.btnCompress).performClick();
        // A finished compress closes both the sheet and the screen.
        assertFalse(sheet.isShowing());
        assertTrue(activity.isFinishing());
        return takeSaved("Compress");
    }

    @Test
    public void compressShowsImageAndSheetCardReopensItDownArrowClosesItBackFinishes() throws Exception {
        CompressActivity activity = open(CompressActivity.class, source(0));
        // The sheet opens by itself when the screen starts.
        Dialog first = sheet();
        assertTrue(first.isShowing());
        first.findViewById(R.id.iv_down).performClick();
        assertFalse(first.isShowing());
        activity.findViewById(R.id.cv_show).performClick();
        // cv_show builds a new dialog rather than showing the dismissed one again.
        assertNotSame(first, sheet());
        assertTrue(sheet().isShowing());
        // The preview is awaited before going back because it can arrive after setup.
        awaitImage(activity.getBinding().icon);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seekBarPercentAndSwitchAreKeptForAReopenedSheet() throws Exception {
        CompressActivity activity = open(CompressActivity.class, source(0));
        ((SeekBar) sheet().findViewById(R.id.sb_size)).setProgress(45);
        assertEquals("45%", text(sheet(), R.id.txt_percentage));
        ((CompoundButton) sheet().findViewById(R.id.switch_original)).setChecked(true);
        // The switch state is kept on the activity, which is how it carries over to a new sheet.
        assertTrue(activity.switchOriginal);
        activity.findViewById(R.id.cv_show).performClick();
        // The reopened sheet is a new dialog, yet it starts from the kept 45 and the checked
        // switch.
        assertEquals("45%", text(sheet(), R.id.txt_percentage));
        assertEquals(45, ((SeekBar) sheet().findViewById(R.id.sb_size)).getProgress());
        assertTrue(((CompoundButton) sheet().findViewById(R.id.switch_original)).isChecked());
    }

    @Test
    public void radiosSetTheOptionLabelAndReloadThePreview() throws Exception {
        CompressActivity activity = open(CompressActivity.class, source(0));
        // The preview is cleared first, so the next assert proves the radio loaded it again.
        activity.getBinding().icon.setImageDrawable(null);
        sheet().findViewById(R.id.rdbtnquality).performClick();
        assertEquals("Quality", text(sheet(), R.id.txt_size));
        assertEquals(800, activity.getBinding().icon.getDrawable().getIntrinsicWidth());
        sheet().findViewById(R.id.rdbtnsize).performClick();
        assertEquals("Size", text(sheet(), R.id.txt_size));
    }

    @Test
    public void sizeCompressFitsTheBoxTurnsByExifAndWritesJpegAtTheSeekBarQuality() throws Exception {
        String path = source(ExifInterface.ORIENTATION_ROTATE_90);
        // Each call opens a fresh screen on the same picture. takeSaved removes the first output
        // so the second can be read alone.
        byte[] high = compress(path, 90, false);
        byte[] low = compress(path, 10, false);
        BitmapFactory.Options saved = bounds(high);
        assertEquals("image/jpeg", saved.outMimeType);
        // 800x1000 fits 612x816 as 612x765; the EXIF quarter turn swaps the sides.
        assertEquals(765, saved.outWidth);
        assertEquals(612, saved.outHeight);
        // A lower seek-bar quality gives fewer bytes for the same picture.
        assertTrue(low.length < high.length);
    }

    @Test
    public void qualityCompressSavesThePictureAtTheChosenQuality() throws Exception {
        String path = source(0);
        // In quality mode the picture keeps its 800x1000 size and only the JPEG quality changes.
        // Quality 5 must give less than half the bytes of quality 100.
        byte[] high = compress(path, 100, true);
        byte[] low = compress(path, 5, true);
        BitmapFactory.Options saved = bounds(low);
        assertEquals("image/jpeg", saved.outMimeType);
        assertEquals(800, saved.outWidth);
        assertEquals(1000, saved.outHeight);
        assertTrue(low.length < high.length / 2);
    }

    @Test
    public void compressWithoutAnImageSaysSoAndWritesNothing() {
        // An empty path means no image, so the compress button must warn, save nothing and leave
        // the screen open.
        CompressActivity activity = open(CompressActivity.class, "");
        sheet().findViewById(R.id.btnCompress).performClick();
        assertEquals("Please Choose Image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved("Compress").length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void convertSavesTheShownImageInTheCheckedFormat() throws Exception {
        // Registered under MediaStore.AUTHORITY before any screen opens, so media store inserts
        // made during the loop become files under Pictures.
        Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        String path = source(0);
        // The three arrays are parallel: for each format they give the radio, the expected MIME
        // type and the file extension.
        int[] radios = {R.id.rdbtn_png, R.id.rdbtn_webp, R.id.rdbtn_jpg};
        String[] types = {"image/png", "image/webp", "image/jpeg"};
        String[] extensions = {".png", ".webp", ".jpg"};
        for (int i = 0; i < radios.length; i++) {
            ConvertActivity activity = open(ConvertActivity.class, path);
            ImageView preview = activity.getBinding().icon;
            // Waits for the preview so its drawable size is known for the final comparison.
            awaitImage(preview);
            activity.findViewById(R.id.cv_show).performClick();
            Dialog sheet = sheet();
            sheet.findViewById(radios[i]).performClick();
            sheet.findViewById(R.id.btnconvert).performClick();
            assertEquals("Converted Successfully", ShadowToast.getTextOfLatestToast());
            assertFalse(sheet.isShowing());
            assertTrue(activity.isFinishing());
            // The file name is checked before takeSaved deletes the file.
            assertTrue(saved("Convert")[0].getName().endsWith(extensions[i]));
            BitmapFactory.Options saved = bounds(takeSaved("Convert"));
            // The saved image must have the chosen format and the same size as the preview
            // drawable.
            assertArrayEquals(new Object[] {types[i], preview.getDrawable().getIntrinsicWidth(), preview.getDrawable().getIntrinsicHeight()},
                    new Object[] {saved.outMimeType, saved.outWidth, saved.outHeight});
        }
    }

    @Test
    public void convertTiffSavesNothingDownArrowClosesTheSheetBackFinishes() throws Exception {
        ConvertActivity activity = open(ConvertActivity.class, source(0));
        activity.findViewById(R.id.cv_show).performClick();
        Dialog sheet = sheet();
        // TIFF is refused with a toast. Unlike a successful convert, nothing is written and the
        // sheet stays open.
        sheet.findViewById(R.id.rdbtn_tiff).performClick();
        sheet.findViewById(R.id.btnconvert).performClick();
        assertEquals("TIFF is not supported", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved("Convert").length);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.iv_down).performClick();
        assertFalse(sheet.isShowing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
