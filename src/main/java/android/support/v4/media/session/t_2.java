package android.support.v4.media.session;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import castcore.ClientFactory;

import photo.tool.image.resizer.compressor.R;

/**
 * Binding of the included screen toolbar (layout_toolbar): d is the back icon and e the title.
 */
public final class t_2 {
    public final View c;
    public final Object d;
    public final Object e;
    /** Set when t_2 describes an API instead: its name, client factory and client key. */
    public String name;
    public ClientFactory clientFactory;
    public Object clientKey;

    public t_2(View root, AppCompatImageView back, AppCompatTextView title) {
        this.c = root;
        this.d = back;
        this.e = title;
    }

    public t_2(String name, ClientFactory clientFactory, Object clientKey) {
        this.c = null;
        this.d = null;
        this.e = null;
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }

    public static t_2 l(View view) {
        int missingId = R.id.iv_back;
        AppCompatImageView back = view.findViewById(R.id.iv_back);
        if (back != null) {
            missingId = R.id.txt_title;
            AppCompatTextView title = view.findViewById(R.id.txt_title);
            if (title != null) {
                return new t_2(view, back, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
