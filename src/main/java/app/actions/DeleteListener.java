package app.actions;

import android.view.View;

import app.adapter.SavedImagesAdapter;
import photo.tool.image.resizer.compressor.activities.SavedImagesActivity;

/**
 * Listener of the saved images screen's delete button. Code 8 (the only one used) deletes the
 * ticked images the way the Delete action button does, through its confirm dialog.
 */
public final class DeleteListener implements View.OnClickListener {
    public final int code;
    public final SavedImagesAdapter adapter;

    public DeleteListener(int code, SavedImagesAdapter adapter) {
        this.code = code;
        this.adapter = adapter;
    }

    /**
     * adapter.context must be a SavedImagesActivity or the cast throws. performClick runs
     * actionButton's own listener, confirm dialog included.
     */
    @Override
    public void onClick(View view) {
        ((SavedImagesActivity) adapter.context).getBinding().actionButton.performClick();
    }
}
