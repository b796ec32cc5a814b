/*
 * Binds the row_app_layout layout to typed fields: its LinearLayout root, two FrameLayout
 * containers, two image views and a text view. inflate builds the tree and hands it to bind. bind
 * resolves each child once and returns a complete holder, or throws naming the first missing id.
 * Field names follow the layout's ids as written.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class RowAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout rowAppLayoutCbContainer;

  @NonNull
  public final FrameLayout rowAppLayoutIconContainer;

  @NonNull
  public final ImageView rowAppLayoutIvCb;

  @NonNull
  public final ImageView rowAppLayoutIvIcon;

  @NonNull
  public final TextView rowAppLayputTvName;

  /**
   * llRoot and rootView receive the same object from bind.
   */
  private RowAppLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull FrameLayout rowAppLayoutCbContainer,
      @NonNull FrameLayout rowAppLayoutIconContainer, @NonNull ImageView rowAppLayoutIvCb,
      @NonNull ImageView rowAppLayoutIvIcon, @NonNull TextView rowAppLayputTvName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rowAppLayoutCbContainer = rowAppLayoutCbContainer;
    this.rowAppLayoutIconContainer = rowAppLayoutIconContainer;
    this.rowAppLayoutIvCb = rowAppLayoutIvCb;
    this.rowAppLayoutIvIcon = rowAppLayoutIvIcon;
    this.rowAppLayputTvName = rowAppLayputTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.row_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out past the return, so the throw reports the id still held in id.
    missingId: {
      // llRoot is the root cast, not a lookup, because findChildViewById matches only descendants.
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups stop at the first miss. For example, if the checkbox container is found but the
      // icon container is not, id ends as R.id.row_app_layout_icon_container.
      id = R.id.row_app_layout_cb_container;
      FrameLayout rowAppLayoutCbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowAppLayoutCbContainer == null) {
        break missingId;
      }

      id = R.id.row_app_layout_icon_container;
      FrameLayout rowAppLayoutIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowAppLayoutIconContainer == null) {
        break missingId;
      }

      id = R.id.row_app_layout_iv_cb;
      ImageView rowAppLayoutIvCb = ViewBindings.findChildViewById(rootView, id);
      if (rowAppLayoutIvCb == null) {
        break missingId;
      }

      id = R.id.row_app_layout_iv_icon;
      ImageView rowAppLayoutIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowAppLayoutIvIcon == null) {
        break missingId;
      }

      // The id is spelled exactly as it is in the layout, and the lookup depends on that spelling.
      id = R.id.row_app_layput_tv_name;
      TextView rowAppLayputTvName = ViewBindings.findChildViewById(rootView, id);
      if (rowAppLayputTvName == null) {
        break missingId;
      }

      // The root view is passed twice, as rootView and as llRoot.
      return new RowAppLayoutBinding((LinearLayout) rootView, llRoot, rowAppLayoutCbContainer,
          rowAppLayoutIconContainer, rowAppLayoutIvCb, rowAppLayoutIvIcon, rowAppLayputTvName);
    }
    // In the example above, the message ends in id/row_app_layout_icon_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
