/*
 * Handles taps on the compress screen: mode 0 closes the activity and any other mode calls
 * showCompressDialog on it.
 */
package app.listeners;

import android.view.View;

import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.CompressActivity;

public final class CompressClickListener implements View.OnClickListener {

    public final int mode;
    public final CompressActivity activity;

    public CompressClickListener(CompressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        int mode = this.mode;
        CompressActivity compressActivity = activity;

        // Every mode other than 0, not just 1, opens the dialog.
        switch (mode) {
            case 0:


                // Close Activity

                int result = CompressActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(compressActivity, "this$0");
                compressActivity.finish();
                return;
            default:

                // Open Compress dialog

                int result2 = CompressActivity.DEFAULT_CODE;
                NullChecks.checkParameterNotNull(compressActivity, "this$0");
                // Opening the dialog is left entirely to the activity; this listener keeps only
                // its mode and the activity reference.
                compressActivity.showCompressDialog();
                return;
        }
    }
}
