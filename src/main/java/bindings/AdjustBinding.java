/*
 * Holds the adjust screen's views, found once in a freshly inflated layout, so callers read fields
 * instead of calling findViewById. The only way to build one is inflate. It inflates
 * activity_adjust with no parent and hands the root to the private constructor. The constructor
 * finds each seek bar, label and image by id and wraps the included toolbar through
 * ToolbarBinding.bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Views of the adjust screen (activity_adjust): the image, three seek bars and their labels.
 */
public final class AdjustBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatTextView save;
    public final AppCompatImageView ivCompress;
    public final SeekBar brightnessSeek;
    public final SeekBar saturationSeek;
    public final SeekBar contrastSeek;
    public final AppCompatTextView brightnessLabel;
    public final AppCompatTextView saturationLabel;
    public final AppCompatTextView contrastLabel;

    /**
     * Each lookup searches only root's subtree, so an id that the layout lacks leaves its field
     * null instead of failing here.
     */
    private AdjustBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.include_adjust));
        this.save = root.findViewById(R.id.txt_save);
        this.ivCompress = root.findViewById(R.id.iv_compress);
        this.brightnessSeek = root.findViewById(R.id.sb_brightness);
        this.saturationSeek = root.findViewById(R.id.sb_saturation);
        this.contrastSeek = root.findViewById(R.id.sb_contrast);
        this.brightnessLabel = root.findViewById(R.id.txt_brightness);
        this.saturationLabel = root.findViewById(R.id.txt_saturation);
        this.contrastLabel = root.findViewById(R.id.txt_contrast);
    }

    public static AdjustBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is attached nowhere, so the caller
        // must still put root on screen.
        return new AdjustBinding(inflater.inflate(R.layout.activity_adjust, null, false));
    }
}
