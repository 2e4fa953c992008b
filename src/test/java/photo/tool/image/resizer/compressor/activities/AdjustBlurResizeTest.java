/*
 * Drives the Adjust, Blur and Resize screens on a small two-colour picture and checks both what
 * the views show and what a save writes. ToolScreens opens each screen on the generated picture
 * and reads back the bitmap a save wrote under a folder name. shown renders a view into a bitmap
 * and samples one pixel, and assertNear allows small rounding in each channel. GraphicsMode NATIVE
 * makes Robolectric draw real pixels, which the colour checks depend on.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import bindings.AdjustBinding;
import bindings.BlurBinding;
import bindings.ResizeImageBinding;
import photo.tool.image.resizer.compressor.R;
import utils.DrawableConverter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustBlurResizeTest {
    private static final int RED = 0xFFC06020;
    private static final int BLUE = 0xFF2040C0;

    /** Opens the screen on a 100x80 PNG, RED on the left 60 columns and BLUE on the rest. */
    private static <T extends Activity> T open(Class<T> type) throws IOException {
        return ToolScreens.open(type, 100, 80, RED, BLUE);
    }

    /** The colour at the middle of what the view shows. */
    private static int shown(View view) {
        // The bitmap matches the view's laid-out size, so the view must already have a non-zero
        // width and height, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The sample point is a quarter of the way across and half way down. When the picture
        // fills the view, that lands in the RED part, which covers the left 60 of 100 columns.
        return bitmap.getPixel(view.getWidth() / 4, view.getHeight() / 2);
    }

    private static void assertNear(int expected, int actual) {
        // Each colour channel may differ by at most 3, and alpha is not compared. The actual
        // colour in hex is the failure message.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 4
                && Math.abs(Color.green(expected) - Color.green(actual)) < 4 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 4);
    }

    @Test
    public void slidersLabelAndFilterTheImageFromAnUnchangedStart() throws IOException {
        AdjustBinding binding = open(AdjustActivity.class).getBinding();
        // At 64, each channel of RED is halved: C0 becomes 60, 60 becomes 30 and 20 becomes 10.
        binding.brightnessSeek.setProgress(64);
        assertEquals("25%", binding.brightnessLabel.getText().toString());
        assertNear(0xFF603010, shown(binding.ivCompress));
        // 128 is neutral and brings back plain RED after the 64 step. So the filter starts from
        // the source each time instead of building on the last result.
        binding.brightnessSeek.setProgress(128);
        assertNear(RED, shown(binding.ivCompress));
        binding.saturationSeek.setProgress(0);
        assertEquals("0%", binding.saturationLabel.getText().toString());
        // Saturation 0 must give equal red, green and blue.
        int grey = shown(binding.ivCompress);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        binding.saturationSeek.setProgress(100);
        assertNear(RED, shown(binding.ivCompress));
        binding.contrastSeek.setProgress(40);
        assertEquals("22%", binding.contrastLabel.getText().toString());
        // At contrast 40, each channel moves half way toward 128: C0 becomes A0, 60 becomes 70 and
        // 20 becomes 50. 90 is neutral.
        assertNear(0xFFA07050, shown(binding.ivCompress));
        binding.contrastSeek.setProgress(90);
        assertNear(RED, shown(binding.ivCompress));
    }

    @Test
    public void adjustSaveWritesWhatIsShown() throws IOException {
        AdjustActivity activity = open(AdjustActivity.class);
        activity.getBinding().brightnessSeek.setProgress(64);
        activity.getBinding().save.performClick();
        Bitmap saved = ToolScreens.saved("Adjust");
        // The saved width equals the view's width, not the source's 100, so the save writes the
        // picture as rendered in the view.
        assertEquals(activity.getBinding().ivCompress.getWidth(), saved.getWidth());
        assertNear(0xFF603010, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishesEachScreen() throws IOException {
        // All three screens share the iv_back id.
        for (Class<? extends Activity> type : Arrays.asList(AdjustActivity.class, BlurActivity.class, ResizeImageActivity.class)) {
            Activity activity = open(type);
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void releasingTheSeekBarBlursAndAResetRestoresTheSource() throws IOException {
        BlurBinding binding = open(BlurActivity.class).getBinding();
        binding.seekBar.setProgress(30);
        assertEquals("30%", binding.progressLabel.getText().toString());
        // No touch happens in the test, so the listener's onStopTrackingTouch is called directly
        // to trigger the blur.
        shadowOf(binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(binding.seekBar);
        // Column 61 is just past the RED/BLUE edge at 60, so any blur mixes red into it.
        assertNotEquals(BLUE, DrawableConverter.toBitmap(binding.actualImage.getDrawable()).getPixel(61, 40));
        assertEquals(View.GONE, binding.loadingView.getVisibility());

        // Ticking the radial box puts back the unblurred source and resets the percent to 0.
        binding.radialCheck.performClick();
        assertEquals(BLUE, DrawableConverter.toBitmap(binding.actualImage.getDrawable()).getPixel(61, 40));
        assertEquals("0%", binding.progressLabel.getText().toString());
        // With no effect ticked the image stays and the loading view is hidden again.
        shadowOf(binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(binding.seekBar);
        assertEquals(View.GONE, binding.loadingView.getVisibility());
    }

    @Test
    public void blurSaveWritesTheShownImage() throws IOException {
        BlurActivity activity = open(BlurActivity.class);
        activity.getBinding().save.performClick();
        Bitmap saved = ToolScreens.saved("Blur Photo");
        // With no blur applied, the save keeps the source's width of 100 and its RED left side.
        assertEquals(100, saved.getWidth());
        assertNear(RED, saved.getPixel(10, 40));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void radiosSwitchPanelsAndThePercentPreviewsTheScaledImage() throws IOException {
        ResizeImageBinding binding = open(ResizeImageActivity.class).getBinding();
        // The original radio shows the percent panel and hides the pixel fields.
        binding.rbOriginal.performClick();
        assertEquals(View.GONE, binding.llPixel.getVisibility());
        assertEquals(View.VISIBLE, binding.llOriginal.getVisibility());
        binding.percentSeek.setProgress(50);
        assertEquals("50%", binding.percentLabel.getText().toString());
        // 50% of the 100-wide source gives a preview 50 pixels wide.
        assertEquals(50, binding.previewImage.getDrawable().getIntrinsicWidth());
        binding.rbPixel.performClick();
        assertEquals(View.VISIBLE, binding.llPixel.getVisibility());
        assertEquals(View.GONE, binding.llOriginal.getVisibility());
    }

    @Test
    public void lowestPercentOfASmallPicturePreviewsAtLeastOnePixel() throws IOException {
        ResizeImageBinding binding = ToolScreens.open(ResizeImageActivity.class, 40, 30, RED, BLUE).getBinding();
        // Progress 0 is labelled 1%. 1% of 40 columns is 0.4, yet the preview is still 1 pixel
        // wide.
        binding.percentSeek.setProgress(0);
        assertEquals("1%", binding.percentLabel.getText().toString());
        assertEquals(1, binding.previewImage.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void pixelSaveChecksTheFieldsThenSavesTheTypedSize() throws IOException {
        ResizeImageActivity activity = open(ResizeImageActivity.class);
        ResizeImageBinding binding = activity.getBinding();
        // The checks run in order: empty width, then empty height, then a height under 50. Each
        // one shows a toast and blocks the save.
        binding.save.performClick();
        assertEquals("Please Enter Pixel", ShadowToast.getTextOfLatestToast());
        binding.etWidth.setText("120");
        binding.save.performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        binding.etHeight.setText("49");
        binding.save.performClick();
        assertEquals("Pixel must be greater than 50", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are ignored and 50 itself is accepted. The save is exactly the typed
        // 120 by 50, not kept to the source's aspect ratio.
        binding.etHeight.setText(" 50 ");
        binding.save.performClick();
        Bitmap saved = ToolScreens.saved("Resize");
        assertEquals(120, saved.getWidth());
        assertEquals(50, saved.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void originalSaveWritesThePercentPreview() throws IOException {
        ResizeImageActivity activity = open(ResizeImageActivity.class);
        activity.getBinding().rbOriginal.performClick();
        activity.getBinding().percentSeek.setProgress(50);
        activity.getBinding().save.performClick();
        Bitmap saved = ToolScreens.saved("Resize");
        assertEquals(50, saved.getWidth());
        // 50% of the 100x80 source gives 50x40.
        assertEquals(40, saved.getHeight());
        assertTrue(activity.isFinishing());
    }
}
