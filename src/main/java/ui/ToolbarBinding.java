/*
 * Wraps the included toolbar layout: bind finds the back icon and the title inside the view it is
 * given, and the constructor only stores what bind found. A toolbar missing either view stops
 * binding with an exception instead of yielding a binding with a null field.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import photo.tool.image.resizer.compressor.R;

/**
 * Binding of the included screen toolbar (layout_toolbar): the back icon and the title.
 */
public final class ToolbarBinding {
    public final View root;
    public final AppCompatImageView back;
    public final AppCompatTextView title;

    public ToolbarBinding(View root, AppCompatImageView back, AppCompatTextView title) {
        this.root = root;
        this.back = back;
        this.title = title;
    }

    public static ToolbarBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception names whichever view was
        // not found.
        int missingId = R.id.iv_back;
        AppCompatImageView back = view.findViewById(R.id.iv_back);
        if (back != null) {
            missingId = R.id.txt_title;
            AppCompatTextView title = view.findViewById(R.id.txt_title);
            if (title != null) {
                return new ToolbarBinding(view, back, title);
            }
        }
        // For example, with the back icon found but no title, missingId is R.id.txt_title and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
