/*
 * Shows the picture and feeds every touch on the surrounding frame to two detectors. A pinch
 * multiplies the shared scale field, and a drag adds to the image's translation.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import base.EditTool;
import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Shows the picture at "path": a pinch scales it between 1x and 5x and a drag moves it.
 */
public final class ZoomActivity extends EditTool {
    public AppCompatImageView imageView;
    /**
     * Running zoom factor shared across pinches; it starts at 1 and stays between 1 and 5.
     */
    public float scale = 1.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.include_zoom));
        toolbar.title.setText(R.string.zoom);
        toolbar.back.setOnClickListener(v -> finish());
        imageView = findViewById(R.id.iv_zoom);
        imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        ScaleGestureDetector scaler = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The value is clamped after multiplying: 4 times 1.5 gives 6, kept at 5, and 1.2
                // times 0.5 gives 0.6, raised to 1.
                scale = Math.max(1.0f, Math.min(scale * detector.getScaleFactor(), 5.0f));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
        GestureDetector mover = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
                // onScroll's distance is the previous position minus the current one, so
                // subtracting it moves the image with the finger.
                imageView.setTranslationX(imageView.getTranslationX() - dx);
                imageView.setTranslationY(imageView.getTranslationY() - dy);
                return true;
            }
        });
        // The frame takes the touches, so moving the image does not shift the touch coordinates.
        findViewById(R.id.fl_zoom).setOnTouchListener((v, event) -> {
            // Both detectors see every event, and returning true keeps the frame receiving the
            // rest of the gesture.
            scaler.onTouchEvent(event);
            mover.onTouchEvent(event);
            return true;
        });
    }
}
