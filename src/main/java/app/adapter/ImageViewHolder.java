/*
 * Keeps a ColorPickerBinding for one list row and hands its root view to ItemViewHolder, so the
 * adapter can reach the row's checkbox.
 */
package app.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.bindings.ColorPickerBinding;
import app.recycler.ItemViewHolder;

public final class ImageViewHolder extends ItemViewHolder {

    public final ColorPickerBinding binding;

    public ImageViewHolder(ColorPickerBinding colorPickerBinding) {
        super(colorPickerBinding.root);
        this.binding = colorPickerBinding;
    }
}
