/*
 * Shows font colors or typefaces for text editing as one-row-per-option lists, chosen by the
 * constructor. data holds an int[] of colors or an ArrayList of typefaces, and the bind step and
 * item count cast it back according to kind. Both modes inflate the same CropBinding layout and
 * differ only in how a row is filled. selectedPosition decides which row shows the selection
 * marker. Each row's click listener receives this adapter, the holder, the position and the mode
 * number.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import compat.ContextColors;
import app.recycler.ItemViewHolder;
import app.recycler.RecyclerAdapter;

import java.util.ArrayList;

import photo.tool.image.resizer.compressor.R;
import photo.tool.image.resizer.compressor.activities.AddTextActivity;

public final class ColorFontAdapter extends RecyclerAdapter {

    public final Context context;
    public final Object data;
    /**
     * -1 matches no row, so no marker is shown until something sets a real position; the click
     * listeners get this adapter and can change the value.
     */
    public int selectedPosition;
    public final int kind;

    /**
     * Swatch mode, in which data is the int[] of color values read by index during binding.
     */
    public ColorFontAdapter(AddTextActivity context, int[] colors) {
        this.kind = 0;
        this.data = colors;
        this.context = context;
        this.selectedPosition = -1;
    }


    /**
     * Font mode, in which data is an ArrayList whose elements are cast to Typeface during binding.
     */
    public ColorFontAdapter(ArrayList fonts, AddTextActivity context) {
        this.kind = 1;
        this.data = fonts;
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.kind) {
            case 0: {
                final LayoutInflater from = LayoutInflater.from(parent.getContext());
                // Both branches inflate the same layout; only the holder class differs, and
                // onBindViewHolder's cast depends on it.
                final databinding.CropBinding binding = databinding.CropBinding.inflate(from, parent);
                return new ColorSwatchHolder(binding);
            }
            default: {
                final LayoutInflater from = LayoutInflater.from(parent.getContext());
                final databinding.CropBinding binding = databinding.CropBinding.inflate(from, parent);
                return new FontViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                ColorSwatchHolder colorSwatchHolder = (ColorSwatchHolder)holder;
                // The selected state and the marker both follow selectedPosition; with
                // selectedPosition 2, only row 2 is selected and shows the marker.
                colorSwatchHolder.itemView.setSelected(position == this.selectedPosition);
                final databinding.CropBinding binding = colorSwatchHolder.binding;
                binding.selectedImage.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
                // The label is hidden because a swatch shows only its card color.
                binding.text.setVisibility(View.GONE);
                final MaterialCardView llColor = binding.card;
                final int backgroundColor = ((int[])this.data)[position];
                llColor.setCardBackgroundColor(backgroundColor);
                llColor.setOnClickListener(new TextOptionClickListener(this, colorSwatchHolder, position, 0));
                break;
            }
            default: {
                final FontViewHolder fontViewHolder = (FontViewHolder)holder;
                final databinding.CropBinding binding = fontViewHolder.binding;
                // SRC_IN tints the marker with the app's primary color while keeping the icon's
                // shape.
                binding.selectedImage.setColorFilter(ContextColors.getColor(this.context, R.color.primary), PorterDuff.Mode.SRC_IN);
                binding.selectedImage.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
                final View llColor = binding.card;
                // The card size is forced to 250 by 100 pixels on every bind, so font rows use
                // this size whatever the layout declares.
                llColor.getLayoutParams().width = 250;
                llColor.getLayoutParams().height = 100;
                final AppCompatTextView text = binding.text;
                // The preview label is drawn in the typeface at this position, so each row shows
                // its font.
                Typeface typeface = (Typeface)((ArrayList)this.data).get(position);
                text.setTypeface(typeface);
                llColor.setOnClickListener(new TextOptionClickListener(this, fontViewHolder, position, 1));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Swatch mode breaks out to count the int[] length; any other kind counts the ArrayList.
        intArrayLength: {
            switch (this.kind) {
                default: {
                    return ((ArrayList)this.data).size();
                }
                case 0: {
                    break intArrayLength;
                }
            }
        }
        return ((int[])this.data).length;
    }
}
