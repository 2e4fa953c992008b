/*
 * Runs when the user confirms a delete in the dialog. If the adapter holds any selected paths, it
 * shows the activity's loading view and passes an ImageDeleteTask to the adapter's executor. The
 * loading view is shown first so it is visible while the task runs. An empty selection only shows
 * a short toast, and no task is created.
 */
package app.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import photo.tool.image.resizer.compressor.activities.SavedImagesActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final SavedImagesActivity activity;
    public final SavedImagesAdapter owner;
    public final ImageViewHolder item;
    public final int position;

    public DeleteConfirmListener(
        ImageViewHolder item,
        SavedImagesActivity activity,
        SavedImagesAdapter owner,
        int position
    ) {
        this.activity = activity;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!owner.selectedPaths.isEmpty()) {
            activity.getBinding().loadingView.setVisibility(View.VISIBLE);
            ImageDeleteTask task = new ImageDeleteTask(owner, item, activity, position);
            owner.executor.execute(task);
        } else {
            Toast.makeText(owner.context, "Please select Image", Toast.LENGTH_SHORT).show();
        }
    }
}
