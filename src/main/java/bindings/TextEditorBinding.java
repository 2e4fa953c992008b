package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import photo.tool.image.resizer.compressor.R;
import photo.tool.image.resizer.compressor.utils.MovableTextView;

/**
 * Binding of the add-text editor: the frame holding the picture and the movable text over it.
 */
public final class TextEditorBinding {
    public final FrameLayout root;
    public final AppCompatImageView image;
    public final MovableTextView movableText;

    /**
     * root is a frame the caller has already inflated; iv_image and movable_text are found inside
     * it and are null if absent.
     */
    public TextEditorBinding(FrameLayout root) {
        this.root = root;
        this.image = root.findViewById(R.id.iv_image);
        this.movableText = root.findViewById(R.id.movable_text);
    }
}
