package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import base.BaseDialog;

/**
 * The bottom sheet that holds a tool's settings.
 */
public final class BottomDialog extends BottomSheetDialog implements BaseDialog {
    /**
     * Adds nothing to BottomSheetDialog; the BaseDialog role comes from the interface alone.
     */
    public BottomDialog(Context context) {
        super(context);
    }
}
