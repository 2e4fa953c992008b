/*
 * Finds the controls of activity_add_text's panel once so that callers can use them directly. Each
 * view is looked up by id under the given root, and the toolbar is bound from its included layout.
 * The root must come from that layout; otherwise findViewById returns null for the ids it lacks.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Binding of activity_add_text's panel: the typed text, the size seek bar with its "N%" label, the
 * colour and font rows and the save button.
 */
public final class AddTextBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final AppCompatEditText previewText;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView progressLabel;
    public final RecyclerView rvColors;
    public final RecyclerView rvFonts;
    public final AppCompatButton btnSave;

    public AddTextBinding(View root) {
        this.root = root;
        // The toolbar is bound through ToolbarBinding from the view with id include_add_text.
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.include_add_text));
        this.previewText = root.findViewById(R.id.et_text);
        this.seekBar = root.findViewById(R.id.sb_text_size);
        // The label beside the size seek bar, showing its value as "N%".
        this.progressLabel = root.findViewById(R.id.txt_progress);
        // The colour and font lists, two separate RecyclerViews.
        this.rvColors = root.findViewById(R.id.rv_colors);
        this.rvFonts = root.findViewById(R.id.rv_fonts);
        this.btnSave = root.findViewById(R.id.btn_save);
    }
}
