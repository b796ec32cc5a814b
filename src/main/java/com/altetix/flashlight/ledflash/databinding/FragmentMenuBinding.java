/*
 * Holds typed references to the fourteen named children of the fragment_menu layout and to its
 * FrameLayout root, so callers can reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called directly on a tree inflated
 * elsewhere; it finds each child once and builds a holder whose fields are all final. Because the
 * constructor is private and only bind calls it, every instance reflects exactly one bound tree
 * with no null fields. A layout missing any expected id makes bind throw rather than return a
 * partial holder.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the interface's View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgFlashing;

  @NonNull
  public final AppCompatImageView imgSos;

  @NonNull
  public final AppCompatImageView imgTorch;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout lnBgFlashing;

  @NonNull
  public final LinearLayout lnBgSos;

  @NonNull
  public final LinearLayout lnBgTorch;

  @NonNull
  public final LinearLayout lnCenter;

  @NonNull
  public final LinearLayout lnFlashing;

  @NonNull
  public final LinearLayout lnSos;

  @NonNull
  public final LinearLayout lnTorch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtModes;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgFlashing, @NonNull AppCompatImageView imgSos,
      @NonNull AppCompatImageView imgTorch, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout lnBgFlashing, @NonNull LinearLayout lnBgSos,
      @NonNull LinearLayout lnBgTorch, @NonNull LinearLayout lnCenter,
      @NonNull LinearLayout lnFlashing, @NonNull LinearLayout lnSos, @NonNull LinearLayout lnTorch,
      @NonNull TextView tvContent, @NonNull TextView txtModes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFlashing = imgFlashing;
    this.imgSos = imgSos;
    this.imgTorch = imgTorch;
    this.layoutHeader = layoutHeader;
    this.lnBgFlashing = lnBgFlashing;
    this.lnBgSos = lnBgSos;
    this.lnBgTorch = lnBgTorch;
    this.lnCenter = lnCenter;
    this.lnFlashing = lnFlashing;
    this.lnSos = lnSos;
    this.lnTorch = lnTorch;
    this.tvContent = tvContent;
    this.txtModes = txtModes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to resolve against and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params;
    // attaching is then done separately. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block past the return, so control reaches the throw with
    // id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if img_close is
      // found but img_flashing is not, id is left as R.id.img_flashing and no later view is
      // searched.
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_flashing;
      AppCompatImageView imgFlashing = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashing == null) {
        break missingId;
      }

      id = R.id.img_sos;
      AppCompatImageView imgSos = ViewBindings.findChildViewById(rootView, id);
      if (imgSos == null) {
        break missingId;
      }

      id = R.id.img_torch;
      AppCompatImageView imgTorch = ViewBindings.findChildViewById(rootView, id);
      if (imgTorch == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ln_bg_flashing;
      LinearLayout lnBgFlashing = ViewBindings.findChildViewById(rootView, id);
      if (lnBgFlashing == null) {
        break missingId;
      }

      id = R.id.ln_bg_sos;
      LinearLayout lnBgSos = ViewBindings.findChildViewById(rootView, id);
      if (lnBgSos == null) {
        break missingId;
      }

      id = R.id.ln_bg_torch;
      LinearLayout lnBgTorch = ViewBindings.findChildViewById(rootView, id);
      if (lnBgTorch == null) {
        break missingId;
      }

      id = R.id.ln_center;
      LinearLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
      if (lnCenter == null) {
        break missingId;
      }

      id = R.id.ln_flashing;
      LinearLayout lnFlashing = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashing == null) {
        break missingId;
      }

      id = R.id.ln_sos;
      LinearLayout lnSos = ViewBindings.findChildViewById(rootView, id);
      if (lnSos == null) {
        break missingId;
      }

      id = R.id.ln_torch;
      LinearLayout lnTorch = ViewBindings.findChildViewById(rootView, id);
      if (lnTorch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txtModes;
      TextView txtModes = ViewBindings.findChildViewById(rootView, id);
      if (txtModes == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentMenuBinding((FrameLayout) rootView, imgClose, imgFlashing, imgSos, imgTorch,
          layoutHeader, lnBgFlashing, lnBgSos, lnBgTorch, lnCenter, lnFlashing, lnSos, lnTorch,
          tvContent, txtModes);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in
    // id/img_flashing in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
