/*
 * Declares the data-binding base type for the permission screen: six view fields plus static
 * factories that create or attach a binding for R.layout.activity_permission. Unlike the
 * ViewBinding classes, construction goes through ViewDataBinding, which returns the concrete
 * subclass for this layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetix.flashlight.ledflash.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Abstract because the instance is a subclass created through ViewDataBinding, and that subclass's
 * constructor supplies these fields from the mapped views.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnNative;

  @NonNull
  public final LinearLayout lnPer;

  @NonNull
  public final LabeledSwitch lsCameraPermission;

  @NonNull
  public final LabeledSwitch lsReadPhonePermission;

  @NonNull
  public final RelativeLayout rlPermisison;

  @NonNull
  public final TextView tvContinue;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * ActivityPermissionBindingImpl passes 0.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnNative, LinearLayout lnPer, LabeledSwitch lsCameraPermission,
      LabeledSwitch lsReadPhonePermission, RelativeLayout rlPermisison, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnNative = lnNative;
    this.lnPer = lnPer;
    this.lsCameraPermission = lsCameraPermission;
    this.lsReadPhonePermission = lsReadPhonePermission;
    this.rlPermisison = rlPermisison;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for this view and layout id, so view
    // must be the root of an activity_permission layout.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
