/*
 * Sets up the adjust screen. The back and save buttons get AdjustClickListener kinds 0 and 1. The
 * brightness, saturation and contrast seek bars get AdjustSeekListener kinds 0 to 2. The picture
 * is decoded into ivCompress, where the colour filter is shown.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.listeners.AdjustClickListener;
import app.listeners.AdjustSeekListener;
import base.EditTool;
import bindings.AdjustBinding;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.R;

/**
 * Brightness, saturation and contrast of the picture at "path", shown as a colour filter on
 * ivCompress and saved as shown into "Adjust".
 */
public final class AdjustActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public AdjustBinding binding;

    /**
     * Returns the binding set in onCreate, or fails through NullChecks.throwUninitialized if
     * called before it.
     */
    public final AdjustBinding getBinding() {
        AdjustBinding adjustBinding = this.binding;
        if (adjustBinding != null) {
            return adjustBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = AdjustBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.title.setText(R.string.adjust);
        binding.toolbar.back.setOnClickListener(new AdjustClickListener(this, 0));
        binding.save.setOnClickListener(new AdjustClickListener(this, 1));
        binding.brightnessSeek.setOnSeekBarChangeListener(new AdjustSeekListener(this, 0));
        binding.saturationSeek.setOnSeekBarChangeListener(new AdjustSeekListener(this, 1));
        binding.contrastSeek.setOnSeekBarChangeListener(new AdjustSeekListener(this, 2));
        // Decoding comes last, after every listener is attached; a missing or unreadable file
        // leaves ivCompress empty, since decodeFile returns null.
        binding.ivCompress.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
    }
}
