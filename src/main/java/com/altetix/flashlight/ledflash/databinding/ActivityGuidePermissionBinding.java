/*
 * Binds the activity_guide_permission layout, a LinearLayout root holding an ImageView, a TextView
 * and a platform Switch, to typed fields. inflate creates the view tree and hands its root to
 * bind. bind resolves the three child ids in order, then either builds the object or throws naming
 * the first missing id.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class ActivityGuidePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView naGuideHandImg;

  @NonNull
  public final TextView naGuideOk;

  /**
   * A platform android.widget.Switch, unlike the LabeledSwitch views bound in
   * ActivityAdvanceBinding.
   */
  @NonNull
  public final Switch naGuideSwitchBtn;

  /**
   * A public alias of the root: it holds the same object as the private rootView, so root and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityGuidePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView naGuideHandImg, @NonNull TextView naGuideOk,
      @NonNull Switch naGuideSwitchBtn, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.naGuideHandImg = naGuideHandImg;
    this.naGuideOk = naGuideOk;
    this.naGuideSwitchBtn = naGuideSwitchBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.na_guide_hand_img;
      ImageView naGuideHandImg = ViewBindings.findChildViewById(rootView, id);
      if (naGuideHandImg == null) {
        break missingId;
      }

      id = R.id.na_guide_ok;
      TextView naGuideOk = ViewBindings.findChildViewById(rootView, id);
      if (naGuideOk == null) {
        break missingId;
      }

      id = R.id.na_guide_switch_btn;
      Switch naGuideSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (naGuideSwitchBtn == null) {
        break missingId;
      }

      // The root is taken by casting rootView rather than by lookup, so it needs no null check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is cast a second time for the private field, so both arguments end up as the same
      // reference.
      return new ActivityGuidePermissionBinding((LinearLayout) rootView, naGuideHandImg, naGuideOk,
          naGuideSwitchBtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
