/*
 * Keeps one color swatch row's CropBinding and uses its root view as the RecyclerView item view.
 */
package app.adapter;

import app.recycler.ItemViewHolder;

public final class ColorSwatchHolder extends ItemViewHolder {

    public final databinding.CropBinding binding;

    public ColorSwatchHolder(databinding.CropBinding  binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
