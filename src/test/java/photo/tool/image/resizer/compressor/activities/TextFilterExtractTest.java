/*
 * Robolectric tests that drive the add-text, filter and colour-extract screens on a two-colour
 * picture and check what each one produces. Each test opens its screen through ToolScreens.open,
 * then taps views through the binding or RecyclerView holders. Save tests read the single file
 * that ToolScreens.saved finds under the tool's folder and check that the screen is finishing.
 * Extract tests check the colour list and the clipboard.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.adapter.ColorSwatchHolder;
import colors.ColorItem;
import photo.tool.image.resizer.compressor.R;

/**
 * Native graphics mode makes Bitmap, Canvas and PNG encoding produce real pixels, which every
 * pixel assertion here reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFilterExtractTest {
    // 8-bit values Palette's 5-bit quantizing keeps as they are.
    private static final int RED = 0xFFF80000;
    private static final int BLUE = 0xFF0000F8;

    /** Opens the screen on a 100x100 PNG, red on the left 60 columns and blue on the rest. */
    private static <T extends Activity> T open(Class<T> type) throws IOException {
        // Red covers 6000 of the 10000 pixels and blue covers 4000, which gives the order the
        // extract test expects.
        return ToolScreens.open(type, 100, 100, RED, BLUE);
    }

    private static void settle() {
        // Runs the main-looper tasks that fall due within the next 100 ms of the paused clock, so
        // posted UI updates land before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void typedTextIsSavedInTheChosenColour() throws IOException {
        AddTextActivity activity = open(AddTextActivity.class);
        activity.getBinding().previewText.setText("HH");
        activity.getBinding().seekBar.setProgress(40);
        ((ColorSwatchHolder) activity.getBinding().rvColors.findViewHolderForAdapterPosition(3)).binding.card.performClick();
        settle();
        assertEquals("40%", activity.getBinding().progressLabel.getText().toString());
        activity.getBinding().btnSave.performClick();

        Bitmap bitmap = ToolScreens.saved("Add Text");
        int green = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Neither background passes this near-green test, since red (248,0,0) and blue
                // (0,0,248) each fail a bound, so only drawn text counts.
                if (Color.green(pixel) > 200 && Color.red(pixel) < 60 && Color.blue(pixel) < 60) {
                    green++;
                }
            }
        }
        assertTrue(green > 20);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterChangesTheSavedPixels() throws IOException {
        FilterActivitiy activity = open(FilterActivitiy.class);
        // Row 1 is Gray.
        activity.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.getBinding().btnSave.performClick();

        // x 20 lies in the red left part, so this pixel started as RED.
        int pixel = ToolScreens.saved("Filter").getPixel(20, 50);
        assertNotEquals(RED, pixel);
        // Gray means all three channels lie within 3 of each other: the original (248,0,0) fails
        // and (120,121,120) passes.
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 4 && Math.abs(Color.green(pixel) - Color.blue(pixel)) < 4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsThePicturesColoursMostUsedFirst() throws IOException {
        ExtractColorActivity activity = open(ExtractColorActivity.class);
        List<String> codes = new ArrayList<>();
        for (ColorItem item : activity.colors) {
            codes.add(item.colorCode);
        }
        assertEquals(Arrays.asList("#F80000", "#0000F8"), codes);
    }

    @Test
    public void tappingAColourCopiesItsCode() throws IOException {
        ExtractColorActivity activity = open(ExtractColorActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_colors);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Position 1 is the second entry, the blue one, so its code is what lands on the
        // clipboard.
        assertEquals("#0000F8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
