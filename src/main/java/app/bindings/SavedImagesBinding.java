/*
 * Holds the views of the saved images screen once activity_saved_images is inflated. The
 * constructor only stores them and looks nothing up, so each argument must already be the matching
 * view.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the saved images screen (activity_saved_images).
 */
public final class SavedImagesBinding {
    public final RelativeLayout root;
    public final ProgressBar loadingView;
    public final AppCompatImageView deleteImagesIcon;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout emptyLayout;
    public final LinearLayout selectionBar;
    public final LinearLayout selectionActions;
    /**
     * DeleteListener calls performClick on this button. Whatever click listener is set here
     * therefore also runs when the delete button is pressed, so changing it changes both paths.
     */
    public final AppCompatButton actionButton;
    public final AppCompatButton deleteButton;

    /**
     * Arguments follow field order. The two LinearLayout arguments and the two AppCompatButton
     * arguments share types, so swapping either pair still compiles but binds the wrong view.
     */
    public SavedImagesBinding(RelativeLayout root, ProgressBar loadingView, AppCompatImageView deleteImagesIcon,
                              RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout emptyLayout,
                              LinearLayout selectionBar, LinearLayout selectionActions, AppCompatButton actionButton,
                              AppCompatButton deleteButton) {
        this.root = root;
        this.loadingView = loadingView;
        this.deleteImagesIcon = deleteImagesIcon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.selectionBar = selectionBar;
        this.selectionActions = selectionActions;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
    }
}
