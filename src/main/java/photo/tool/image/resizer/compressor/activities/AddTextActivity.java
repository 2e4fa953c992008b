/*
 * Builds a text-on-photo editor. The picture goes into the editor frame, and each edit of
 * previewText is copied into the frame's movable text. A seek bar and two horizontal lists, ten
 * colours and six typefaces, are wired to EditSeekListener and ColorFontAdapter. Save renders the
 * frame exactly as it is drawn.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.ColorFontAdapter;
import app.listeners.EditSeekListener;
import base.EditTool;
import bindings.AddTextBinding;
import bindings.TextEditorBinding;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.R;
import utils.ImageUtils;

/**
 * Screen that lays typed text over the picture from the "path" extra, in a chosen size, colour and
 * font, and saves the two together under "Add Text".
 */
public final class AddTextActivity extends EditTool {
    /**
     * These are the ten choices the colour list shows, in this order; the last two are written as
     * ARGB literals.
     */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFFFF9800, 0xFF9C27B0};
    public AddTextBinding binding;
    public TextEditorBinding editorBinding;

    /**
     * Returns the binding set in onCreate; a call before that ends in
     * NullChecks.throwUninitialized.
     */
    public final AddTextBinding getBinding() {
        AddTextBinding addTextBinding = this.binding;
        if (addTextBinding != null) {
            return addTextBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new AddTextBinding(getLayoutInflater().inflate(R.layout.activity_add_text, null, false));
        // The editor frame lives inside the inflated layout, so its binding can only be made after
        // the root binding exists.
        this.editorBinding = new TextEditorBinding((FrameLayout) this.binding.root.findViewById(R.id.fl_editor));
        setContentView(this.binding.root);
        this.binding.toolbar.title.setText(getString(R.string.add_text));
        this.binding.toolbar.back.setOnClickListener(view -> finish());
        Bundle extras = getIntent().getExtras();
        this.editorBinding.image.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(extras != null ? extras.getString("path") : null)));
        this.binding.previewText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Every change is mirrored into the text over the picture, so what is typed is
                // what save() renders.
                editorBinding.movableText.setText(text);
            }
        });
        // Size changes go to EditSeekListener kind 0; the blur and resize screens use kinds 1 and
        // 2 of the same class.
        this.binding.seekBar.setOnSeekBarChangeListener(new EditSeekListener(this, 0));
        this.binding.rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.rvColors.setAdapter(new ColorFontAdapter(this, COLORS));
        // Four platform typefaces plus two looked up by family name; this order is the order the
        // font list shows.
        ArrayList<Typeface> fonts = new ArrayList<>(Arrays.asList(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF,
                Typeface.MONOSPACE, Typeface.create("cursive", Typeface.NORMAL), Typeface.create("casual", Typeface.NORMAL)));
        this.binding.rvFonts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.rvFonts.setAdapter(new ColorFontAdapter(fonts, this));
        this.binding.btnSave.setOnClickListener(view -> save());
    }

    /**
     * Draws the editor (picture and text as shown) into a bitmap, saves it and closes the screen.
     */
    public final void save() {
        FrameLayout frame = this.editorBinding.root;
        // The bitmap takes the frame's current on-screen size, so the frame must already be laid
        // out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the frame captures the picture and the text where they sit on screen, at the
        // frame's pixel size rather than the file's.
        frame.draw(new Canvas(bitmap));
        // The name is "IMG_" followed by the current epoch milliseconds.
        ImageUtils.saveImage(this, bitmap, "IMG_" + System.currentTimeMillis(), "Add Text");
        finish();
    }
}
