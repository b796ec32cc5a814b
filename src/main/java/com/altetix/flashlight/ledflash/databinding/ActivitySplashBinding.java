/*
 * Gives the splash screen typed access to a bottom container, an image and a text label. inflate
 * builds R.layout.activity_splash under an optional parent. bind resolves the three ids in order
 * and throws a NullPointerException naming the first absent one. The layout root must be a
 * RelativeLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnBottomSplash;

  @NonNull
  public final AppCompatImageView loBattery;

  @NonNull
  public final TextView tvLoadingAds;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnBottomSplash, @NonNull AppCompatImageView loBattery,
      @NonNull TextView tvLoadingAds) {
    this.rootView = rootView;
    this.lnBottomSplash = lnBottomSplash;
    this.loBattery = loBattery;
    this.tvLoadingAds = tvLoadingAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same result as attaching during
    // inflation. It also keeps root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first is
      // reported, ln_bottom_splash before loBattery.
      id = R.id.ln_bottom_splash;
      LinearLayout lnBottomSplash = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomSplash == null) {
        break missingId;
      }

      id = R.id.loBattery;
      AppCompatImageView loBattery = ViewBindings.findChildViewById(rootView, id);
      if (loBattery == null) {
        break missingId;
      }

      id = R.id.tv_loading_ads;
      TextView tvLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAds == null) {
        break missingId;
      }

      // The root cast runs after all children are found, so a wrong root type throws
      // ClassCastException only once every child lookup has passed.
      return new ActivitySplashBinding((RelativeLayout) rootView, lnBottomSplash, loBattery,
          tvLoadingAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
