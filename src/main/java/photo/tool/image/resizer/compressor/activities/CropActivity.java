/*
 * Shows the image named by the "path" extra, sends it to CropImageActivity, and replaces the
 * preview with the cropped result. onCreate checks the required views, builds the binding, loads
 * the original into ivCrop and packs the source uri and crop options into a nested bundle under
 * "CROP_IMAGE_EXTRA_BUNDLE". The cropper is started with request code 203 only when there is no
 * saved state. onActivityResult reacts to that same code: on RESULT_OK it loads the cropped uri
 * into the preview, and on 204 it shows a toast.
 */
package photo.tool.image.resizer.compressor.activities;

import cropping.CropOptions;
import cropping.CropResult;
import cropping.CropResultBase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import base.EditTool;

import views.CropBinding;

import java.io.File;

import photo.tool.image.resizer.compressor.R;

import checks.NullChecks;

import app.listeners.CropSaveClickListener;
import ui.ToolbarBinding;

public final class CropActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public String imagePath = "";
    public CropBinding binding;


    public final CropBinding getBinding() {
        CropBinding cropBinding = this.binding;
        if (cropBinding != null) {
            return cropBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null when the result intent carries no data.
        CropResultBase result = null;
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code passed to startActivityForResult in onCreate; results for other
        // requests are ignored here.
        if (requestCode == 203) {
            if (data != null) {
                result = (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == Activity.RESULT_OK) {
                // The cropped image replaces the original preview in the same view.
                Glide.with(this).load(result.uri).into(getBinding().ivCrop);
            } else if (resultCode == 204) {
                result.getClass();
                Toast.makeText(this, "Image not cropped", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        // missingId follows each lookup, so the final throw names the first missing view, for
        // example R.id.iv_crop.
        int missingId = R.id.btncrop;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btncrop);
        if (appCompatButton != null) {
            missingId = R.id.include_crop;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.include_crop);
            if (findChildViewById != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(findChildViewById);
                missingId = R.id.iv_crop;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_crop);
                if (appCompatImageView != null) {
                    this.binding = new CropBinding((RelativeLayout) inflate, appCompatButton, toolbar, appCompatImageView, 9);
                    setContentView(getBinding().getRoot());
                    getBinding().toolbar.title.setText(getString(R.string.crop));
                    getBinding().toolbar.back.setOnClickListener(new CropSaveClickListener(this, 0));
                    Bundle extras = getIntent().getExtras();
                    // A missing bundle or key becomes the text "null", which names no file for the
                    // cropper.
                    this.imagePath = String.valueOf(extras != null ? extras.getString("path") : null);
                    File file = new File(this.imagePath);
                    // The original is shown first, so the screen has an image while the cropper
                    // runs.
                    Glide.with(this).load(this.imagePath).into(getBinding().ivCrop);

                    // A file uri built from the path is passed to the cropper as its source.
                    Uri fromFile = Uri.fromFile(file);
                    CropOptions cropOptions = new CropOptions();
                    // Called twice on a new options object; both calls check the same default
                    // values.
                    cropOptions.validate();
                    cropOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    // The cropper reads source and options from this nested bundle, not from
                    // top-level extras.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The cropper starts on the first onCreate only; a recreated screen gets its
                    // result.
                    if (savedInstanceState == null) {
                        startActivityForResult(intent, 203);
                    }

                    AppCompatButton btnCrop = getBinding().btnCrop;
                    // Code 1 sets this listener apart from the back button's code 0.
                    btnCrop.setOnClickListener(new CropSaveClickListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
