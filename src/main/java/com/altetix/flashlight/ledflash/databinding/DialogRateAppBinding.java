/*
 * Binds the rate-app dialog layout to its background container, a rate label and a rating bar.
 * inflate inflates dialog_rate_app detached, optionally attaches it, then calls bind. bind takes
 * bg from the root itself, looks up rate and ratingBar by ID, and throws with the name of the
 * first missing ID.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, so changing the background or padding of bg changes the whole
   * dialog.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RatingBar ratingBar;

  private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView rate, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.rate = rate;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the "bg" view.
      LinearLayout bg = (LinearLayout) rootView;

      // bg needs no lookup, so rate is the first ID that can fail; id is set before each search so
      // the error names the view that was not found.
      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bg.
      return new DialogRateAppBinding((LinearLayout) rootView, bg, rate, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
