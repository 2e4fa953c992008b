/*
 * Asks the user to confirm a delete before anything is removed. A click opens an alert dialog
 * built on the adapter's context. Its Delete button receives a DeleteConfirmListener carrying the
 * same holder, activity, adapter and position. Cancel has no listener, so it only closes the
 * dialog.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import photo.tool.image.resizer.compressor.activities.SavedImagesActivity;

public final class DeleteClickListener implements View.OnClickListener {

    public final SavedImagesAdapter owner;
    public final SavedImagesActivity activity;
    public final ImageViewHolder item;
    public final int position;

    public DeleteClickListener(
        ImageViewHolder item,
        SavedImagesActivity activity,
        SavedImagesAdapter owner,
        int position
    ) {
        this.owner = owner;
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setMessage("Are you sure you want to delete Images ?");
        // The confirm listener gets the same four values so that the deletion acts on the state
        // that was current when this listener was created.
        builder.setPositiveButton("Delete", new DeleteConfirmListener(item, activity, owner, position));
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
}
