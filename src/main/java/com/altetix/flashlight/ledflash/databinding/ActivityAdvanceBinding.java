/*
 * Holds typed references to the views of the activity_advance layout, whose root is a
 * NestedScrollView, so callers use fields instead of repeated id lookups. Either inflate overload
 * creates the view tree and passes its root to bind. bind resolves every required child id in a
 * fixed order and then hands all the results to the private constructor in one call. Callers may
 * also call bind directly on a tree they inflated themselves. An instance is only produced with
 * every field non-null; if any id is absent, bind throws before construction and names that id.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Meets the ViewBinding contract by returning the scroll view from getRoot; every other field is
 * public and final and is set once in the constructor.
 */
public final class ActivityAdvanceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; because its type is NestedScrollView, bind requires
   * the root it is given to be that class or the cast there fails.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A plain View rather than a subclass, so callers get only the View API; it is found under
   * R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * Found under R.id.img_back; the Java name is the id with the underscore removed and the next
   * letter capitalized.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * A LabeledSwitch from the com.github.angads25.toggle library, found under R.id.ivDND_title.
   */
  @NonNull
  public final LabeledSwitch ivDNDTitle;

  /**
   * This field and the next two LabeledSwitch fields are found under ids spelled exactly like
   * them: ivNormalMode, ivSilentMode and ivVibrateMode.
   */
  @NonNull
  public final LabeledSwitch ivNormalMode;

  @NonNull
  public final LabeledSwitch ivSilentMode;

  @NonNull
  public final LabeledSwitch ivVibrateMode;

  /**
   * Found under R.id.ln_native; the same id name is also bound as a LinearLayout in
   * ActivityLangugeFirstBinding, since R.id values are shared across the app's layouts.
   */
  @NonNull
  public final LinearLayout lnNative;

  /**
   * lr2 through lr5 are all LinearLayouts and are looked up in ascending order in bind.
   */
  @NonNull
  public final LinearLayout lr2;

  @NonNull
  public final LinearLayout lr3;

  @NonNull
  public final LinearLayout lr4;

  @NonNull
  public final LinearLayout lr5;

  /**
   * Typed as LinearLayout, so casting it to RelativeLayout would fail at run time.
   */
  @NonNull
  public final LinearLayout rlBattery;

  @NonNull
  public final LinearLayout rlDNDSetting;

  /**
   * rlDNDStart and rlDNDStop come from the ids rl_DND_start and rl_DND_stop.
   */
  @NonNull
  public final LinearLayout rlDNDStart;

  @NonNull
  public final LinearLayout rlDNDStop;

  @NonNull
  public final LinearLayout rlManagerFlash;

  /**
   * Found under R.id.rlNomarlMode, spelled exactly as the field.
   */
  @NonNull
  public final LinearLayout rlNomarlMode;

  /**
   * One of only two RelativeLayout fields, with rlTime; every other rl-prefixed field here is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlSBTime;

  @NonNull
  public final LinearLayout rlScreenOn;

  @NonNull
  public final LinearLayout rlSilentMode;

  @NonNull
  public final LinearLayout rlTest;

  @NonNull
  public final LinearLayout rlTest2;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlVibrateMode;

  /**
   * The only SeekBar in this binding, found under R.id.sbTime.
   */
  @NonNull
  public final SeekBar sbTime;

  /**
   * Found under R.id.swScreenOn; together with the four iv-prefixed switches it makes five
   * LabeledSwitch fields.
   */
  @NonNull
  public final LabeledSwitch swScreenOn;

  @NonNull
  public final TextView tvBatteryPercent;

  /**
   * tvDNDStart, tvDNDStartTime, tvDNDStop and tvDNDStopTime map to the ids tv_DND_start,
   * tv_DND_start_time, tv_DND_stop and tv_DND_stop_time.
   */
  @NonNull
  public final TextView tvDNDStart;

  @NonNull
  public final TextView tvDNDStartTime;

  @NonNull
  public final TextView tvDNDStop;

  @NonNull
  public final TextView tvDNDStopTime;

  @NonNull
  public final TextView tvManagerFlash;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTestOff;

  /**
   * tvTestOn and txtTestOn are separate TextViews found under the distinct ids tvTestOn and
   * txtTestOn.
   */
  @NonNull
  public final TextView tvTestOn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView txtTestOn;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and swapping two of them would still compile.
   */
  private ActivityAdvanceBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgBack, @NonNull LabeledSwitch ivDNDTitle,
      @NonNull LabeledSwitch ivNormalMode, @NonNull LabeledSwitch ivSilentMode,
      @NonNull LabeledSwitch ivVibrateMode, @NonNull LinearLayout lnNative,
      @NonNull LinearLayout lr2, @NonNull LinearLayout lr3, @NonNull LinearLayout lr4,
      @NonNull LinearLayout lr5, @NonNull LinearLayout rlBattery, @NonNull LinearLayout rlDNDSetting,
      @NonNull LinearLayout rlDNDStart, @NonNull LinearLayout rlDNDStop,
      @NonNull LinearLayout rlManagerFlash, @NonNull LinearLayout rlNomarlMode,
      @NonNull RelativeLayout rlSBTime, @NonNull LinearLayout rlScreenOn,
      @NonNull LinearLayout rlSilentMode, @NonNull LinearLayout rlTest,
      @NonNull LinearLayout rlTest2, @NonNull RelativeLayout rlTime,
      @NonNull LinearLayout rlVibrateMode, @NonNull SeekBar sbTime, @NonNull LabeledSwitch swScreenOn,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvDNDStart,
      @NonNull TextView tvDNDStartTime, @NonNull TextView tvDNDStop,
      @NonNull TextView tvDNDStopTime, @NonNull TextView tvManagerFlash, @NonNull TextView tvSpeed,
      @NonNull TextView tvTestOff, @NonNull TextView tvTestOn, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView txtTestOn) {
    // Only assignments happen here; no view is touched or configured, so building a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.divider = divider;
    this.imgBack = imgBack;
    this.ivDNDTitle = ivDNDTitle;
    this.ivNormalMode = ivNormalMode;
    this.ivSilentMode = ivSilentMode;
    this.ivVibrateMode = ivVibrateMode;
    this.lnNative = lnNative;
    this.lr2 = lr2;
    this.lr3 = lr3;
    this.lr4 = lr4;
    this.lr5 = lr5;
    this.rlBattery = rlBattery;
    this.rlDNDSetting = rlDNDSetting;
    this.rlDNDStart = rlDNDStart;
    this.rlDNDStop = rlDNDStop;
    this.rlManagerFlash = rlManagerFlash;
    this.rlNomarlMode = rlNomarlMode;
    this.rlSBTime = rlSBTime;
    this.rlScreenOn = rlScreenOn;
    this.rlSilentMode = rlSilentMode;
    this.rlTest = rlTest;
    this.rlTest2 = rlTest2;
    this.rlTime = rlTime;
    this.rlVibrateMode = rlVibrateMode;
    this.sbTime = sbTime;
    this.swScreenOn = swScreenOn;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvDNDStart = tvDNDStart;
    this.tvDNDStartTime = tvDNDStartTime;
    this.tvDNDStop = tvDNDStop;
    this.tvDNDStopTime = tvDNDStopTime;
    this.tvManagerFlash = tvManagerFlash;
    this.tvSpeed = tvSpeed;
    this.tvTestOff = tvTestOff;
    this.tvTestOn = tvTestOn;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.txtTestOn = txtTestOn;
  }

  /**
   * Returns the same NestedScrollView on every call and narrows the return type of
   * ViewBinding.getRoot, so callers need no cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout_ attributes get no parent to apply to and the view is
   * left detached, which suits passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With attachment, LayoutInflater returns the
    // parent rather than the new view, but bind needs the layout's own root. The parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_advance, parent, false);
    // The view is attached by hand after inflation; when attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past construction with break. Control reaches
    // the code after the block only on a miss, and id still holds the failing id at that point.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // listed here is reported.
      id = R.id.divider;
      // findChildViewById looks among the views below rootView and returns null when none has this
      // id. Its generic return type is inferred from the variable, so a view of another class
      // fails with ClassCastException rather than returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivDND_title;
      LabeledSwitch ivDNDTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDNDTitle == null) {
        break missingId;
      }

      id = R.id.ivNormalMode;
      LabeledSwitch ivNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalMode == null) {
        break missingId;
      }

      id = R.id.ivSilentMode;
      LabeledSwitch ivSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSilentMode == null) {
        break missingId;
      }

      id = R.id.ivVibrateMode;
      LabeledSwitch ivVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrateMode == null) {
        break missingId;
      }

      id = R.id.ln_native;
      LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
      if (lnNative == null) {
        break missingId;
      }

      id = R.id.lr2;
      LinearLayout lr2 = ViewBindings.findChildViewById(rootView, id);
      if (lr2 == null) {
        break missingId;
      }

      id = R.id.lr3;
      LinearLayout lr3 = ViewBindings.findChildViewById(rootView, id);
      if (lr3 == null) {
        break missingId;
      }

      id = R.id.lr4;
      LinearLayout lr4 = ViewBindings.findChildViewById(rootView, id);
      if (lr4 == null) {
        break missingId;
      }

      id = R.id.lr5;
      LinearLayout lr5 = ViewBindings.findChildViewById(rootView, id);
      if (lr5 == null) {
        break missingId;
      }

      id = R.id.rlBattery;
      LinearLayout rlBattery = ViewBindings.findChildViewById(rootView, id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.rlDNDSetting;
      LinearLayout rlDNDSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlDNDSetting == null) {
        break missingId;
      }

      id = R.id.rl_DND_start;
      LinearLayout rlDNDStart = ViewBindings.findChildViewById(rootView, id);
      if (rlDNDStart == null) {
        break missingId;
      }

      id = R.id.rl_DND_stop;
      LinearLayout rlDNDStop = ViewBindings.findChildViewById(rootView, id);
      if (rlDNDStop == null) {
        break missingId;
      }

      id = R.id.rlManagerFlash;
      LinearLayout rlManagerFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerFlash == null) {
        break missingId;
      }

      id = R.id.rlNomarlMode;
      LinearLayout rlNomarlMode = ViewBindings.findChildViewById(rootView, id);
      if (rlNomarlMode == null) {
        break missingId;
      }

      id = R.id.rlSBTime;
      RelativeLayout rlSBTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSBTime == null) {
        break missingId;
      }

      id = R.id.rlScreenOn;
      LinearLayout rlScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenOn == null) {
        break missingId;
      }

      id = R.id.rlSilentMode;
      LinearLayout rlSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (rlSilentMode == null) {
        break missingId;
      }

      id = R.id.rlTest;
      LinearLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.rlTest2;
      LinearLayout rlTest2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTest2 == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlVibrateMode;
      LinearLayout rlVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (rlVibrateMode == null) {
        break missingId;
      }

      id = R.id.sbTime;
      // Only the presence of the SeekBar is checked; bind reads and sets no progress or range.
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.swScreenOn;
      LabeledSwitch swScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (swScreenOn == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_DND_start;
      TextView tvDNDStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDNDStart == null) {
        break missingId;
      }

      id = R.id.tv_DND_start_time;
      TextView tvDNDStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDNDStartTime == null) {
        break missingId;
      }

      id = R.id.tv_DND_stop;
      TextView tvDNDStop = ViewBindings.findChildViewById(rootView, id);
      if (tvDNDStop == null) {
        break missingId;
      }

      id = R.id.tv_DND_stop_time;
      TextView tvDNDStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDNDStopTime == null) {
        break missingId;
      }

      id = R.id.tvManagerFlash;
      TextView tvManagerFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerFlash == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTestOff;
      TextView tvTestOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOff == null) {
        break missingId;
      }

      id = R.id.tvTestOn;
      TextView tvTestOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.txtTestOn;
      TextView txtTestOn = ViewBindings.findChildViewById(rootView, id);
      if (txtTestOn == null) {
        break missingId;
      }

      // The cast makes the root's class part of the contract: a root that is not a
      // NestedScrollView throws ClassCastException here, after all 38 child lookups have
      // succeeded.
      return new ActivityAdvanceBinding((NestedScrollView) rootView, divider, imgBack, ivDNDTitle,
          ivNormalMode, ivSilentMode, ivVibrateMode, lnNative, lr2, lr3, lr4, lr5, rlBattery,
          rlDNDSetting, rlDNDStart, rlDNDStop, rlManagerFlash, rlNomarlMode, rlSBTime, rlScreenOn,
          rlSilentMode, rlTest, rlTest2, rlTime, rlVibrateMode, sbTime, swScreenOn, tvBatteryPercent,
          tvDNDStart, tvDNDStartTime, tvDNDStop, tvDNDStopTime, tvManagerFlash, tvSpeed, tvTestOff,
          tvTestOn, tvTime, tvTimeTitle, txtTestOn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing sbTime is reported with a name ending in id/sbTime.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of null being returned, so a caller never sees a
    // partly bound object and a missing view fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
