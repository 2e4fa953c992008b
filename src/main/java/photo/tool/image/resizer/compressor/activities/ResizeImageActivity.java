/*
 * Opens the resize screen. The decoded picture is kept in bitmap and shown in ivResize. The back
 * button, the pixel and original radio buttons, and save get ResizeClickListener kinds 0 to 3,
 * while percentSeek gets EditSeekListener kind 2.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.listeners.EditSeekListener;
import app.listeners.ResizeClickListener;
import base.EditTool;
import bindings.ResizeImageBinding;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.R;

/**
 * Resizes the picture at "path" to typed pixels or to a percentage of its size, saving into
 * "Resize".
 */
public final class ResizeImageActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public ResizeImageBinding binding;
    /**
     * Decoded once in onCreate and never reassigned in this class; it is null if the file cannot
     * be decoded.
     */
    public Bitmap bitmap;

    /**
     * Returns the binding set in onCreate, or fails through NullChecks.throwUninitialized before
     * then.
     */
    public final ResizeImageBinding getBinding() {
        ResizeImageBinding resizeBinding = this.binding;
        if (resizeBinding != null) {
            return resizeBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ResizeImageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.title.setText(R.string.resize);
        binding.toolbar.back.setOnClickListener(new ResizeClickListener(this, 0));
        binding.rbPixel.setOnClickListener(new ResizeClickListener(this, 1));
        binding.rbOriginal.setOnClickListener(new ResizeClickListener(this, 2));
        binding.save.setOnClickListener(new ResizeClickListener(this, 3));
        binding.percentSeek.setOnSeekBarChangeListener(new EditSeekListener(this, 2));
        this.bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        binding.ivResize.setImageBitmap(bitmap);
    }
}
