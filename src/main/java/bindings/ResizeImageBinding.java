/*
 * Holds the resize screen's views, found once in a freshly inflated activity_resize_image. inflate
 * builds the root with no parent and passes it to the private constructor. The constructor finds
 * both radios, both panels, the width and height fields, and the percent seek bar with its label,
 * and wraps the included toolbar.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Views of the resize screen (activity_resize_image): the image, the pixel and original (percent)
 * panels and their radios.
 */
public final class ResizeImageBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatTextView save;
    public final AppCompatImageView ivResize;
    // The percent preview is what original mode saves, so both names hold the one image view.
    public final AppCompatImageView previewImage;
    /**
     * The radios and panels are independent fields. Nothing here links a radio to its panel, so
     * the screen must keep their checked state and visibility in step.
     */
    public final RadioButton rbPixel;
    public final RadioButton rbOriginal;
    public final LinearLayout llPixel;
    public final LinearLayout llOriginal;
    /**
     * These are raw text fields, so any number parsing or range checking of width and height
     * happens outside this binding.
     */
    public final EditText etWidth;
    public final EditText etHeight;
    public final SeekBar percentSeek;
    public final AppCompatTextView percentLabel;

    private ResizeImageBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.include_resize));
        this.save = root.findViewById(R.id.txt_save);
        this.ivResize = root.findViewById(R.id.iv_resize);
        // This is the same object as ivResize, not a second lookup, so a change made through
        // either field shows in both.
        this.previewImage = ivResize;
        this.rbPixel = root.findViewById(R.id.rb_pixel);
        this.rbOriginal = root.findViewById(R.id.rb_original);
        this.llPixel = root.findViewById(R.id.ll_pixel);
        this.llOriginal = root.findViewById(R.id.ll_original);
        this.etWidth = root.findViewById(R.id.et_width);
        this.etHeight = root.findViewById(R.id.et_height);
        this.percentSeek = root.findViewById(R.id.sb_percent);
        this.percentLabel = root.findViewById(R.id.txt_percent);
    }

    public static ResizeImageBinding inflate(LayoutInflater inflater) {
        return new ResizeImageBinding(inflater.inflate(R.layout.activity_resize_image, null, false));
    }
}
