/*
 * Robolectric tests with native graphics that drive the crop screen and the colour picker screen
 * against a generated two-colour PNG passed in the "path" extra. Each screen is started through
 * start, which writes a fresh image and drains the main looper so work posted during setup has
 * run. The crop test hands the launched intent to a real CropImageActivity, decodes the file it
 * returns, feeds that result back to the crop screen and polls until the shown image changes. The
 * other tests click views or dispatch touches, then check the saved file, the text, the background
 * or the clipboard.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import cropping.CropResult;
import photo.tool.image.resizer.compressor.ColorPickerView;
import utils.DrawableConverter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropColorPickerTest {
    /**
     * Opaque colours of the two halves; their red channels (0xCC and 0x44) differ from the black
     * frame, and RIGHT is expected back as the text "#445566".
     */
    private static final int LEFT = 0xFFCC4411;
    private static final int RIGHT = 0xFF445566;

    /** A 100 x 50 PNG: inside a black frame 5 px wide, its left half LEFT and its right half RIGHT. */
    private static String writeImage() throws Exception {
        // Rectangles exclude their right and bottom edges, so LEFT fills x 5..49 and RIGHT x
        // 50..94, both over y 5..44, which leaves a 5 px black border on every side.
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(LEFT);
        canvas.drawRect(5, 5, 50, 45, paint);
        paint.setColor(RIGHT);
        canvas.drawRect(50, 5, 95, 45, paint);
        // createTempFile makes a new unique file on each call, so every started screen reads its
        // own image.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the pixels read back match the
            // drawn colours.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static <T extends Activity> T start(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("path", writeImage())).setup().get();
        // Runs the tasks that setup posted to the main looper, such as loading the image, before
        // the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void cropperReturnsCentredCropThatCropScreenShows() throws Exception {
        CropActivity screen = start(CropActivity.class);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The crop screen launches the cropper for a result as soon as it is set up, and the test
        // expects request code 203.
        assertEquals(203, started.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        cropper.crop();
        ShadowActivity cropped = shadowOf(cropper);
        assertEquals(Activity.RESULT_OK, cropped.getResultCode());
        CropResult result = cropped.getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        Bitmap bitmap = decode(result.uri.getPath());
        // An 80 x 40 window centred on the 100 x 50 source starts at (10, 5), which lies inside
        // the LEFT rectangle, so its first pixel is LEFT rather than black frame.
        assertEquals(80, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
        assertNear(LEFT, bitmap.getPixel(0, 0));

        // Glide fits the crop to iv_crop; its frameless corner tells it from the source.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, cropped.getResultIntent());
        // Waits up to 2000 rounds of 10 ms; the source corner is black (red 0) while the crop's
        // corner is LEFT (red 0xCC), so a red value of 0x80 or more means the crop is shown; a
        // null drawable counts as 0 and keeps the loop going.
        for (int i = 0; i < 2000 && cornerRed(screen) < 0x80; i++) {
            // Sleeping gives the background load time to finish, and idling then delivers what it
            // posted to the main thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNear(LEFT, DrawableConverter.toBitmap(screen.getBinding().ivCrop.getDrawable()).getPixel(0, 0));
    }

    @Test
    public void recreatedCropScreenDoesNotStartTheCropperAgain() throws Exception {
        // The controller is kept so the same screen can be recreated below.
        ActivityController<CropActivity> screen = Robolectric.buildActivity(CropActivity.class, new Intent().putExtra("path", writeImage())).setup();
        assertEquals(203, shadowOf(screen.get()).getNextStartedActivityForResult().requestCode);
        // recreate destroys the activity and builds a new instance from its saved state; that new
        // instance must not launch the cropper a second time.
        screen.recreate();
        assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());
    }

    private static int cornerRed(CropActivity screen) {
        Drawable shown = screen.getBinding().ivCrop.getDrawable();
        return shown == null ? 0 : Color.red(DrawableConverter.toBitmap(shown).getPixel(0, 0));
    }

    /** JPEG keeps a flat colour within a few steps per channel. */
    private static void assertNear(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red with a tolerance of 6; alpha is not
        // compared. For example an expected red of 0xCC passes against 0xC8 (a difference of 4)
        // but fails against 0xC5 (a difference of 7).
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals((expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 6);
        }
    }

    @Test
    public void saveWritesShownImageIntoCropFolderAndFinishes() throws Exception {
        CropActivity screen = start(CropActivity.class);
        // A blank 30 x 20 bitmap replaces the shown image, so a saved width of 30, not the
        // source's 100, shows that the displayed drawable is what gets written.
        screen.getBinding().ivCrop.setImageBitmap(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        screen.getBinding().btnCrop.performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/Crop").listFiles();
        assertEquals(1, saved.length);
        assertEquals(30, decode(saved[0].getPath()).getWidth());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backIconsFinishBothScreens() throws Exception {
        // Both screens are started with their own temporary image, and each layout is expected to
        // contain an iv_back view.
        Activity[] screens = {start(CropActivity.class), start(ColorPickerActivity.class)};
        for (Activity screen : screens) {
            screen.findViewById(photo.tool.image.resizer.compressor.R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void touchOnPictureShowsPixelCodeAndColour() throws Exception {
        ColorPickerActivity screen = start(ColorPickerActivity.class);
        ColorPickerView picker = screen.getBinding().colorPickerView;
        // Off the fitted picture (above it) nothing is reported.
        touch(picker, picker.getWidth() * 3 / 4f, 1);
        assertEquals("Touch the picture", screen.getBinding().colorCodeText.getText().toString());

        // If the picture spans the full width W, x = 3W/4 maps to source column 75, inside RIGHT's
        // 50..94, and the vertical middle is inside the frame.
        touch(picker, picker.getWidth() * 3 / 4f, picker.getHeight() / 2f);
        assertEquals("#445566", screen.getBinding().colorCodeText.getText().toString());
        // The background must be a ColorDrawable whose colour equals RIGHT exactly, alpha
        // included.
        assertEquals(RIGHT, ((ColorDrawable) screen.getBinding().layout.getBackground()).getColor());
        View wheel = picker.currentSelector.imageView;
        // The selector's centre must land within 1 px of the touched x.
        assertEquals(picker.getWidth() * 3 / 4f, wheel.getX() + wheel.getWidth() / 2f, 1);
    }

    private static void touch(View view, float x, float y) {
        // Only ACTION_DOWN is sent, with down time, event time and meta state all 0; no ACTION_UP
        // follows.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void tapOnSwatchCopiesShownCode() throws Exception {
        ColorPickerActivity screen = start(ColorPickerActivity.class);
        // The text is set directly, so the test checks that a tap copies whatever code is
        // currently shown.
        screen.getBinding().colorCodeText.setText("#ABCDEF");
        screen.getBinding().layout.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#ABCDEF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
