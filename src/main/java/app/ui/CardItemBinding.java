package app.ui;

import android.support.v4.media.session.t_2;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Holds one card item's views; every field is final and set once in the constructor, which assigns
 * references without copying or null checks.
 */
public final class CardItemBinding {
    public final RelativeLayout root;
    public final t_2 controller;
    public final CardView card;
    public final AppCompatImageView icon;

    // The trailing int is accepted but not used.
    public CardItemBinding(RelativeLayout root, CardView card,  t_2 controller, AppCompatImageView icon, int i) {
        this.root = root;
        this.card = card;
        this.controller = controller;
        this.icon = icon;
    }
}
