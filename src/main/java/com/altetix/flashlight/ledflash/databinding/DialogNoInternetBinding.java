/*
 * Binds the no-internet dialog layout, rooted in a RelativeLayout, to a dismiss icon and an
 * enable-internet label. inflate inflates dialog_no_internet detached, optionally attaches it,
 * then calls bind. bind looks up the two children in that order and either builds the binding or
 * throws with the resource name of the missing ID.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDismissRmDialog;

  @NonNull
  public final TextView tvEnableInternet;

  private DialogNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDismissRmDialog, @NonNull TextView tvEnableInternet) {
    this.rootView = rootView;
    this.ivDismissRmDialog = ivDismissRmDialog;
    this.tvEnableInternet = tvEnableInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned unattached inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the RelativeLayout itself; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if iv_dismiss_rm_dialog is missing, the exception names it
    // and tv_enable_internet is never searched.
    missingId: {
      id = R.id.iv_dismiss_rm_dialog;
      AppCompatImageView ivDismissRmDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissRmDialog == null) {
        break missingId;
      }

      id = R.id.tv_enable_internet;
      TextView tvEnableInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableInternet == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout, otherwise the cast throws.
      return new DialogNoInternetBinding((RelativeLayout) rootView, ivDismissRmDialog,
          tvEnableInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
