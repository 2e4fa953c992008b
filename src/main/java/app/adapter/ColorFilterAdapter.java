/*
 * Displays either extracted colors or image filter previews in a RecyclerView, with the mode fixed
 * by which constructor is used. Each of onCreateViewHolder, onBindViewHolder and getItemCount
 * switches on the same kind value. That keeps the created holder type, the casts made at bind time
 * and the element type of items consistent with each other. Creation inflates a layout and checks
 * that its required child views exist, failing with the missing view's resource name. Binding
 * fills one row from one list element and attaches a click listener that carries the row's
 * position and the mode number.
 */
package app.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import colors.ColorItem;
import filters.FilterItem;
import app.recycler.ItemViewHolder;
import app.recycler.RecyclerAdapter;
import app.ui.TextItemBinding;

import java.util.ArrayList;
import java.util.List;

import photo.tool.image.resizer.compressor.R;
import photo.tool.image.resizer.compressor.activities.FilterActivitiy;

public final class ColorFilterAdapter extends RecyclerAdapter {
    /**
     * Holds 0 for color rows and 1 for filter rows; every switch below treats any value other than
     * 0 as filter mode.
     */
    public final int kind;
    public final Context context;
    public final List items;

    /**
     * In filter mode every element of items must be a FilterItem, because onBindViewHolder casts
     * each element to that type.
     */
    public ColorFilterAdapter(FilterActivitiy context, List items) {
        this.kind = 1;
        this.context = context;
        this.items = items;
    }

    /**
     * In color mode items must be an ArrayList of ColorItem; the reversed argument order is what
     * tells this overload apart from the filter one.
     */
    public ColorFilterAdapter(ArrayList items, Context context) {
        this.kind = 0;
        this.items = items;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.kind) {
            case 0: {
                final LayoutInflater from = LayoutInflater.from(parent.getContext());
                final View inflate = from.inflate(R.layout.row_design_for_extract_color, parent, false);
                // tag always holds the id being looked up, so when a lookup returns null the
                // exception below names the first view that is missing.
                int tag = R.id.rl_color;
                final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.rl_color);
                if (relativeLayout != null) {
                    tag = R.id.txtColorCode;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.txtColorCode);
                    if (appCompatTextView != null) {
                        // The card root, the colored layout and the code label are wrapped
                        // together; binding later reads the layout back from content and the label
                        // from text.
                        final TextItemBinding imageItems = new TextItemBinding((MaterialCardView)inflate, relativeLayout, appCompatTextView);
                        return new ColorViewHolder(imageItems);
                    }
                }
                // Reached only when a required child is absent, so a layout mismatch fails when
                // the row is created rather than as a cast or null error during binding.
                final String resourceName = inflate.getResources().getResourceName(tag);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                final LayoutInflater from = LayoutInflater.from(parent.getContext());
                final View inflate = from.inflate(R.layout.row_design_for_filter_layout, parent, false);
                int tag = R.id.image;
                final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.image);
                if (appCompatImageView != null) {
                    tag = R.id.txt_filter_name;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.txt_filter_name);
                    if (appCompatTextView2 != null) {
                        // In this mode content holds the image view, which onBindViewHolder casts
                        // back to AppCompatImageView.
                        final TextItemBinding imageItems = new TextItemBinding((LinearLayoutCompat)inflate, appCompatImageView, appCompatTextView2);
                        return new FilterViewHolder(imageItems);
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(tag);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                // This cast holds because onCreateViewHolder made a ColorViewHolder under the same
                // kind.
                final ColorViewHolder colorViewHolder = (ColorViewHolder)holder;
                final TextItemBinding binding = colorViewHolder.binding;
                final ArrayList colorItems = (ArrayList)this.items;
                ((RelativeLayout)binding.content).setBackgroundColor(((ColorItem)colorItems.get(position)).color);
                binding.text.setText(((ColorItem)colorItems.get(position)).colorCode);
                // The listener captures the position at bind time and mode number 0, which
                // distinguishes a color click from a filter click using mode 1.
                colorViewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 0));
                break;
            }
            default: {
                final FilterViewHolder filterViewHolder = (FilterViewHolder)holder;
                final TextItemBinding binding = filterViewHolder.binding;
                binding.text.setText(((FilterItem)this.items.get(position)).name);
                final AppCompatImageView image = (AppCompatImageView)binding.content;
                image.setImageBitmap(((FilterItem)this.items.get(position)).bitmap);
                // CENTER_CROP scales the preview bitmap until it fills the image view and crops
                // the overflow, so previews of different shapes fill rows of the same size.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                filterViewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 1));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Color mode breaks out of the labelled block and sizes items through an ArrayList cast;
        // every other kind returns items.size() directly, and both give the list length.
        arrayListSize: {
            switch (this.kind) {
                default: {
                    return this.items.size();
                }
                case 0: {
                    break arrayListSize;
                }
            }
        }
        return ((ArrayList)this.items).size();
    }
}
