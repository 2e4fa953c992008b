// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper), which is not
// served: only what this project uses. It reads the source Uri and cropping.CropOptions from the
// "CROP_IMAGE_EXTRA_BUNDLE" extra and shows the source; its Crop button writes the centred crop window
// (inset by the options' padding ratio) to the cache and returns it as a cropping.CropResult under
// "CROP_IMAGE_EXTRA_RESULT" with RESULT_OK. A source that can't be read returns result code 204.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cropping.CropOptions;
import cropping.CropResult;

public class CropImageActivity extends Activity {
    private Bitmap source;
    private CropOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(CropOptions.class.getClassLoader());
        Uri uri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        this.options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            this.source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            this.source = null;
        }
        if (this.source == null) {
            finishWith(204, null);
            return;
        }
        ImageView image = new ImageView(this);
        image.setImageBitmap(this.source);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image, new LinearLayout.LayoutParams(-1, 0, 1f));
        layout.addView(crop, new LinearLayout.LayoutParams(-1, -2));
        setContentView(layout);
    }

    /** The crop action: the window inset by initialCropWindowPaddingRatio on each side. */
    public void crop() {
        int padX = (int) (this.source.getWidth() * this.options.initialCropWindowPaddingRatio);
        int padY = (int) (this.source.getHeight() * this.options.initialCropWindowPaddingRatio);
        // Always takes the centred inset window, whereas the library lets the user move and resize
        // it first.
        Bitmap cropped = Bitmap.createBitmap(this.source, padX, padY, this.source.getWidth() - 2 * padX, this.source.getHeight() - 2 * padY);
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                // Always writes JPEG at 90, whereas the library uses the options' output format
                // and quality.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            finishWith(RESULT_OK, Uri.fromFile(file));
        } catch (IOException e) {
            finishWith(204, null);
        }
    }

    private void finishWith(int resultCode, Uri uri) {
        Intent data = new Intent();
        data.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(uri));
        setResult(resultCode, data);
        finish();
    }
}
