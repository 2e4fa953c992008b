/*
 * Holds the blur screen's views, found once in a freshly inflated activity_blur so callers read
 * fields instead of searching the tree. inflate builds the root with no parent and passes it to
 * the private constructor. The constructor finds the image, the seek bar and its label, the
 * loading bar and the three effect checks by id, and wraps the included toolbar.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Views of the blur screen (activity_blur): the image, the strength seek bar and the three effect
 * checks.
 */
public final class BlurBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatTextView save;
    public final AppCompatImageView actualImage;
    public final AppCompatTextView progressLabel;
    public final SeekBar seekBar;
    public final ProgressBar loadingView;
    public final CheckBox radialCheck;
    public final CheckBox zoomCheck;
    public final CheckBox mosaicCheck;

    /**
     * A view id missing from the layout leaves its field null, and nothing here checks for that.
     */
    private BlurBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.include_blur));
        this.save = root.findViewById(R.id.txt_save);
        this.actualImage = root.findViewById(R.id.iv_blur);
        this.progressLabel = root.findViewById(R.id.txt_progress);
        this.seekBar = root.findViewById(R.id.sb_blur);
        this.loadingView = root.findViewById(R.id.pb_loading);
        this.radialCheck = root.findViewById(R.id.cb_radial);
        this.zoomCheck = root.findViewById(R.id.cb_zoom);
        this.mosaicCheck = root.findViewById(R.id.cb_mosaic);
    }

    public static BlurBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached, with a null parent, so the caller must put root on
        // screen.
        return new BlurBinding(inflater.inflate(R.layout.activity_blur, null, false));
    }
}
