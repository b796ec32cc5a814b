/*
 * Binds the item_language_first layout to typed fields: its ConstraintLayout root, two image views
 * and one text view. inflate builds the tree and hands it to bind. bind looks up each child once
 * and returns a complete holder, or throws naming the first missing id.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class ItemLanguageFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemLanguage;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivTypeItemFile;

  @NonNull
  public final AppCompatTextView tvNameItemFile;

  /**
   * clItemLanguage and rootView receive the same object, taken from bind's cast of the root.
   */
  private ItemLanguageFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLanguage, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatImageView ivTypeItemFile, @NonNull AppCompatTextView tvNameItemFile) {
    this.rootView = rootView;
    this.clItemLanguage = clItemLanguage;
    this.ivSelect = ivSelect;
    this.ivTypeItemFile = ivTypeItemFile;
    this.tvNameItemFile = tvNameItemFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_language_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clItemLanguage is the root itself cast, not a lookup, because findChildViewById searches only
   * the root's descendants. The cast runs before any lookup, so a root that is not a
   * ConstraintLayout fails with ClassCastException before any missing-id check.
   */
  @NonNull
  public static ItemLanguageFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    ConstraintLayout clItemLanguage = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks to the throw, leaving id as the id that was not found.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_type_item_file;
      AppCompatImageView ivTypeItemFile = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeItemFile == null) {
        break missingId;
      }

      id = R.id.tv_name_item_file;
      AppCompatTextView tvNameItemFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemFile == null) {
        break missingId;
      }

      // clItemLanguage and getRoot() return the same view.
      return new ItemLanguageFirstBinding((ConstraintLayout) rootView, clItemLanguage, ivSelect,
          ivTypeItemFile, tvNameItemFile);
    }
    // A missing iv_select, for example, yields a message ending in id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
