package bindings;

import android.view.View;

/**
 * Views of the compress settings sheet (design_for_compress_activity) that the screen and its
 * listeners use.
 */
public final class CompressDialogBinding {
    /**
     * All fields are plain Views; callers cast them to the widget they need, and a wrong cast
     * fails only at run time.
     */
    public final View coreLayout;
    public final View btnCompress;
    public final View ivDown;
    public final View rdbtnquality;
    public final View rdbtnsize;
    public final View sbSize;
    public final View switchOriginal;
    public final View txtPercentage;
    /** The label above the seek bar that names the chosen option (txt_size). */
    public final View optionLabel;

    // The seek bar's row, the radio group and the sheet title are only checked for presence.
    public CompressDialogBinding(View coreLayout, View btnCompress, View ivDown, View layoutSeekbar, View rdbtnquality, View rdbtnsize,
                                 View rdgroup, View sbSize, View switchOriginal, View txtCompress, View txtPercentage, View txtSize) {
        this.coreLayout = coreLayout;
        this.btnCompress = btnCompress;
        this.ivDown = ivDown;
        this.rdbtnquality = rdbtnquality;
        this.rdbtnsize = rdbtnsize;
        this.sbSize = sbSize;
        this.switchOriginal = switchOriginal;
        this.txtPercentage = txtPercentage;
        // The txt_size view is stored under the name optionLabel.
        this.optionLabel = txtSize;
    }
}
