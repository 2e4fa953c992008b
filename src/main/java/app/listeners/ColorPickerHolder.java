package app.listeners;

import photo.tool.image.resizer.compressor.activities.ColorPickerActivity;

/**
 * Holds only a reference to the picker activity.
 */
public final class ColorPickerHolder {

    public final ColorPickerActivity activity;

    public ColorPickerHolder(ColorPickerActivity colorPickerActivity) {
        this.activity = colorPickerActivity;
    }

}
