/*
 * Row holder for extracted colors; it uses the binding's container as a MaterialCardView for the
 * item view and keeps the binding for onBindViewHolder.
 */
package app.adapter;

import com.google.android.material.card.MaterialCardView;

import app.recycler.ItemViewHolder;
import app.ui.TextItemBinding;

public final class ColorViewHolder extends ItemViewHolder {

    public final TextItemBinding binding;

    public ColorViewHolder(TextItemBinding  binding) {
        super((MaterialCardView) binding.container);
        this.binding = binding;
    }
}
