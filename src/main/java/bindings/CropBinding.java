package bindings;

import android.view.View;

/**
 * Binding of the main screen: the drawer root, the navigation view and the tool cards' binding.
 */
public final class CropBinding {
    public final View root;
    public final View drawerView;
    public final View navigationView;
    /**
     * Typed as Object, so users cast it to the tool cards' binding.
     */
    public final Object contentBinding;

    // The trailing int is accepted but not used.
    public CropBinding(View root, View drawerView, View navigationView, Object contentBinding, int i) {
        this.root = root;
        this.drawerView = drawerView;
        this.navigationView = navigationView;
        this.contentBinding = contentBinding;
    }
}
