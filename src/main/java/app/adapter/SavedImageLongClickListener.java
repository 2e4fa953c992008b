/*
 * Switches the saved-images screen into or out of selection mode on a long press.
 * owner.selectedPosition is used as a 0/1 flag: at 0 it turns selectMode on, sets the flag to 1
 * and shows the selection bar and actions, and any other value reverses all of this. Afterwards
 * the adapter's updateSelectionState is called so it can refresh for the new mode.
 */
package app.adapter;

import android.view.View;

import photo.tool.image.resizer.compressor.activities.SavedImagesActivity;

public final class SavedImageLongClickListener implements View.OnLongClickListener {

    public final SavedImagesAdapter owner;
    public final SavedImagesActivity activity;

    public SavedImageLongClickListener(SavedImagesAdapter owner, SavedImagesActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        int visibilityState = View.VISIBLE;
        if (owner.selectedPosition == 0) {
            owner.selectMode = true;
            owner.selectedPosition = 1;
            activity.getBinding().selectionBar.setVisibility(visibilityState);
            activity.getBinding().selectionActions.setVisibility(visibilityState);
        } else {
            visibilityState = View.GONE;
            owner.selectMode = false;
            owner.selectedPosition = 0;
            activity.getBinding().selectionBar.setVisibility(visibilityState);
            activity.getBinding().selectionActions.setVisibility(visibilityState);
        }
        owner.updateSelectionState();
        // Returning true marks the long press as handled, so Android does not also deliver a
        // normal click for the same press.
        return true;
    }
}
