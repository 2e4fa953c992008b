/*
 * Holds the views of one saved-image row so they need no further lookup. The constructor only
 * stores what it is given and checks nothing, so every argument must already be the matching view
 * of row_design_for_saved_images.
 */
package app.bindings;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of one saved-image row (row_design_for_saved_images): check box, file name, file size
 * and picture.
 */
public final class ColorPickerBinding {
    /**
     * The row's outer layout, which holds the other four views.
     */
    public final LinearLayoutCompat root;
    /**
     * The row's tick box. Its state marks whether this image is picked.
     */
    public final CheckBox checkBox;
    public final AppCompatTextView nameText;
    public final AppCompatTextView sizeText;
    public final AppCompatImageView imageView;

    public ColorPickerBinding(LinearLayoutCompat root, CheckBox checkBox, AppCompatTextView nameText,
                              AppCompatTextView sizeText, AppCompatImageView imageView) {
        this.root = root;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.imageView = imageView;
    }
}
