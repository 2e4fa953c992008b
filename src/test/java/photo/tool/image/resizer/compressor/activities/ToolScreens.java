package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Opens a tool screen on a picture the test writes, and reads back what the screen saved. */
final class ToolScreens {

    private ToolScreens() {
    }

    /** Opens the screen on a width x height PNG: left on the first 60 columns, right on the rest. */
    static <T extends Activity> T open(Class<T> type, int width, int height, int left, int right) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The whole picture starts as the right colour. The rectangle then paints columns 0 to 59
        // with the left one.
        picture.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        new Canvas(picture).drawRect(0, 0, 60, height, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the test colours come back exactly. The quality value is ignored
            // for PNG.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("path", file.getPath());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** The one picture a save wrote under Pictures/Photo App/folder. */
    static Bitmap saved(String folder) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/" + folder).listFiles();
        // Fails unless the save wrote exactly one file in that folder.
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }
}
