/*
 * Robolectric tests for the main screen: its tool cards, the start drawer, the exit dialog, the
 * permission request and the path from picking or capturing an image to opening a tool screen.
 * start can grant the four permissions to the application before the activity is built, so only
 * the permission test starts with none granted. Because nothing draws frames, the drawer tests
 * step its slide through settle. The pick tests click a card, which shows the source dialog and
 * records the target screen in fallbackActivity, then click gallery or camera, answer the launched
 * intent with receiveResult, and compare the bytes in the file named by the started intent's
 * "path" extra.
 */
package photo.tool.image.resizer.compressor.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import drawerconfig.DrawerSettingsBase;
import photo.tool.image.resizer.compressor.R;
import photo.tool.image.resizer.compressor.drawer.DrawerLayout;
import ui.PhotoToolBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order matters: the permission test compares this array element by element with the
     * requested one.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

    private MainActivity start(boolean granted) {
        if (granted) {
            // Permissions are granted before setup runs onCreate, so a granted start does not
            // leave a request pending.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private DrawerLayout drawer(MainActivity activity) {
        // The binding's drawer view is cast to the project's own DrawerLayout to reach its
        // settings map and contrastThreshold.
        return (DrawerLayout) activity.binding.drawerView;
    }

    /** The host draws no frames, so the drawer's slide is stepped as frames would step it. */
    private void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms give about 960 ms of looper time, and each computeScroll call
        // advances the drawer's scroller one step, as a drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(drawer.getContext().getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void startsWithTwelveToolCards() {
        MainActivity activity = start(true);
        // Twelve card ids; each must be visible with all its ancestors (isShown) and must have a
        // click listener.
        int[] cards = {R.id.cvAddtext, R.id.cvAdjust, R.id.cvBlur, R.id.cvColorPicker, R.id.cvCompress, R.id.cvConvert,
                R.id.cvCrop, R.id.cvExtractColor, R.id.cvFilter, R.id.cvRemoveBG, R.id.cvResize, R.id.cvZoom};
        for (int id : cards) {
            View card = activity.findViewById(id);
            assertTrue(card.isShown());
            assertTrue(card.hasOnClickListeners());
        }
    }

    @Test
    public void drawerIconOpensStartDrawerAndBackClosesIt() {
        MainActivity activity = start(true);
        ((PhotoToolBinding) activity.binding.contentBinding).drawerIcon.performClick();
        settle(drawer(activity));
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));

        // With the drawer open, back only closes it; no exit dialog may appear.
        activity.onBackPressed();
        settle(drawer(activity));
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerKeepsOneSettingsEntryForTheStartEdge() {
        DrawerLayout drawer = drawer(start(true));
        // Exactly one settings entry exists, keyed by Gravity.LEFT, with the thresholds and
        // velocities below.
        assertEquals(1, drawer.settings.size());
        DrawerSettingsBase settings = drawer.settings.get(Gravity.LEFT);
        assertEquals(8.0f, settings.scrimStartThreshold, 0f);
        assertEquals(20.0f, settings.drawerCloseVelocity, 0f);
        assertEquals(20.0f, settings.drawerOpenVelocity, 0f);
        assertEquals(3.0f, drawer.contrastThreshold, 0f);
        // A lock mode set through the settings object must show up in the drawer's own
        // getDrawerLockMode for the same edge.
        settings.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
    }

    @Test
    public void drawerMenuOpensSavedImages() {
        MainActivity activity = start(true);
        // The listener is called directly with the menu item instead of clicking the menu.
        activity.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView) activity.binding.navigationView)
                .getMenu().findItem(R.id.nav_saved_images));
        assertEquals(SavedImagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitDialogLeavesOrOpensStorePage() {
        MainActivity activity = start(true);
        // With the drawer closed, back shows the exit dialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // ok_btn starts an ACTION_VIEW intent for the market page of the app's package.
        dialog.findViewById(R.id.ok_btn).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=photo.tool.image.resizer.compressor", store.getDataString());

        // cancel_btn closes the dialog and finishes the activity.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedAndDenialExplained() {
        MainActivity activity = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With nothing granted, setup requests all four permissions, in order, with request code
        // 1.
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // A single GRANTED result brings up no dialog.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowDialog.getLatestDialog());

        // With the rationale flag set for READ_EXTERNAL_STORAGE, a denial shows an explanation
        // whose positive button requests again with code 1.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You need to allow access to both the permissions",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void eachToolCardRemembersItsTool() {
        MainActivity activity = start(true);
        PhotoToolBinding tools = (PhotoToolBinding) activity.binding.contentBinding;
        // cards and screens are parallel arrays: clicking cards[i] must show the source dialog and
        // record an instance of screens[i].
        View[] cards = {tools.adjust, tools.addText, tools.blur, tools.compress, tools.crop, tools.convert, tools.colorPicker,
                tools.zoom, tools.extractColor, tools.resize, tools.filter, tools.removeBg};
        Class<?>[] screens = {AdjustActivity.class, AddTextActivity.class, BlurActivity.class, CompressActivity.class,
                CropActivity.class, ConvertActivity.class, ColorPickerActivity.class, ZoomActivity.class,
                ExtractColorActivity.class, ResizeImageActivity.class, FilterActivitiy.class, BackGroundRemoveActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertTrue(activity.alertDialog.isShowing());
            assertEquals(screens[i], activity.fallbackActivity.getClass());
        }
    }

    @Test
    public void galleryPickOpensTheToolWithACopiedFile() throws Exception {
        MainActivity activity = start(true);
        ((PhotoToolBinding) activity.binding.contentBinding).crop.performClick();
        // The gallery row of the source dialog starts ACTION_PICK on the external images URI for a
        // result.
        activity.alertDialog.findViewById(R.id.layout_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = {1, 2, 3, 4};
        // The shadow content resolver returns these four bytes for the picked URI, so matching
        // bytes in the opened file show the screen copied the stream.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // A successful pick closes the source dialog and opens the remembered tool, here the crop
        // screen.
        assertFalse(activity.alertDialog.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(bytes, Files.readAllBytes(new File(opened.getStringExtra("path")).toPath()));
    }

    @Test
    public void cameraCaptureOpensTheToolWithTheTakenPicture() throws Exception {
        MainActivity activity = start(true);
        ((PhotoToolBinding) activity.binding.contentBinding).zoom.performClick();
        activity.alertDialog.findViewById(R.id.layout_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture target is passed as EXTRA_OUTPUT through a URI whose authority is the
        // package name.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("photo.tool.image.resizer.compressor", output.getAuthority());

        // The test plays the camera by writing bytes into the external cache file named by the
        // URI's last segment; the result then carries no data intent.
        File taken = new File(activity.getExternalCacheDir(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(taken)) {
            out.write(new byte[]{9, 8, 7});
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(new byte[]{9, 8, 7}, Files.readAllBytes(new File(opened.getStringExtra("path")).toPath()));
    }

    @Test
    public void cancelledPickChangesNothing() {
        MainActivity activity = start(true);
        ((PhotoToolBinding) activity.binding.contentBinding).blur.performClick();
        activity.alertDialog.findViewById(R.id.layout_gallery).performClick();
        // A cancelled pick must keep the dialog shown, leave imageUri null and start nothing
        // further.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(activity.alertDialog.isShowing());
        assertNull(activity.imageUri);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
