/*
 * Robolectric tests for the saved images list, which shows the files found in tool subfolders of
 * the public Pictures/Photo App folder. Each test writes its files through write before open
 * builds the activity, so setup sees them, and open drains the main looper. Rows are reached
 * through the RecyclerView's view holders by adapter position. deleteTicked runs the delete path:
 * long press to enter select mode, tick rows, press a button, confirm, then wait for a no-op task
 * on the adapter's executor and drain the looper again, so results posted back to the main thread
 * have run before the test checks files and views.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adapter.ImageViewHolder;
import app.adapter.SavedImagesAdapter;
import app.bindings.SavedImagesBinding;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {

    /** Writes size bytes as Pictures/Photo App/folder/name. */
    private static File write(String folder, String name, int size) throws Exception {
        // The folder argument picks the tool subfolder; the tests use Compress, Crop, Resize, Blur
        // Photo, Filter, Add Text and Convert.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Photo App/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is size zero bytes; only the length matters, since it drives the size
            // text.
            out.write(new byte[size]);
        }
        return file;
    }

    private static SavedImagesActivity open() {
        SavedImagesActivity activity = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ImageViewHolder row(SavedImagesActivity activity, int position) {
        return (ImageViewHolder) activity.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Ticks the rows, taps Delete and confirms; waits for the executor, then the main looper. */
    private static void deleteTicked(SavedImagesActivity activity, View button, int... positions) throws Exception {
        SavedImagesAdapter adapter = activity.adapter;
        // The long press always goes to row 0 whatever positions are ticked; it only switches on
        // select mode.
        row(activity, 0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : positions) {
            row(activity, position).binding.checkBox.setChecked(true);
        }
        button.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get blocks until the no-op task has run on the adapter's executor.
        adapter.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEveryToolFolderWithNameAndSize() throws Exception {
        File compressed = write("Compress", "a.jpg", 1536);
        File cropped = write("Crop", "b.png", 10);
        SavedImagesActivity activity = open();
        // paths holds absolute paths, the Compress file before the Crop file.
        assertEquals(Arrays.asList(compressed.getAbsolutePath(), cropped.getAbsolutePath()), activity.adapter.paths);
        assertEquals("a.jpg", row(activity, 0).binding.nameText.getText().toString());
        // 1536 bytes is 1536 / 1024 = 1.5 KB, while 10 bytes stays under 1024 and is shown in
        // bytes as "10.0 B".
        assertEquals("Size: 1.5 KB", row(activity, 0).binding.sizeText.getText().toString());
        assertEquals("Size: 10.0 B", row(activity, 1).binding.sizeText.getText().toString());
        assertEquals(View.GONE, activity.getBinding().emptyLayout.getVisibility());
    }

    @Test
    public void noImagesShowsEmptyLayout() {
        SavedImagesBinding binding = open().getBinding();
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, binding.scrollView.getVisibility());
    }

    @Test
    public void tapOpensTheFileInAViewer() throws Exception {
        write("Resize", "c.jpg", 5);
        // On a device the public Pictures folder lies under external storage, the provider's root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        SavedImagesActivity activity = open();
        row(activity, 0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("image/*", intent.getType());
        assertEquals("photo.tool.image.resizer.compressor.provider", intent.getData().getAuthority());
        // The viewer receives a content URI from the app's provider together with a read grant on
        // it.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void longPressTogglesSelectionAndTicksTrackPaths() throws Exception {
        File file = write("Blur Photo", "d.jpg", 5);
        SavedImagesActivity activity = open();
        SavedImagesBinding binding = activity.getBinding();
        row(activity, 0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first long press turns on select mode and shows the selection bar, the action bar
        // and each row's check box.
        assertTrue(activity.adapter.selectMode);
        assertEquals(View.VISIBLE, binding.selectionBar.getVisibility());
        assertEquals(View.VISIBLE, binding.selectionActions.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 0).binding.checkBox.getVisibility());
        row(activity, 0).binding.checkBox.setChecked(true);
        // Ticking adds the row's absolute path to selectedPaths; unticking removes it again.
        assertEquals(Arrays.asList(file.getAbsolutePath()), activity.adapter.selectedPaths);
        row(activity, 0).binding.checkBox.setChecked(false);
        assertTrue(activity.adapter.selectedPaths.isEmpty());
        // A second long press leaves select mode and hides the same views.
        row(activity, 0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.adapter.selectMode);
        assertEquals(View.GONE, binding.selectionBar.getVisibility());
        assertEquals(View.GONE, binding.selectionActions.getVisibility());
        assertEquals(View.GONE, row(activity, 0).binding.checkBox.getVisibility());
    }

    @Test
    public void deletingOneOfTwoKeepsTheOtherShown() throws Exception {
        File first = write("Filter", "e.jpg", 5);
        File second = write("Filter", "f.jpg", 5);
        SavedImagesActivity activity = open();
        SavedImagesBinding binding = activity.getBinding();
        // Only row 0, e.jpg, is ticked, so f.jpg must stay on disk and in the list.
        deleteTicked(activity, binding.actionButton, 0);
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(Arrays.asList(second.getAbsolutePath()), activity.adapter.paths);
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());
        // The loading view must be hidden again once the deletion has finished.
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals("f.jpg", row(activity, 0).binding.nameText.getText().toString());
    }

    @Test
    public void deletingTheLastShowsEmptyLayout() throws Exception {
        File file = write("Add Text", "g.jpg", 5);
        SavedImagesActivity activity = open();
        SavedImagesBinding binding = activity.getBinding();
        deleteTicked(activity, binding.actionButton, 0);
        assertFalse(file.exists());
        // Removing the only file empties paths and swaps the scroll view for the empty layout.
        assertTrue(activity.adapter.paths.isEmpty());
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, binding.scrollView.getVisibility());
    }

    @Test
    public void deleteButtonWithNothingTickedAsksToSelect() throws Exception {
        File file = write("Convert", "h.png", 5);
        SavedImagesActivity activity = open();
        // No positions are ticked; the delete button must show a toast asking for a selection,
        // hide the loading view and leave the file on disk.
        deleteTicked(activity, activity.getBinding().deleteButton);
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getBinding().loadingView.getVisibility());
        assertTrue(file.exists());
    }
}
