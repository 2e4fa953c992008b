/*
 * Holds final references to a text item's views, a container group, its content view and a text
 * view, all assigned once in the constructor.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextItemBinding {
    public final ViewGroup container;
    /**
     * Typed as a plain View, so any kind of view can be passed as the content.
     */
    public final View content;
    public final AppCompatTextView text;

    public TextItemBinding(ViewGroup container, View content, AppCompatTextView text) {
        this.container = container;
        this.content = content;
        this.text = text;
    }
}
