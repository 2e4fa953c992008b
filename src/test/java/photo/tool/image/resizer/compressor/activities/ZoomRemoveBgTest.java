/*
 * Robolectric tests for the zoom and background-removal screens, each opened on an all-red 100x100
 * PNG. touch builds multi-pointer MotionEvents and dispatches them straight to a view, with event
 * times that rise across calls through the shared time field. The tests check pinch limits, drag
 * translation, the back buttons, transparent pixels left by an erase stroke, and the seek bar
 * driving the stroke width.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import photo.tool.image.resizer.compressor.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomRemoveBgTest {
    /**
     * Event time for touch, raised by 10 ms per event; JUnit makes a new instance for each test,
     * so it starts again at 0.
     */
    private long time;

    /** Opens the screen on an opaque red 100x100 PNG. */
    private static <T extends Activity> T open(Class<T> type) throws IOException {
        return ToolScreens.open(type, 100, 100, Color.RED, Color.RED);
    }

    /** Sends a touch event with one pointer per x, y pair. */
    private void touch(View view, int action, float... xy) {
        // One pointer per x, y pair; the integer division drops an odd trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 10;
        // Down time 0, no meta or button state, precision 1 and device 0; pointer ids follow the
        // pair order, starting at 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void aPinchScalesWithinBounds() throws IOException {
        ZoomActivity activity = open(ZoomActivity.class);
        View frame = activity.findViewById(R.id.fl_zoom);
        touch(frame, MotionEvent.ACTION_DOWN, 110, 150);
        touch(frame, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 150, 210, 250);
        touch(frame, MotionEvent.ACTION_MOVE, 60, 100, 260, 300);
        // The finger distance grows from about 141 to 283 and then to 424, three times the start,
        // yet the test expects the scale to stop at 1.5.
        touch(frame, MotionEvent.ACTION_MOVE, 10, 50, 310, 350);
        assertEquals(1.5f, activity.scale, 0.01f);
        assertEquals(activity.scale, activity.imageView.getScaleX(), 0f);
        // Pinching in by half from 1.5x stops at 1x.
        touch(frame, MotionEvent.ACTION_MOVE, 85, 125, 235, 275);
        assertEquals(1.0f, activity.scale, 0f);
    }

    @Test
    public void aDragMovesTheImage() throws IOException {
        ZoomActivity activity = open(ZoomActivity.class);
        View frame = activity.findViewById(R.id.fl_zoom);
        touch(frame, MotionEvent.ACTION_DOWN, 100, 100);
        touch(frame, MotionEvent.ACTION_MOVE, 150, 130);
        // The expected translation equals the finger's move from (100,100) to (150,130).
        assertEquals(50f, activity.imageView.getTranslationX(), 0f);
        assertEquals(30f, activity.imageView.getTranslationY(), 0f);
    }

    @Test
    public void backFinishesBothScreens() throws IOException {
        // Both screens open in one test, and each must finish through its own back button.
        for (Activity activity : new Activity[] {open(ZoomActivity.class), open(BackGroundRemoveActivity.class)}) {
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aStrokeLeavesTransparentPixelsInTheSavedPng() throws IOException {
        BackGroundRemoveActivity activity = open(BackGroundRemoveActivity.class);
        View image = activity.imageView;
        // The stroke runs along the view's middle row, 10 px in from each side.
        float middle = image.getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, 10, middle);
        touch(image, MotionEvent.ACTION_MOVE, image.getWidth() - 10, middle);
        touch(image, MotionEvent.ACTION_UP, image.getWidth() - 10, middle);
        activity.findViewById(R.id.txt_save).performClick();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/Remove BG").listFiles();
        // PNG keeps the alpha channel, which the transparency check below needs.
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The centre lies on the stroke and turns fully transparent, while a pixel near the top
        // edge keeps its opaque red.
        assertEquals(0, Color.alpha(saved.getPixel(50, 50)));
        assertEquals(Color.RED, saved.getPixel(50, 5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStrokeWidthFollowsTheSeekBar() throws IOException {
        BackGroundRemoveActivity activity = open(BackGroundRemoveActivity.class);
        SeekBar seekBar = activity.findViewById(R.id.sb_stroke);
        assertEquals(seekBar.getProgress(), activity.strokePaint.getStrokeWidth(), 0f);
        seekBar.setProgress(50);
        // setProgress alone calls only onProgressChanged, so the stop callback is invoked directly
        // to reach the width update that the test expects there.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(50f, activity.strokePaint.getStrokeWidth(), 0f);
    }
}
