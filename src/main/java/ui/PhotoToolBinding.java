/*
 * Holds the main screen's twelve tool cards and its drawer icon as final references passed to the
 * constructor; it looks nothing up itself, so whatever builds it must find each view first. The
 * card fields and the constructor parameters share names and the same alphabetical order. The
 * twelve card parameters all have the same type, so two swapped arguments still compile and only
 * show up as the wrong card opening a tool.
 */
package ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the main screen's content: the twelve tool cards and the drawer icon.
 */
public final class PhotoToolBinding {
    public final MaterialCardView addText;
    public final MaterialCardView adjust;
    public final MaterialCardView blur;
    public final MaterialCardView colorPicker;
    public final MaterialCardView compress;
    public final MaterialCardView convert;
    public final MaterialCardView crop;
    public final MaterialCardView extractColor;
    public final MaterialCardView filter;
    public final MaterialCardView removeBg;
    public final MaterialCardView resize;
    public final MaterialCardView zoom;
    public final AppCompatImageView drawerIcon;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public PhotoToolBinding(MaterialCardView addText, MaterialCardView adjust, MaterialCardView blur, MaterialCardView colorPicker,
                            MaterialCardView compress, MaterialCardView convert, MaterialCardView crop, MaterialCardView extractColor,
                            MaterialCardView filter, MaterialCardView removeBg, MaterialCardView resize, MaterialCardView zoom,
                            AppCompatImageView drawerIcon) {
        this.addText = addText;
        this.adjust = adjust;
        this.blur = blur;
        this.colorPicker = colorPicker;
        this.compress = compress;
        this.convert = convert;
        this.crop = crop;
        this.extractColor = extractColor;
        this.filter = filter;
        this.removeBg = removeBg;
        this.resize = resize;
        this.zoom = zoom;
        this.drawerIcon = drawerIcon;
    }
}
