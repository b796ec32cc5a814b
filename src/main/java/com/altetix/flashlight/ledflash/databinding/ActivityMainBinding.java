/*
 * Binds the main screen's layout to eight typed child fields: a pager, two images, three
 * LinearLayouts and two text views. Either inflate overload builds R.layout.activity_main and
 * forwards the root to bind. bind resolves the children in declaration order and either returns a
 * binding with every field set or throws, so no field is left null. getRoot returns the
 * LinearLayout that the layout is rooted at.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.altetix.flashlight.ledflash.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnFlash;

  @NonNull
  public final LinearLayout lnHome;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgFlash, @NonNull AppCompatImageView ivHome,
      @NonNull LinearLayout lnBanner, @NonNull LinearLayout lnFlash, @NonNull LinearLayout lnHome,
      @NonNull TextView tvFlash, @NonNull TextView tvHome, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.imgFlash = imgFlash;
    this.ivHome = ivHome;
    this.lnBanner = lnBanner;
    this.lnFlash = lnFlash;
    this.lnHome = lnHome;
    this.tvFlash = tvFlash;
    this.tvHome = tvHome;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must place it in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below does the attaching. With true, inflate
    // would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_flash;
      // findChildViewById searches only below rootView, so an id set on the root itself would not
      // be found here.
      AppCompatImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ln_banner;
      LinearLayout lnBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnBanner == null) {
        break missingId;
      }

      id = R.id.ln_flash;
      LinearLayout lnFlash = ViewBindings.findChildViewById(rootView, id);
      if (lnFlash == null) {
        break missingId;
      }

      id = R.id.ln_home;
      LinearLayout lnHome = ViewBindings.findChildViewById(rootView, id);
      if (lnHome == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after all eight children were found.
      return new ActivityMainBinding((LinearLayout) rootView, imgFlash, ivHome, lnBanner, lnFlash,
          lnHome, tvFlash, tvHome, vpMain);
    }
    // Reached only through a break. id is the first lookup that returned null, and it is turned
    // into its full resource name for the message, for example the name for vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
