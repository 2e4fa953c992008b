package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lists' adapters: rows are created for the RecyclerView that asks for them.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as parent, so this cast holds for it. Any other ViewGroup
        // throws ClassCastException.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
