/*
 * Binds the saved-images screen by hand, then walks the Photo App pictures folder recursively and
 * sorts the file paths. The paths go to SavedImagesAdapter in a vertical list. With no files, the
 * scroll view is hidden and the empty layout is shown.
 */
package photo.tool.image.resizer.compressor.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.adapter.SavedImagesAdapter;
import app.bindings.SavedImagesBinding;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.R;

/**
 * Lists every image the app saved under Pictures/Photo App (one folder per tool); a long press
 * selects images to delete.
 */
public final class SavedImagesActivity extends AppCompatActivity {
    public SavedImagesBinding binding;
    public SavedImagesAdapter adapter;

    public final SavedImagesBinding getBinding() {
        SavedImagesBinding savedImagesBinding = this.binding;
        if (savedImagesBinding != null) {
            return savedImagesBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_saved_images, null, false);
        // Order matters: each views[i] is cast by position in the constructor call below, so
        // adding an id means changing both places.
        int[] ids = {R.id.loadingView, R.id.deleteImagesIcon, R.id.recyclerView, R.id.scrollView, R.id.emptyLayout,
                R.id.selectionBar, R.id.selectionActions, R.id.actionButton, R.id.deleteButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(inflate, ids[i]);
            // An absent view fails at once and is named by its resource name, instead of a null
            // surfacing later.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to RelativeLayout, so the layout's top element must be one.
        this.binding = new SavedImagesBinding((RelativeLayout) inflate, (ProgressBar) views[0], (AppCompatImageView) views[1],
                (RecyclerView) views[2], (NestedScrollView) views[3], (LinearLayout) views[4], (LinearLayout) views[5],
                (LinearLayout) views[6], (AppCompatButton) views[7], (AppCompatButton) views[8]);
        setContentView(getBinding().root);
        ArrayList<String> paths = new ArrayList<>();
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App"), paths);
        // Plain string order groups files by folder, so ".../Adjust/b.png" sorts before
        // ".../Blur/a.png".
        Collections.sort(paths);
        this.adapter = new SavedImagesAdapter(paths, this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.adapter);
        // Only the empty case changes visibility; with files, the layout's default visibility
        // stays.
        if (paths.isEmpty()) {
            getBinding().scrollView.setVisibility(View.GONE);
            getBinding().emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the absolute path of every file under dir (each tool's folder) to paths.
     */
    static void collectImages(File dir, ArrayList<String> paths) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is missing, is not a directory or cannot be read, so an
        // absent Photo App folder yields no paths.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Recursion adds the files of nested folders to the same list at any depth, and
                // directories themselves are never added.
                collectImages(file, paths);
            } else {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
