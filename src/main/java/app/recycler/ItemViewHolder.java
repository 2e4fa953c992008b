package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lists' row holders.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only passes the row view up to RecyclerView.ViewHolder.
     */
    protected ItemViewHolder(View itemView) {
        super(itemView);
    }
}
