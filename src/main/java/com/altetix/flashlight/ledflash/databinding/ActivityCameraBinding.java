/*
 * Binds the activity_camera layout, whose root is a ConstraintLayout, to two typed children: an
 * AutoFitTextureView from another package and a FrameLayout. The inflate overloads create the
 * layout and forward its root to bind. bind looks up both ids and builds the object only if both
 * are found; otherwise it throws with the missing id's name.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvetra.call.flashalerts.ui.customview.AutoFitTextureView;
import com.altetix.flashlight.ledflash.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AutoFitTextureView comes from the com.norvetra.call.flashalerts package rather than this app's
   * package, but it is bound the same way as platform views.
   */
  @NonNull
  public final AutoFitTextureView autoFitTexture;

  @NonNull
  public final FrameLayout imgClose;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFitTextureView autoFitTexture, @NonNull FrameLayout imgClose) {
    this.rootView = rootView;
    this.autoFitTexture = autoFitTexture;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // autoFitTexture is checked before imgClose, so if both are missing the error names
      // autoFitTexture.
      id = R.id.autoFitTexture;
      AutoFitTextureView autoFitTexture = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTexture == null) {
        break missingId;
      }

      id = R.id.imgClose;
      FrameLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, autoFitTexture, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
