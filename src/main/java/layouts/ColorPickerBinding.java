package layouts;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import photo.tool.image.resizer.compressor.ColorPickerView;
import ui.ToolbarBinding;

/**
 * Binding of activity_color_picker: the root, the picker, the include_color_picker toolbar (ToolbarBinding),
 * the colour swatch row (layout) and its code label (txtview).
 */
public final class ColorPickerBinding {
    public final RelativeLayout coreLayout;
    public final ColorPickerView colorPickerView;
    /**
     * This is the bound toolbar include, not a raw view.
     */
    public final ToolbarBinding includeColorPicker;
    public final LinearLayout layout;
    public final AppCompatTextView colorCodeText;

    /**
     * Holds views already found in the inflated layout and looks nothing up itself. coreLayout is
     * the root.
     */
    public ColorPickerBinding(RelativeLayout coreLayout, ColorPickerView colorPickerView, ToolbarBinding includeColorPicker, LinearLayout layout, AppCompatTextView colorCodeText) {
        this.coreLayout = coreLayout;
        this.colorPickerView = colorPickerView;
        this.includeColorPicker = includeColorPicker;
        this.layout = layout;
        this.colorCodeText = colorCodeText;
    }
}
