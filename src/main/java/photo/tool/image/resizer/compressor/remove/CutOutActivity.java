/*
 * Lets the user erase parts of a picture to transparency by dragging a finger over it, then saves
 * the result as a PNG. onCreate decodes the file named by the "path" extra into a mutable bitmap
 * and wraps it in a Canvas that the touch listener draws into. Each touch point is mapped back
 * into bitmap coordinates and drawn as a clearing line from the previous point, which lastX and
 * lastY carry from one event to the next. The seek bar's progress sets the line width, and the
 * save button writes whatever the bitmap holds at that moment.
 */
package photo.tool.image.resizer.compressor.remove;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Calendar;

import app.listeners.EditSeekListener;
import base.EditTool;
import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;
import utils.ImageUtils;

/**
 * Erases the picture at "path" to transparency under the finger and saves it as a PNG into
 * "Remove BG".
 */
public class CutOutActivity extends EditTool {
    /** Clears every pixel it strokes over; the seek bar sets its width. */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    public AppCompatImageView imageView;
    private float lastX;
    private float lastY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_out);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.include_cut_out));
        toolbar.title.setText(R.string.remove_bg);
        toolbar.back.setOnClickListener(v -> finish());
        findViewById(R.id.txt_save).setOnClickListener(v -> {
            // The file name ends with the current Date's toString text, and savePng adds ".png",
            // so two saves in the same second get the same name.
            ImageUtils.savePng(this, bitmap, "IMG_" + Calendar.getInstance().getTime(), "Remove BG");
            finish();
        });
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        SeekBar seekBar = findViewById(R.id.sb_stroke);
        strokePaint.setStrokeWidth(seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new EditSeekListener(this, 3));
        // A decoded bitmap is immutable and a Canvas needs a mutable one; ARGB_8888 also gives the
        // copy an alpha channel, so cleared pixels become transparent instead of black.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path")).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        imageView = findViewById(R.id.iv_cut_out);
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener((v, event) -> {
            // Touch points are mapped from the view onto the bitmap through the shown image's
            // matrix.
            Matrix toBitmap = new Matrix();
            imageView.getImageMatrix().invert(toBitmap);
            float[] point = {event.getX(), event.getY()};
            toBitmap.mapPoints(point);
            // A new stroke starts at its own touch point, so it is not joined to where the last
            // stroke ended; the line drawn below then has zero length and shows as a round dot.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = point[0];
                lastY = point[1];
            }
            canvas.drawLine(lastX, lastY, point[0], point[1], strokePaint);
            lastX = point[0];
            lastY = point[1];
            // The bitmap was changed in place, so the view has to redraw to show it.
            imageView.invalidate();
            // Consuming ACTION_DOWN is what makes the view receive the move events that follow it.
            return true;
        });
    }
}
