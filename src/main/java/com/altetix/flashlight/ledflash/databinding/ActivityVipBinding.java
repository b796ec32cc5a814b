/*
 * Holds typed references to the close icon, the three start rows and the three price labels of the
 * activity_vip layout, whose root is a NestedScrollView. Callers get an instance from inflate,
 * which inflates the layout and passes it to bind, or they call bind directly on a view that is
 * already inflated. bind looks up each child by ID and either returns a fully populated binding or
 * throws. Every public field is therefore non-null once construction succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout lnStartMonth;

  @NonNull
  public final LinearLayout lnStartOnetime;

  @NonNull
  public final LinearLayout lnStartTrial;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceOnetime;

  @NonNull
  public final TextView tvPriceWeek;

  private ActivityVipBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout lnStartMonth,
      @NonNull LinearLayout lnStartOnetime, @NonNull LinearLayout lnStartTrial,
      @NonNull TextView tvPriceMonth, @NonNull TextView tvPriceOnetime,
      @NonNull TextView tvPriceWeek) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lnStartMonth = lnStartMonth;
    this.lnStartOnetime = lnStartOnetime;
    this.lnStartTrial = lnStartTrial;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceOnetime = tvPriceOnetime;
    this.tvPriceWeek = tvPriceWeek;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own top view rather than the parent; this keeps the NestedScrollView cast in bind
    // valid. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set to each ID before its lookup, so a break out of this labelled block leaves id
    // naming the first view that was not found. Lookups run in field order: with img_close present
    // but ln_start_month absent, the error names ln_start_month and the later five lookups are
    // never tried.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ln_start_month;
      LinearLayout lnStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (lnStartMonth == null) {
        break missingId;
      }

      id = R.id.ln_start_onetime;
      LinearLayout lnStartOnetime = ViewBindings.findChildViewById(rootView, id);
      if (lnStartOnetime == null) {
        break missingId;
      }

      id = R.id.ln_start_trial;
      LinearLayout lnStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (lnStartTrial == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime;
      TextView tvPriceOnetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetime == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new ActivityVipBinding((NestedScrollView) rootView, imgClose, lnStartMonth,
          lnStartOnetime, lnStartTrial, tvPriceMonth, tvPriceOnetime, tvPriceWeek);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
