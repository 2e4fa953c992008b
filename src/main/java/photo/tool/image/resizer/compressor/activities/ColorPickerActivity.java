/*
 * Shows the image file named by the "path" extra as the palette of a ColorPickerView and lays a
 * wheel image over it as the selector. onCreate inflates the layout and looks up each required
 * child view before it builds the binding, so a missing view ends in one exception naming that
 * view's id. After the content view is set, it decodes the file into a bitmap, makes it the
 * palette drawable, and wires a touch-driven selector into the picker. getBinding throws until
 * onCreate has assigned binding. Any failure in onCreate, checked IO exceptions included, leaves
 * through sneakyThrow unchanged.
 */
package photo.tool.image.resizer.compressor.activities;

import compat.DrawableLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import base.EditTool;

import java.io.File;
import java.io.InputStream;

import layouts.ColorPickerBinding;

import photo.tool.image.resizer.compressor.ColorPickerView;
import photo.tool.image.resizer.compressor.R;

import app.ui.colorpicker.ColorSelectorHandler;
import app.ui.colorpicker.ColorSelectorListener;
import app.ui.colorpicker.ColorTouchListener;

import checks.NullChecks;

import support.ResourceSupport;

import app.listeners.ColorPickerClickListener;
import app.listeners.ColorPickerHolder;
import ui.ToolbarBinding;

public final class ColorPickerActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public ColorPickerBinding binding;
    /**
     * Empty until onCreate reads the "path" extra into it.
     */
    public String imagePath = "";
    /**
     * Built with the activity, so it already exists when onCreate hands it to the selector as its
     * holder.
     */
    public final ColorPickerHolder colorListener = new ColorPickerHolder(this);

    /**
     * Returns binding once onCreate has set it; before that NullChecks reports the field as
     * uninitialized, and the trailing throw null makes the method end in a throw on that path
     * whatever the helper does.
     */
    public final ColorPickerBinding getBinding() {
        ColorPickerBinding colorPickerBinding = this.binding;
        if (colorPickerBinding != null) {
            return colorPickerBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Drawable drawable;
        try {
            super.onCreate(savedInstanceState);
            // Inflated without a parent and not attached; the root only becomes visible through
            // setContentView below.
            View inflate = getLayoutInflater().inflate(R.layout.activity_color_picker, null, false);
            // missingId always holds the id being looked up, so when a lookup returns null the
            // nested ifs fall through to the throw at the end, which names that id; if txtview is
            // absent, for example, the message carries R.id.txtview's resource name.
            int missingId = R.id.colorPickerView;
            ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(inflate, R.id.colorPickerView);
            if (colorPickerView != null) {
                missingId = R.id.include_color_picker;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.include_color_picker);
                if (findChildViewById != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(findChildViewById);
                    missingId = R.id.layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
                    if (linearLayout != null) {
                        missingId = R.id.txtview;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txtview);
                        if (appCompatTextView != null) {
                            this.binding = new ColorPickerBinding((RelativeLayout) inflate, colorPickerView, toolbar, linearLayout, appCompatTextView);
                            setContentView(getBinding().coreLayout);
                            getBinding().includeColorPicker.title.setText(getString(R.string.color_pick));
                            // setOnClickListener keeps only one listener, so the code 1 listener
                            // registered further down replaces this code 0 one.
                            getBinding().includeColorPicker.back.setOnClickListener(new ColorPickerClickListener(this, 0));
                            Bundle extras = getIntent().getExtras();
                            // String.valueOf turns a missing bundle or key into the text "null",
                            // so imagePath is never null, but such a path names no real file and
                            // opening it fails below.
                            this.imagePath = String.valueOf(extras != null ? extras.getString("path") : null);
                            File file = new File(this.imagePath);
                            Bitmap bitmap;
                            // The stream closes even if decoding throws; a missing file makes
                            // openInputStream throw, and that exception reaches the caller through
                            // sneakyThrow.
                            try (InputStream in = getContentResolver().openInputStream(Uri.fromFile(file))) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                            // Passing the resources lets the drawable scale the bitmap for the
                            // screen density.
                            drawable = new BitmapDrawable(getResources(), bitmap);
                            getBinding().colorPickerView.setPaletteDrawable(drawable);
                            getBinding().includeColorPicker.title.setText(getString(R.string.color_pick));
                            getBinding().includeColorPicker.back.setOnClickListener(new ColorPickerClickListener(this, 1));
                            ColorPickerView pickerView = getBinding().colorPickerView;
                            // Reading this field makes sure the support class is initialized before loading.
                            Object lock = ResourceSupport.lock;
                            // When the wheel drawable cannot be loaded, no selector is added at
                            // all and the picker shows only the palette.
                            Drawable wheelDrawable = DrawableLoader.getDrawable(this, R.drawable.wheel);
                            if (wheelDrawable != null) {
                                ColorPickerHolder colorPickerHolder = this.colorListener;
                                if (colorPickerHolder != null) {
                                    ImageView imageView = new ImageView(pickerView.getContext());
                                    imageView.setImageDrawable(wheelDrawable);
                                    // The handler ties the wheel's image view to colorListener;
                                    // the touch listener below passes touches on the wheel to the
                                    // picker and this handler.
                                    ColorSelectorHandler selector = new ColorSelectorHandler(imageView, colorPickerHolder);
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                    layoutParams.gravity = 17;
                                    imageView.setOnTouchListener(new ColorTouchListener(pickerView, selector));
                                    // The wheel is added as a child view of the picker before
                                    // registration, so the selector's view is in the picker when
                                    // the holder is taken and centering runs.
                                    pickerView.addView(imageView, layoutParams);
                                    // The selector's holder must be taken from the picker after
                                    // registration, and centerOnHolder() must run only after that,
                                    // since it measures against the holder's view.
                                    pickerView.registerSelector(selector);
                                    ColorSelectorListener selectorListener = pickerView.selectorListener;
                                    selector.holder = selectorListener;
                                    selector.centerOnHolder();
                                    // Only after centering is the selector stored in the picker's
                                    // list and made current, so the current selector is always one
                                    // that has a holder.
                                    pickerView.selectors.add(selector);
                                    pickerView.currentSelector = selector;
                                }
                            }
                            // Code 2 tells this listener apart from the back button's code.
                            getBinding().layout.setOnClickListener(new ColorPickerClickListener(this, 2));
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            // Catching Throwable here means checked exceptions from the stream leave onCreate
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
