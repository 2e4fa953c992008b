package app.listeners;

import app.ui.colorpicker.ColorEnvelope;
import photo.tool.image.resizer.compressor.activities.ColorPickerActivity;

/**
 * A selector's callback: shows each picked colour on the picker activity.
 */
public final class ColorPickerHolder {

    public final ColorPickerActivity activity;

    public ColorPickerHolder(ColorPickerActivity colorPickerActivity) {
        this.activity = colorPickerActivity;
    }

    /** The label shows the html code and the swatch row takes the colour. */
    public void onColorSelected(ColorEnvelope envelope) {
        this.activity.getBinding().colorCodeText.setText(envelope.htmlCode);
        this.activity.getBinding().layout.setBackgroundColor(envelope.color);
    }
}
