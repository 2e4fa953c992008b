package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import photo.tool.image.resizer.compressor.R;

/**
 * Binding of one colour or font row (row_design_for_text_option): a card with a preview text and
 * a tick shown on the chosen row.
 */
public final class CropBinding {
    public final View root;
    public final MaterialCardView card;
    public final AppCompatTextView text;
    public final AppCompatImageView selectedImage;

    /**
     * Colour and font rows share this layout; ids card, text and selectedImage must exist or their
     * fields are null.
     */
    public CropBinding(View root) {
        this.root = root;
        this.card = root.findViewById(R.id.card);
        this.text = root.findViewById(R.id.text);
        this.selectedImage = root.findViewById(R.id.selectedImage);
    }

    public static CropBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The list is passed as parent but the row is not attached, so it gets the parent's layout
        // parameters while the caller adds it.
        return new CropBinding(inflater.inflate(R.layout.row_design_for_text_option, parent, false));
    }

    public View getRoot() {
        return this.root;
    }
}
