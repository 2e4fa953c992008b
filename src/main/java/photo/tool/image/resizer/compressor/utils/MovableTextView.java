/*
 * Lets a text view be dragged: on touch-down it stores the gap between its own position and the
 * finger's screen point, and each move sets its position to the finger's point plus that gap, so
 * the text keeps its place under the finger.
 */
package photo.tool.image.resizer.compressor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text laid over the picture that follows the finger.
 */
public final class MovableTextView extends AppCompatTextView {
    private float offsetX;
    private float offsetY;

    public MovableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw, screen-based coordinates are used because event.getX is measured from the
                // view, which itself moves while it is dragged.
                this.offsetX = getX() - event.getRawX();
                this.offsetY = getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + this.offsetX);
                setY(event.getRawY() + this.offsetY);
                return true;
            // Other actions, such as the finger lifting, go to the normal text view handling.
            default:
                return super.onTouchEvent(event);
        }
    }
}
