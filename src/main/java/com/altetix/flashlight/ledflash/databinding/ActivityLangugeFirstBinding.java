/*
 * Binds the activity_languge_first layout, a LinearLayout root, to six typed children including a
 * RecyclerView and a LinearLayout named lnNative. The inflate overloads create the view tree and
 * pass its root to bind. bind checks the six ids in a fixed order and calls the private
 * constructor only when all of them are present. A missing id ends in a NullPointerException
 * carrying that id's resource name, so no partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class ActivityLangugeFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under R.id.constraintLayout; callers must treat it as a LinearLayout, not
   * a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgExitScreen;

  /**
   * A TextView found under R.id.imgSelectLanguage, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView imgSelectLanguage;

  /**
   * Uses the id name ln_native, which is also bound as a LinearLayout in ActivityAdvanceBinding.
   */
  @NonNull
  public final LinearLayout lnNative;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager, so callers must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView textView3;

  private ActivityLangugeFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull AppCompatImageView imgExitScreen,
      @NonNull TextView imgSelectLanguage, @NonNull LinearLayout lnNative,
      @NonNull RecyclerView recyclerViewLanguage, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgExitScreen = imgExitScreen;
    this.imgSelectLanguage = imgSelectLanguage;
    this.lnNative = lnNative;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangugeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and is ready for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangugeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_languge_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangugeFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_exit_screen;
      AppCompatImageView imgExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgExitScreen == null) {
        break missingId;
      }

      id = R.id.imgSelectLanguage;
      TextView imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.ln_native;
      LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
      if (lnNative == null) {
        break missingId;
      }

      // If recyclerViewLanguage is missing, the block exits here and textView3 is never looked up.
      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityLangugeFirstBinding((LinearLayout) rootView, constraintLayout,
          imgExitScreen, imgSelectLanguage, lnNative, recyclerViewLanguage, textView3);
    }
    // The reported name comes from the resources of rootView; for example, a missing textView3
    // yields a name ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
