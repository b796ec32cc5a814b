/*
 * Gives the app-list screen typed access to its views: a back image, a list view, a title row, a
 * loading container, two text labels and a banner container. It also holds a nested binding for an
 * included no-data layout. inflate creates R.layout.activity_manager_apps and passes the root to
 * bind. bind checks each child in order and builds the binding only when all of them are present.
 * The included layout is bound through LayoutNoAppBinding.bind, so its own children are reached
 * through incNoData.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class ActivityManagerAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * This field is a binding, not a View. The included layout's views are reached through it, and
   * its bind runs during this class's bind.
   */
  @NonNull
  public final LayoutNoAppBinding incNoData;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final ListView manageAppListview;

  @NonNull
  public final LinearLayout manageAppTitleContainer;

  @NonNull
  public final LinearLayout pbLoading;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityManagerAppsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LayoutNoAppBinding incNoData,
      @NonNull LinearLayout lnBanner, @NonNull ListView manageAppListview,
      @NonNull LinearLayout manageAppTitleContainer, @NonNull LinearLayout pbLoading,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.incNoData = incNoData;
    this.lnBanner = lnBanner;
    this.manageAppListview = manageAppListview;
    this.manageAppTitleContainer = manageAppTitleContainer;
    this.pbLoading = pbLoading;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards means root is always the layout's own top view,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_manager_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inc_no_data;
      // Looked up as a plain View because it is the root of an included layout; its specific type
      // is left to LayoutNoAppBinding.bind.
      View incNoData = ViewBindings.findChildViewById(rootView, id);
      if (incNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutNoAppBinding.bind throws leaves this
      // method before later views are checked.
      LayoutNoAppBinding binding_incNoData = LayoutNoAppBinding.bind(incNoData);

      id = R.id.ln_banner;
      LinearLayout lnBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnBanner == null) {
        break missingId;
      }

      id = R.id.manage_app_listview;
      ListView manageAppListview = ViewBindings.findChildViewById(rootView, id);
      if (manageAppListview == null) {
        break missingId;
      }

      id = R.id.manage_app_title_container;
      LinearLayout manageAppTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageAppTitleContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // pbLoading is declared as a LinearLayout, so the view with this id must be a LinearLayout
      // or a subclass for the lookup's implicit cast to succeed.
      LinearLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityManagerAppsBinding((LinearLayout) rootView, imgBack, binding_incNoData,
          lnBanner, manageAppListview, manageAppTitleContainer, pbLoading, tvCount, tvTitle);
    }
    // For example, if img_back and inc_no_data exist but ln_banner does not, id is R.id.ln_banner
    // here, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
