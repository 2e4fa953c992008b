package views;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import ui.ToolbarBinding;

/**
 * Binding of activity_crop: root, the save button btncrop, the include_crop toolbar (ToolbarBinding) and the
 * image iv_crop. variant names the layout this binding was built for (9: activity_crop).
 */
public final class CropBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnCrop;
    public final ToolbarBinding toolbar;
    public final AppCompatImageView ivCrop;
    public final int variant;

    public CropBinding(RelativeLayout root, AppCompatButton btnCrop, ToolbarBinding toolbar, AppCompatImageView ivCrop, int variant) {
        this.root = root;
        this.btnCrop = btnCrop;
        this.toolbar = toolbar;
        this.ivCrop = ivCrop;
        this.variant = variant;
    }

    /**
     * Returns the root view to hand to setContentView.
     */
    public RelativeLayout getRoot() {
        return this.root;
    }
}
