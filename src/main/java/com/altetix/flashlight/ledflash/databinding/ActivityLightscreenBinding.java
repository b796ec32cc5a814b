/*
 * Holds typed references to the light-screen layout's views so callers don't repeat view lookups.
 * Either inflate overload builds R.layout.activity_lightscreen, attaches it if asked, and hands
 * the root to bind. bind looks up each required child in a fixed order and stops at the first one
 * that is absent. The root RelativeLayout is returned by getRoot() and is also stored as rlScreen.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ActivityLightscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOnOff;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final ColorSeekBar seekbarColor;

  private ActivityLightscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOnOff, @NonNull LinearLayout llAction,
      @NonNull RelativeLayout rlScreen, @NonNull ColorSeekBar seekbarColor) {
    this.rootView = rootView;
    this.buttonOnOff = buttonOnOff;
    this.llAction = llAction;
    this.rlScreen = rlScreen;
    this.seekbarColor = seekbarColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lightscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonOnOff;
      AppCompatImageView buttonOnOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnOff == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // rlScreen is the root itself rather than a lookup, because findChildViewById searches only
      // rootView's children. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlScreen = (RelativeLayout) rootView;

      id = R.id.seekbar_color;
      ColorSeekBar seekbarColor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColor == null) {
        break missingId;
      }

      return new ActivityLightscreenBinding((RelativeLayout) rootView, buttonOnOff, llAction,
          rlScreen, seekbarColor);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if only the color bar is absent, the message carries the seekbar_color resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
