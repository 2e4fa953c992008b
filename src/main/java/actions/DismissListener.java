package actions;

import android.app.Dialog;
import android.view.View;

/**
 * Click action chosen by code: code 4 dismisses the given dialog.
 */
public final class DismissListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;

    public DismissListener(int code, Dialog dialog) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every other code leaves the click a no-op, so dialog is only used when code is 4.
        if (code == 4) {
            dialog.dismiss();
        }
    }
}
