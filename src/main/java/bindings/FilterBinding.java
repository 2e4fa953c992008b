/*
 * Holds the filter screen's views for a root that the caller has already inflated, finding each
 * view by id once.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Binding of activity_filter: the picture seen through the chosen filter, the filter list and the
 * save button.
 */
public final class FilterBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatImageView ivFilter;
    public final RecyclerView recyclerView;
    public final AppCompatButton btnSave;

    /**
     * Unlike the other screen bindings, this one has no inflate method, so the caller owns
     * inflation and attachment.
     */
    public FilterBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.include_filter));
        this.ivFilter = root.findViewById(R.id.iv_filter);
        this.recyclerView = root.findViewById(R.id.rv_filters);
        this.btnSave = root.findViewById(R.id.btn_save);
    }
}
