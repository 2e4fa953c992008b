/*
 * Extracts the picture's main colours with Palette and sorts the swatches by how many pixels each
 * covers. Each swatch becomes a ColorItem holding its RGB value and hex code. The items are shown
 * in a three-column grid through ColorFilterAdapter.
 */
package photo.tool.image.resizer.compressor.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ColorFilterAdapter;
import base.EditTool;
import colors.ColorItem;
import photo.tool.image.resizer.compressor.R;
import ui.ToolbarBinding;

/**
 * Screen that lists the main colours of the picture from the "path" extra, most used first; tapping
 * one copies its code.
 */
public final class ExtractColorActivity extends EditTool {
    public final ArrayList<ColorItem> colors = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_color);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.include_extract_color));
        toolbar.title.setText(getString(R.string.extract_color));
        toolbar.back.setOnClickListener(view -> finish());
        Bundle extras = getIntent().getExtras();
        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(extras != null ? extras.getString("path") : null));
        ((AppCompatImageView) findViewById(R.id.iv_image)).setImageBitmap(bitmap);
        // generate() runs synchronously on the main thread, and the swatch list is copied so that
        // it can be sorted.
        List<Palette.Swatch> swatches = new ArrayList<>(Palette.from(bitmap).generate().getSwatches());
        // With a at 40 pixels and b at 90, b minus a is 50, which is positive, so the 90-pixel
        // swatch sorts first.
        swatches.sort((a, b) -> b.getPopulation() - a.getPopulation());
        for (Palette.Swatch swatch : swatches) {
            // Masking drops the alpha byte, so 0xFF336699 becomes "#336699" and the code always
            // has six digits.
            this.colors.add(new ColorItem(swatch.getRgb(), String.format("#%06X", 0xFFFFFF & swatch.getRgb())));
        }
        RecyclerView recyclerView = findViewById(R.id.rv_colors);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ColorFilterAdapter(this.colors, this));
    }
}
