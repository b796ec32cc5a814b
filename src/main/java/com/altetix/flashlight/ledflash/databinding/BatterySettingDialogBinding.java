/*
 * Binds the battery setting dialog layout to typed public fields: a LinearLayout root holding OK
 * and cancel labels, a title, nested containers, and a seek bar with its title and count label.
 * inflate inflates battery_setting_dialog detached, optionally adds it to a parent, then hands the
 * view to bind. bind searches for ten child IDs one after another and constructs the binding only
 * when every one is found. A binding therefore never holds a null field, and a layout missing any
 * of these IDs fails at bind time with a NullPointerException naming that ID, rather than later at
 * first use.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class BatterySettingDialogBinding implements ViewBinding {
  /**
   * Top-level view of the dialog layout, held separately from llRoot and llContent, which are
   * located by ID inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batterySettingBtCancel;

  @NonNull
  public final TextView batterySettingBtOk;

  @NonNull
  public final RelativeLayout batterySettingOnlengthContainer;

  @NonNull
  public final TextView batterySettingOnlengthCount;

  @NonNull
  public final RelativeLayout batterySettingOnlengthFirstContainer;

  @NonNull
  public final SeekBar batterySettingOnlengthSeekbar;

  @NonNull
  public final TextView batterySettingOnlengthTitle;

  @NonNull
  public final TextView batterySettingTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  private BatterySettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batterySettingBtCancel, @NonNull TextView batterySettingBtOk,
      @NonNull RelativeLayout batterySettingOnlengthContainer,
      @NonNull TextView batterySettingOnlengthCount,
      @NonNull RelativeLayout batterySettingOnlengthFirstContainer,
      @NonNull SeekBar batterySettingOnlengthSeekbar,
      @NonNull TextView batterySettingOnlengthTitle, @NonNull TextView batterySettingTitle,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.batterySettingBtCancel = batterySettingBtCancel;
    this.batterySettingBtOk = batterySettingBtOk;
    this.batterySettingOnlengthContainer = batterySettingOnlengthContainer;
    this.batterySettingOnlengthCount = batterySettingOnlengthCount;
    this.batterySettingOnlengthFirstContainer = batterySettingOnlengthFirstContainer;
    this.batterySettingOnlengthSeekbar = batterySettingOnlengthSeekbar;
    this.batterySettingOnlengthTitle = batterySettingOnlengthTitle;
    this.batterySettingTitle = batterySettingTitle;
    this.llContent = llContent;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatterySettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root has no parent
    // yet and can be added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the dialog's own root rather than the
    // parent, keeping the LinearLayout cast in bind valid; the addView below then gives the same
    // placement in the tree. parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.battery_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatterySettingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that returned
    // null. For example, if the seek bar is absent, the first five lookups succeed, id is left at
    // battery_setting_onlength_seekbar, and the later four are never tried.
    missingId: {
      id = R.id.battery_setting_bt_cancel;
      TextView batterySettingBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingBtCancel == null) {
        break missingId;
      }

      id = R.id.battery_setting_bt_ok;
      TextView batterySettingBtOk = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingBtOk == null) {
        break missingId;
      }

      id = R.id.battery_setting_onlength_container;
      RelativeLayout batterySettingOnlengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingOnlengthContainer == null) {
        break missingId;
      }

      id = R.id.battery_setting_onlength_count;
      TextView batterySettingOnlengthCount = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingOnlengthCount == null) {
        break missingId;
      }

      id = R.id.battery_setting_onlength_first_container;
      RelativeLayout batterySettingOnlengthFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingOnlengthFirstContainer == null) {
        break missingId;
      }

      id = R.id.battery_setting_onlength_seekbar;
      SeekBar batterySettingOnlengthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingOnlengthSeekbar == null) {
        break missingId;
      }

      id = R.id.battery_setting_onlength_title;
      TextView batterySettingOnlengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingOnlengthTitle == null) {
        break missingId;
      }

      id = R.id.battery_setting_title;
      TextView batterySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingTitle == null) {
        break missingId;
      }

      // llContent and llRoot use camel-case resource IDs, unlike the other entries, so renaming
      // them in the layout requires changing these constants as well.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new BatterySettingDialogBinding((LinearLayout) rootView, batterySettingBtCancel,
          batterySettingBtOk, batterySettingOnlengthContainer, batterySettingOnlengthCount,
          batterySettingOnlengthFirstContainer, batterySettingOnlengthSeekbar,
          batterySettingOnlengthTitle, batterySettingTitle, llContent, llRoot);
    }
    // Resolves the failing numeric ID to its resource name, so the exception message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
