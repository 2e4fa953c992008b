/*
 * Wraps the ColorPickerView that ColorSelectorHandler.centerOnHolder centers its image over.
 */
package app.ui.colorpicker;

import photo.tool.image.resizer.compressor.ColorPickerView;

public final class ColorSelectorListener {

    public final ColorPickerView view;

    public ColorSelectorListener(ColorPickerView view) {
        this.view = view;
    }
}
