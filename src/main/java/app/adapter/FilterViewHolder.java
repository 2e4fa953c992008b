/*
 * Row holder for filter previews; it uses the binding's container as a LinearLayoutCompat for the
 * item view and keeps the binding for onBindViewHolder.
 */
package app.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.recycler.ItemViewHolder;
import app.ui.TextItemBinding;

public final class FilterViewHolder extends ItemViewHolder {

    public final TextItemBinding binding;

    public FilterViewHolder(TextItemBinding binding) {

        super((LinearLayoutCompat)  binding.container);

        this.binding = binding;

    }
}
