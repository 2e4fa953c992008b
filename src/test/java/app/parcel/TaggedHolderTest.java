/*
 * Exercises TaggedHolder, whose constructors each take a different set of arguments and give the
 * holder a different job. The jobs are printing a name with parameters, starting the image
 * cropper, caching an availability result, removing a task source, releasing and dismissing a
 * dialog, applying window insets to a bottom sheet, and refusing to send through an unconnected
 * cast client. Each test builds a holder with one argument set and calls only the method that set
 * backs. Robolectric supplies the application context, activities and dialogs.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import dialogs.DialogOwner;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import apiclient.ApiClient;
import availability.AvailabilityChecker;
import binder.BinderProxy;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import cropping.CropOptions;
import layout.RelativePadding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import sheet.BottomSheetBehavior;
import sheet.PendingTasks;
import sheet.SheetInsetsHandler;
import tasks.Task;
import tasks.TaskSource;
import viewcompat.WindowInsetsData;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

  final Context context = RuntimeEnvironment.getApplication();

  /**
   * Builds an ApiClient that reports only the given minimum APK version; its getService returns
   * null.
   */
  static ApiClient api(int minApkVersion) {
    return new ApiClient() {
      @Override public BinderProxy getService() { return null; }
      @Override public int getMinApkVersion() { return minApkVersion; }
    };
  }

  @Test
  public void kind8PrintsNameAndParams() {
    TaggedHolder holder = new TaggedHolder(new StringBuilder());
    // addParam takes the value first and the name second. The output prints name=value in the
    // order added, with null written as "null".
    holder.addParam(1, "a");
    holder.addParam(null, "b");
    // The prefix is the wrapped object's simple class name, StringBuilder here.
    assertEquals("StringBuilder{a=1, b=null}", holder.toString());
  }

  @Test
  public void kind17StartsTheCropper() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Uri source = Uri.parse("file:///photo.jpg");
    new TaggedHolder(source).startCropActivity(activity);
    // The cropper is started for a result, so the test inspects the next started-for-result
    // intent, not a plain started intent.
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(203, started.requestCode);
    assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
    // The source URI and the options travel inside one nested Bundle extra, not as top-level
    // extras.
    Bundle bundle = started.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
    assertEquals(source, bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    assertTrue(bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS") instanceof CropOptions);
  }

  @Test
  public void resolveSlotCachesPerVersion() {
    int[] checks = new int[1];
    // The checker counts its calls and reports 2 from version 14 upward and 0 below, so the
    // asserts can tell a fresh check from a cached answer.
    AvailabilityChecker checker = (c, version) -> {
      checks[0]++;
      return version >= 14 ? 2 : 0;
    };
    TaggedHolder holder = new TaggedHolder(new SparseIntArray(), checker, 9);
    assertEquals(0, holder.resolveSlot(context, api(12)));
    // A second 12 and then a 10 leave the count at 1, so both reuse the first answer. Only 14 runs
    // the checker again, and it returns 2.
    assertEquals(0, holder.resolveSlot(context, api(12)));
    assertEquals(0, holder.resolveSlot(context, api(10)));
    assertEquals(1, checks[0]);
    assertEquals(2, holder.resolveSlot(context, api(14)));
    assertEquals(2, checks[0]);
  }

  @Test
  public void kind5RemovesItsSourceAndKind7ReleasesAndDismisses() {
    PendingTasks pending = new PendingTasks();
    TaskSource source = new TaskSource();
    pending.sources.add(source);
    // The holder removes the source it was built with from the pending set, whatever Task
    // completes.
    new TaggedHolder(pending, source).onComplete(new Task());
    assertFalse(pending.sources.contains(source));

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AlertDialog dialog = new AlertDialog.Builder(activity).create();
    dialog.show();
    boolean[] released = new boolean[1];
    // dismissDialog both calls the owner's release callback and dismisses the dialog it holds.
    new TaggedHolder(new DialogOwner(() -> released[0] = true), dialog).dismissDialog();
    assertTrue(released[0]);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void onApplyWindowInsetsPadsAndMarginsTheSheet() {
    BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
    // Left, right and bottom padding, and left, right and top margins, are all set to follow the
    // system insets.
    behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets = true;
    behavior.marginLeftSystemWindowInsets = behavior.marginRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = true;
    behavior.peekHeight = 100;
    // RelativePadding(5, 6, 7) gives the start, end and bottom padding that the insets are added
    // to. In LTR that makes left 5+10=15, right 6+30=36 and bottom 7+40=47. The view's own padding
    // is replaced, except top, which stays 2 because top padding was not requested.
    TaggedHolder holder = new TaggedHolder(new SheetInsetsHandler(behavior, true), new RelativePadding(5, 6, 7), 0);
    WindowInsetsData insets = new WindowInsetsData(new WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
        .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 50))
        .build());
    View view = new View(context);
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(1, 1));
    view.setPadding(1, 2, 3, 4);

    // The same insets object comes back, so the insets are passed on rather than consumed.
    assertEquals(insets, holder.onApplyWindowInsets(view, insets));
    assertEquals(15, view.getPaddingLeft());
    assertEquals(2, view.getPaddingTop());
    assertEquals(36, view.getPaddingRight());
    assertEquals(47, view.getPaddingBottom());
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // The margins take the raw system-bar values: left 10, right 30 and top 20.
    assertEquals(10, lp.leftMargin);
    assertEquals(30, lp.rightMargin);
    assertEquals(20, lp.topMargin);
    assertEquals(20, behavior.insetTop);
    assertEquals(50, behavior.gestureInsetBottom);
    // 140 is peekHeight 100 plus the 40 bottom system inset.
    assertEquals(140, behavior.calculatedPeekHeight);

    // Android ignores an RTL layout direction unless the application has FLAG_SUPPORTS_RTL, so the
    // flag is set first.
    context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    holder.onApplyWindowInsets(view, insets);
    // In RTL, start maps to the right, so left becomes 6+10=16 and right becomes 5+30=35.
    assertEquals(16, view.getPaddingLeft());
    assertEquals(35, view.getPaddingRight());
  }

  @Test
  public void acceptThrowsWhenNotConnected() {
    CastClientBase client = new CastClientBase() {
      @Override public void setState(int state) {}
    };
    // The subclass only supplies setState. A freshly built client is not connected, and accept
    // throws with this message even with null arguments.
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> new TaggedHolder(client, "app", 0).accept(null, null));
    assertEquals("Not connected to device", e.getMessage());
  }
}
