/*
 * Builds the filter screen. The picture at "path" is read through the content resolver, shown full
 * size, and scaled to a single thumbnail. Each of five colour matrices renders that thumbnail into
 * a FilterItem preview, and the items go to a horizontal list. The back and save buttons get
 * FilterSaveClickListener kinds 0 and 1.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.adapter.ColorFilterAdapter;
import app.listeners.FilterSaveClickListener;
import base.EditTool;
import bindings.FilterBinding;
import checks.NullChecks;
import filters.FilterItem;
import photo.tool.image.resizer.compressor.R;

/**
 * Screen that shows the picture from the "path" extra through one of a few colour-matrix filters
 * and saves it under "Filter".
 */
public final class FilterActivitiy extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public FilterBinding binding;
    /**
     * File Uri of the source picture, kept so that loadBitmap can read it again.
     */
    public Uri uri;

    public final FilterBinding getBinding() {
        FilterBinding filterBinding = this.binding;
        if (filterBinding != null) {
            return filterBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new FilterBinding(getLayoutInflater().inflate(R.layout.activity_filter, null, false));
        setContentView(this.binding.root);
        this.binding.toolbar.title.setText(getString(R.string.filter));
        this.binding.toolbar.back.setOnClickListener(new FilterSaveClickListener(this, 0));
        this.binding.btnSave.setOnClickListener(new FilterSaveClickListener(this, 1));
        Bundle extras = getIntent().getExtras();
        this.uri = Uri.fromFile(new File(String.valueOf(extras != null ? extras.getString("path") : null)));
        Bitmap bitmap = loadBitmap(this.uri);
        this.binding.ivFilter.setImageBitmap(bitmap);
        // Thumbnails are 150 pixels wide, in the picture's proportions.
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true);
        ColorMatrix gray = new ColorMatrix();
        // Saturation 0 leaves only luminance, which gives grey; the saturation of 2 below doubles
        // colour intensity.
        gray.setSaturation(0f);
        ColorMatrix vivid = new ColorMatrix();
        vivid.setSaturation(2f);
        // Each output colour channel is a weighted sum of red, green and blue, and alpha passes
        // through unchanged.
        ColorMatrix sepia = new ColorMatrix(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
        // Each colour channel becomes 255 minus itself, so red 200 turns to 55; alpha is kept.
        ColorMatrix invert = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        String[] names = {"Original", "Gray", "Sepia", "Vivid", "Invert"};
        // This array must stay index-aligned with names, because the loop pairs them by position.
        ColorMatrix[] matrices = {new ColorMatrix(), gray, sepia, vivid, invert};
        ArrayList<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            FilterItem.Filter filter = new FilterItem.Filter(matrices[i]);
            // The preview is computed once from the thumbnail, and the filter object is stored in
            // the item alongside it.
            items.add(new FilterItem(names[i], filter.process(thumbnail), filter));
        }
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.recyclerView.setAdapter(new ColorFilterAdapter(this, items));
    }

    /**
     * Decodes the picture anew, so each filter starts from the original.
     */
    public final Bitmap loadBitmap(Uri uri) {
        // Try-with-resources closes the stream on both paths, and a read failure becomes an
        // unchecked IllegalStateException that names the Uri.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + uri, e);
        }
    }
}
