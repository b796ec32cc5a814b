/*
 * Wraps the onboarding layout's views as final fields resolved once: a pager, a dots indicator,
 * next and skip labels, and a LinearLayout container. inflate loads R.layout.activity_on_board and
 * delegates to bind. bind walks the five required ids in order and stops at the first absent one,
 * throwing a NullPointerException that names it.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.altetix.flashlight.ledflash.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnNative;

  /**
   * Typed as the library's DotsIndicator, so the view at mainFragment_dotsIndicator must be that
   * class or a subclass.
   */
  @NonNull
  public final DotsIndicator mainFragmentDotsIndicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboard;

  private ActivityOnBoardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnNative,
      @NonNull DotsIndicator mainFragmentDotsIndicator, @NonNull TextView tvNext,
      @NonNull TextView tvSkip, @NonNull ViewPager2 vpOnboard) {
    this.rootView = rootView;
    this.lnNative = lnNative;
    this.mainFragmentDotsIndicator = mainFragmentDotsIndicator;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_board, parent, false);
    // If the flag is true and parent is null, this throws NullPointerException after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ln_native;
      LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
      if (lnNative == null) {
        break missingId;
      }

      id = R.id.mainFragment_dotsIndicator;
      DotsIndicator mainFragmentDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_onboard;
      ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires the layout root to be
      // a LinearLayout.
      return new ActivityOnBoardBinding((LinearLayout) rootView, lnNative,
          mainFragmentDotsIndicator, tvNext, tvSkip, vpOnboard);
    }
    // id is the last value assigned before the break, for example R.id.tv_skip when tv_next was
    // found but tv_skip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
