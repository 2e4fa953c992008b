/*
 * One class plays several unrelated roles, chosen by kind and set by the constructor used: a task
 * hook that drops a TaskSource from PendingTasks, a cached availability lookup, a crop screen
 * launcher, a dialog dismisser, a bottom sheet insets handler and a key=value toString builder.
 * payload and target are untyped, and most methods cast them to the types their role expects, so a
 * method must only be called on a holder whose fields hold those types.
 */
package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import apiclient.ApiClient;
import availability.AvailabilityChecker;
import availability.ServiceAvailability;
import binder.BinderProxy;
import bounds.Bound;
import castcore.CastConnection;
import castcore.CastService;
import checks.NullChecks;
import checks.UnsupportedCall;
import cropping.CropOptions;
import dialogs.DialogOwner;
import utils.DrawableConverter;
import graphics.InsetValues;
import layout.RelativePadding;
import remote.RemoteCall;
import sheet.BottomSheetBehavior;
import sheet.PendingTasks;
import sheet.SheetInsetsHandler;
import tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskSource;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

import java.util.ArrayList;
import java.util.List;

public final class TaggedHolder implements RemoteCall, TaskCompleteListener, InsetsListener {
   // Selects which role this holder plays and how payload and target are read.
   public int kind;
   public Object payload;
   public Object target;

   /**
    * Availability role: payload caches results per minimum APK version in a SparseIntArray and
    * target is the ServiceAvailability checker; the int argument is ignored.
    */
   public TaggedHolder(int i) {
      ServiceAvailability availability = ServiceAvailability.INSTANCE;
      this.kind = 9;
      this.payload = new SparseIntArray();
      this.target = availability;
   }

   @Override
   public final void onComplete(Task result) {
      // Only kind 5, built from a request and a TaskSource, is handled; any other kind goes to
      // UnsupportedCall.fail.
      switch (this.kind) {
         case 5:
            ((PendingTasks)this.target).sources.remove((TaskSource)this.payload);
            return;
         default:
            UnsupportedCall.fail(this.payload);
            throw null;
      }
   }

   @Override
   public final void accept(ApiClient request, Object extension) {
      CastClientBase client = (CastClientBase)this.payload;
      String appId = (String)this.target;
      ApiClient connection = (CastConnection)request;
      TaskSource callback = (TaskSource)extension;
      client.getClass();
      NullChecks.checkState("Not connected to device", false);
      BinderProxy service = (CastService)connection.getService();
      // The app id is written into a fresh data parcel, which is then sent through transact.
      Parcel data = service.obtainData();
      data.writeString(appId);
      service.transact(data, 5);
      client.getClass();
      throw null;
   }

   /**
    * Expects kind 17, with payload holding the source Uri and target the CropOptions; the options
    * are validated before they go into the bundle.
    */
   public final void startCropActivity(Activity activity) {
      ((CropOptions)this.target).validate();
      ((CropOptions)this.target).validate();
      Intent intent = new Intent();
      intent.setClass(activity, CropImageActivity.class);
      Bundle bundle = new Bundle();
      bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", (Uri)this.payload);
      bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", (CropOptions)this.target);
      intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
      // Callers must match request code 203 in onActivityResult to receive the crop result.
      activity.startActivityForResult(intent, 203);
   }

   /**
    * Expects kind 7: the owner's pending action is released first, then the dialog is dismissed
    * only if it is still showing.
    */
   public final void dismissDialog() {
      ((DialogOwner)this.target).pendingAction.release();
      if (((Dialog)this.payload).isShowing()) {
         ((Dialog)this.payload).dismiss();
      }
   }

   /**
    * Returns the availability result for the client's minimum APK version and caches it in
    * payload; a cached -1 counts as absent and is checked again.
    */
   public final int resolveSlot(Context context, ApiClient api) {
      NullChecks.checkNotNull(context);
      NullChecks.checkNotNull(api);
      int clientApiLevel = api.getMinApkVersion();
      int index = ((SparseIntArray)this.payload).get(clientApiLevel, -1);
      if (index != -1) {
         return index;
      }

      // A higher level already known to be available (0) settles the answer without a check.
      int lowestApiLevelWithKnownVersion = -1;
      for (int keyIndex = 0; keyIndex < ((SparseIntArray)this.payload).size(); keyIndex++) {
         int apiLevel = ((SparseIntArray)this.payload).keyAt(keyIndex);
         if (apiLevel > clientApiLevel && ((SparseIntArray)this.payload).get(apiLevel) == 0) {
            lowestApiLevelWithKnownVersion = 0;
            break;
         }
      }

      // Example: cache {10:0} and client level 8 give no cached entry, but key 10 is above 8 and
      // holds 0, so 0 is stored and returned without calling checkAvailability; an empty cache
      // leaves the decision to the checker.
      if (lowestApiLevelWithKnownVersion == -1) {
         lowestApiLevelWithKnownVersion = ((AvailabilityChecker)this.target).checkAvailability(context, clientApiLevel);
      }

      ((SparseIntArray)this.payload).put(clientApiLevel, lowestApiLevelWithKnownVersion);
      return lowestApiLevelWithKnownVersion;
   }

   @Override
   public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsetsCompat) {
      SheetInsetsHandler handler = (SheetInsetsHandler)this.payload;
      RelativePadding initialPadding = (RelativePadding)this.target;
      int paddingLeft = initialPadding.start;
      int paddingRight = initialPadding.end;
      int paddingBottom = initialPadding.bottom;
      handler.getClass();
      // Type 7 combines the system bar insets; type 32 is the mandatory system gesture inset and is
      // used only for the gesture value below.
      InsetValues insets = windowInsetsCompat.getInsets(7);
      InsetValues insetsIme = windowInsetsCompat.getInsets(32);
      BottomSheetBehavior<?> behavior = (BottomSheetBehavior)handler.behavior;
      behavior.insetTop = insets.top;
      boolean isRtl = DrawableConverter.isLayoutRtl(view);
      // paddingTop holds the bottom padding: it starts from the view's current bottom padding and
      // is passed as the bottom argument to setPadding.
      int paddingTop = view.getPaddingBottom();
      int paddingStart = view.getPaddingLeft();
      int paddingEnd = view.getPaddingRight();
      if (behavior.paddingBottomSystemWindowInsets) {
         behavior.insetBottom = windowInsetsCompat.getSystemBottomInset();
         paddingTop = paddingBottom + behavior.insetBottom;
      }

      if (behavior.paddingLeftSystemWindowInsets) {
         // In RTL the initial end padding goes on the left; for example RTL, start 4, end 8 and a
         // left inset of 20 give a left padding of 28.
         int i = isRtl ? paddingRight : paddingLeft;
         paddingStart = insets.left + i;
      }

      if (behavior.paddingRightSystemWindowInsets) {
         int j = isRtl ? paddingLeft : paddingRight;
         paddingEnd = insets.right + j;
      }

      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      boolean marginsChanged = false;
      if (behavior.marginLeftSystemWindowInsets && lp.leftMargin != insets.left) {
         lp.leftMargin = insets.left;
         marginsChanged = true;
      }
      if (behavior.marginRightSystemWindowInsets && lp.rightMargin != insets.right) {
         lp.rightMargin = insets.right;
         marginsChanged = true;
      }
      if (behavior.marginTopSystemWindowInsets) {
         int j = lp.topMargin;
         if (j != insets.top) {
            lp.topMargin = insets.top;
            marginsChanged = true;
         }
      }
      // Layout params are set again only when a margin actually changed.
      if (marginsChanged) {
         view.setLayoutParams(lp);
      }

      // Top padding keeps the view's current value; only left, right and bottom follow the insets.
      view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingTop);
      if (handler.handleGestureInsets) {
         behavior.gestureInsetBottom = insetsIme.bottom;
      }

      // Peek height is recomputed whenever the bottom or gesture insets were applied.
      if (behavior.paddingBottomSystemWindowInsets || handler.handleGestureInsets) {
         behavior.updatePeekHeight();
      }

      return windowInsetsCompat;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 8:
            // Kind 8 renders as SimpleClassName{k=v, k=v} from the addParam entries; for example a
            // Foo target with addParam(3, "x") then addParam("a", "y") gives Foo{x=3, y=a}.
            StringBuilder toStringBuilder = new StringBuilder(100);
            toStringBuilder.append(this.target.getClass().getSimpleName());
            toStringBuilder.append('{');
            int size = ((List)this.payload).size();
            for (int i = 0; i < size; i++) {
               toStringBuilder.append((String)((List)this.payload).get(i));
               if (i < size - 1) {
                  toStringBuilder.append(", ");
               }
            }

            toStringBuilder.append('}');
            return toStringBuilder.toString();
      }

      return super.toString();
   }

   public TaggedHolder(Uri uri) {
      this.kind = 17;
      this.payload = uri;
      this.target = new CropOptions();
   }

   public TaggedHolder(Uri uri, int i) {
      this(uri);
   }

   public TaggedHolder(DialogOwner owner, AlertDialog dialog) {
      this.kind = 7;
      this.target = owner;
      this.payload = dialog;
   }

   public TaggedHolder(Bound first, Bound second) {
      this.kind = 13;
      // getClass is called only so that a null bound throws NullPointerException.
      first.getClass();
      second.getClass();
      boolean aboveMin = 0.0F <= 0.0F;
      if (!aboveMin) {
         throw new IllegalArgumentException();
      }
      this.payload = first;
      this.target = second;
   }

   /**
    * Builder for toString: target is the described object, which must not be null, and payload
    * starts as an empty list of entries.
    */
   public TaggedHolder(Object instance) {
      this.kind = 8;
      NullChecks.checkNotNull(instance);
      this.target = instance;
      this.payload = new ArrayList<>();
   }

   /**
    * Sets all three fields as given; the caller must choose payload and target types that match
    * the methods it will call for that kind.
    */
   public TaggedHolder(Object payload, Object target, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Task hook: onComplete later removes this source from the PendingTasks held in target.
    */
   public TaggedHolder(Object txRequest, TaskSource source) {
      this.kind = 5;
      this.target = txRequest;
      this.payload = source;
   }

   /**
    * Appends "k=v" by string concatenation, so a null value prints as null; only valid when
    * payload is the list made by the kind 8 constructor.
    */
   public final void addParam(Object v, String k) {
      ((List) this.payload).add(k + "=" + v);
   }
}
