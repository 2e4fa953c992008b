/*
 * Opens the blur screen. The picture at "path" is kept both as a decoded bitmap and as a file Uri,
 * and it is shown in actualImage. The back button, save button and three effect checkboxes are
 * wired to BlurClickListener kinds 0 to 4, and the seek bar to EditSeekListener kind 1.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import app.listeners.BlurClickListener;
import app.listeners.EditSeekListener;
import base.EditTool;
import bindings.BlurBinding;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.R;

/**
 * Radial, zoom and mosaic blur of the picture at "path"; bitmap is the source the effects read,
 * imageUri the one a reset shows again.
 */
public final class BlurActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public BlurBinding binding;
    /**
     * Set once in onCreate; nothing in this class replaces it afterwards.
     */
    public Bitmap bitmap;
    public Uri imageUri;

    public final BlurBinding getBinding() {
        BlurBinding blurBinding = this.binding;
        if (blurBinding != null) {
            return blurBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BlurBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.title.setText(R.string.blur);
        // Back is kind 1 and save is kind 0 here, the reverse of the adjust screen's numbering.
        binding.toolbar.back.setOnClickListener(new BlurClickListener(this, 1));
        binding.save.setOnClickListener(new BlurClickListener(this, 0));
        // Ticking or unticking an effect starts again from the source image.
        binding.radialCheck.setOnClickListener(new BlurClickListener(this, 2));
        binding.zoomCheck.setOnClickListener(new BlurClickListener(this, 3));
        binding.mosaicCheck.setOnClickListener(new BlurClickListener(this, 4));
        binding.seekBar.setOnSeekBarChangeListener(new EditSeekListener(this, 1));
        String path = getIntent().getStringExtra("path");
        // imageUri and bitmap come from the same path, so a reset and the effects both start from
        // one file.
        this.imageUri = Uri.fromFile(new File(path));
        this.bitmap = BitmapFactory.decodeFile(path);
        binding.actualImage.setImageBitmap(bitmap);
    }
}
