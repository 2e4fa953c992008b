/*
 * Shows the image named by the "path" extra and writes a given bitmap to Pictures/Photo
 * App/Convert in a chosen format. onCreate checks the required views, builds the binding, titles
 * the toolbar, loads the preview through Glide and wires the back button and card with codes 0 and
 * 1. saveImage writes through MediaStore on Android Q and later and to a plain file before that,
 * then dismisses dialogBottom and finishes. dialogBottom has to be assigned before a save
 * succeeds, or getDialogBottom throws after the image has already been written.
 */
package photo.tool.image.resizer.compressor.activities;

import app.ui.CardItemBinding;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import dialogs.BottomDialog;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import base.EditTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import photo.tool.image.resizer.compressor.R;

import checks.NullChecks;

import app.listeners.ConvertOptionClickListener;
import ui.ToolbarBinding;

public final class ConvertActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public CardItemBinding binding;
    /**
     * Must be set by the caller before saveImage reaches its success path; getDialogBottom throws
     * while it is null.
     */
    public BottomDialog dialogBottom;
    public String imagePath = "";

    /**
     * Returns binding once onCreate has set it, and otherwise ends in a throw via NullChecks or
     * the trailing throw null.
     */
    public final CardItemBinding getBinding() {
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding != null) {
            return cardItemBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final BottomDialog getDialogBottom() {
        BottomDialog bottomDialog = this.dialogBottom;
        if (bottomDialog != null) {
            return bottomDialog;
        }
        NullChecks.throwUninitialized("dialogBottom");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_convert, null, false);
        // missingId follows each lookup, so the final throw names the first required view that is
        // missing.
        int missingId = R.id.btnshow;
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnshow)) != null) {
            missingId = R.id.cv_show;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_show);
            if (cardView != null) {
                missingId = R.id.include_convert;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.include_convert);
                if (findChildViewById != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(findChildViewById);
                    missingId = R.id.iv_convert;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_convert);
                    if (appCompatImageView != null) {
                        this.binding = new CardItemBinding((RelativeLayout) inflate, cardView, toolbar, appCompatImageView, 1);
                        setContentView(getBinding().root);
                        getBinding().controller.title.setText(getString(R.string.convert));
                        getBinding().controller.back.setOnClickListener(new ConvertOptionClickListener(this, 0));
                        Bundle extras = getIntent().getExtras();
                        // A missing bundle or key becomes the text "null" through String.valueOf,
                        // so imagePath is never null.
                        this.imagePath = String.valueOf(extras != null ? extras.getString("path") : null);
                        Glide.with(this).load(this.imagePath).into(getBinding().icon);
                        getBinding().card.setOnClickListener(new ConvertOptionClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Writes the bitmap as fileName.fileExtension at quality 100, then closes the sheet and
     * finishes the activity; when no stream can be opened it says so and both stay.
     */
    public final void saveImage(Bitmap bitmap, String fileName, String fileExtension, Bitmap.CompressFormat format) {
        OutputStream fileOutputStream;
        try {
            // For example, fileName "photo" and fileExtension "png" give "photo.png".
            String displayName = fileName + '.' + fileExtension;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = getContentResolver();
                if (contentResolver != null) {
                    ContentValues values = new ContentValues();
                    values.put("_display_name", displayName);
                    // The extension also serves as the MIME subtype, so "png" gives "image/png".
                    values.put("mime_type", "image/".concat(fileExtension));
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Photo App/Convert");
                    // insert returns null when no row is created, which leaves the stream null and
                    // leads to the failure toast.
                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    fileOutputStream = insert != null ? contentResolver.openOutputStream(insert) : null;
                } else {
                    fileOutputStream = null;
                }
            } else {
                // Before Q the public Pictures directory is written directly, with the same
                // subfolder as the MediaStore branch.
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/Convert");
                if (!directory.exists()) {
                    // The result of mkdirs is not checked; if the folder still does not exist, the
                    // FileOutputStream constructor throws and the exception leaves through
                    // sneakyThrow.
                    directory.mkdirs();
                }
                File file = new File(directory, displayName);
                // A constructor never yields null, so the null check below can only be met on the
                // Q and later branch.
                fileOutputStream = new FileOutputStream(file);
            }
            if (fileOutputStream == null) {
                // No stream was opened: the failure is told and the sheet stays open.
                Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // Quality 100 matters only for lossy formats; PNG ignores it. The stream is closed
            // even when writing fails.
            try (OutputStream out = fileOutputStream) {
                bitmap.compress(format, 100, out);
                out.flush();
            }
            // Shown only after the bitmap has been written and the stream closed.
            Toast.makeText(this, "Converted Successfully", Toast.LENGTH_SHORT).show();
            // Dismisses before finish so the sheet does not outlive the activity; it throws if
            // dialogBottom was never set.
            getDialogBottom().dismiss();
            finish();
        } catch (Throwable thrown) {
            // Checked IO exceptions from opening or writing the stream leave the method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
