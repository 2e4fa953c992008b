/*
 * Holds final references to one card item's views, a relative-layout root, a card, an icon and a
 * toolbar binding, all set once by the constructor.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import ui.ToolbarBinding;

public final class CardItemBinding {
    public final RelativeLayout root;
    public final ToolbarBinding controller;
    public final CardView card;
    public final AppCompatImageView icon;

    // The trailing int is accepted but not used.
    public CardItemBinding(RelativeLayout root, CardView card,  ToolbarBinding controller, AppCompatImageView icon, int i) {
        this.root = root;
        // The parameters list card before controller, unlike the field order, so callers must pass
        // them in parameter order.
        this.card = card;
        this.controller = controller;
        this.icon = icon;
    }
}
