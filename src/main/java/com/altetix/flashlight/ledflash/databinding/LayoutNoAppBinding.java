/*
 * Binds the layout_no_app layout to typed fields: its LinearLayout root, a ConstraintLayout, an
 * image view and a text view. inflate builds the tree and calls bind. bind resolves each child
 * once and either returns a complete holder or throws, naming the first missing id.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class LayoutNoAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * lnNoData and rootView receive the same object from bind.
   */
  private LayoutNoAppBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull AppCompatImageView ivEmpty, @NonNull LinearLayout lnNoData,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.lnNoData = lnNoData;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params. With attachToParent true, it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_no_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out past the return, so id names the view that was not found.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // lnNoData is the root cast rather than looked up, because findChildViewById does not match
      // the root itself. Since the cast runs between lookups, a root that is not a LinearLayout
      // passes the cl_empty and iv_empty checks first and then throws ClassCastException here.
      LinearLayout lnNoData = (LinearLayout) rootView;

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the root view.
      return new LayoutNoAppBinding((LinearLayout) rootView, clEmpty, ivEmpty, lnNoData, tvEmpty);
    }
    // For example, a missing tv_empty gives a message ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
