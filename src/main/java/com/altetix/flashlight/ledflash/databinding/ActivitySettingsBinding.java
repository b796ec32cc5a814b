/*
 * Exposes the settings screen's six child views, two images and four row containers, through final
 * fields that bind sets once. inflate creates R.layout.activity_settings and passes its root to
 * bind. bind resolves ids in declaration order and either returns a complete binding or throws an
 * exception naming the first missing id.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

/**
 * Instances come only from the static factories because the constructor is private, and every
 * public field is non-null once the binding is built.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackSettings;

  @NonNull
  public final AppCompatImageView imgBannerRemoveAds;

  @NonNull
  public final LinearLayout lnLanguage;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnRateUs;

  @NonNull
  public final LinearLayout lnShareApp;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBackSettings,
      @NonNull AppCompatImageView imgBannerRemoveAds, @NonNull LinearLayout lnLanguage,
      @NonNull LinearLayout lnPolicy, @NonNull LinearLayout lnRateUs,
      @NonNull LinearLayout lnShareApp) {
    this.rootView = rootView;
    this.imgBackSettings = imgBackSettings;
    this.imgBannerRemoveAds = imgBannerRemoveAds;
    this.lnLanguage = lnLanguage;
    this.lnPolicy = lnPolicy;
    this.lnRateUs = lnRateUs;
    this.lnShareApp = lnShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. The false flag keeps the
    // returned View as the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back_settings;
      // The lookup's return type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      AppCompatImageView imgBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSettings == null) {
        break missingId;
      }

      id = R.id.img_banner_remove_ads;
      AppCompatImageView imgBannerRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerRemoveAds == null) {
        break missingId;
      }

      id = R.id.ln_language;
      LinearLayout lnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguage == null) {
        break missingId;
      }

      id = R.id.ln_policy;
      LinearLayout lnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPolicy == null) {
        break missingId;
      }

      id = R.id.ln_rate_us;
      LinearLayout lnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (lnRateUs == null) {
        break missingId;
      }

      id = R.id.ln_share_app;
      LinearLayout lnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lnShareApp == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two LinearLayout arguments would still
      // compile but put the rows in the wrong fields.
      return new ActivitySettingsBinding((LinearLayout) rootView, imgBackSettings,
          imgBannerRemoveAds, lnLanguage, lnPolicy, lnRateUs, lnShareApp);
    }
    // Example: if every view up to ln_policy exists but ln_rate_us is absent, the message ends
    // with the resource name for ln_rate_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
