/*
 * Keeps the adapter's selectedPaths in step with each row's checkbox. Checking a box adds the path
 * at this row's position from owner.paths, and unchecking removes it. The new selection size is
 * logged each time. The position is fixed when the listener is created, so it must still match
 * owner.paths when the box changes.
 */
package app.adapter;

import android.util.Log;
import android.widget.CompoundButton;

public final class ImageCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SavedImagesAdapter owner;

    public final int position;

    public ImageCheckListener(SavedImagesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.selectedPaths.add(owner.paths.get(position));
            Log.d("ContentValues", "onBindViewHolder: ***" + owner.selectedPaths.size());
        } else {
            owner.selectedPaths.remove(owner.paths.get(position));
            Log.d("ContentValues", "onBindViewHolder: ***" + owner.selectedPaths.size());
        }
    }
}
