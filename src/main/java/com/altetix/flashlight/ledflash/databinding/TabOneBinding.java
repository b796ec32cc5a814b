/*
 * Builds a typed holder for the tab_one layout, whose root is a NestedScrollView, with direct
 * references to its switches, seek bars, text views and container layouts. Both inflate methods
 * turn the layout resource into a view tree and then call bind. bind finds each child by id,
 * checks that it is present, and passes all of them, together with the root, to the private
 * constructor. Callers take the root from getRoot to place it, and use the public final fields to
 * read or change the widgets. Nothing is looked up again after bind, so each field keeps pointing
 * at the view that existed when the holder was built.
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
 * Holds one reference per identified view in tab_one. The layout's ids decide which views exist,
 * so adding or renaming an id there needs a matching field, constructor parameter and lookup in
 * bind here.
 */
public final class TabOneBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imgNoAds;
    @NonNull
    public final LabeledSwitch ivAppSetting;
    @NonNull
    public final LabeledSwitch ivCallOnOff;
    @NonNull
    public final LabeledSwitch ivSMSOnOff;
    @NonNull
    public final LinearLayout lnAdvance;
    @NonNull
    public final LinearLayout lnNative;
    @NonNull
    public final LinearLayout lnSetting;
    @NonNull
    public final LinearLayout lr1;
    @NonNull
    public final LabeledSwitch lsSwitch;
    @NonNull
    public final LinearLayout nscroll;
    /**
     * The root is private and reached through getRoot, the accessor the ViewBinding interface
     * requires. bind fills it by casting the view it was given, so it is the same object the
     * caller passed in.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout rlAppSetting;
    @NonNull
    public final LinearLayout rlCallOnOff;
    @NonNull
    public final RelativeLayout rlOffLength;
    @NonNull
    public final RelativeLayout rlSBOffLength;
    @NonNull
    public final LinearLayout rlSMSOnOff;
    @NonNull
    public final RelativeLayout rlSMSSBOnLength;
    @NonNull
    public final RelativeLayout rlSmsOnLength;
    @NonNull
    public final RelativeLayout rlTime;
    @NonNull
    public final RelativeLayout rlTimeLength;
    @NonNull
    public final SeekBar sbOffLength;
    @NonNull
    public final SeekBar sbOnLength;
    @NonNull
    public final SeekBar sbTimeLength;
    @NonNull
    public final TextView tvEnableCalling;
    @NonNull
    public final TextView tvEnableSms;
    @NonNull
    public final TextView tvOffLength;
    @NonNull
    public final TextView tvOffLengthTitle;
    @NonNull
    public final TextView tvOnLength;
    @NonNull
    public final TextView tvOnLengthTitle;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvTimeLength;
    @NonNull
    public final TextView tvTimeTitle;

    /**
     * Returns the NestedScrollView at the top of tab_one, typed more narrowly than the interface's
     * View so callers need no cast. When inflated with z false, this is what the caller attaches
     * to a parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * parameters follow the order of the lookups in bind. Several parameters share a type
     * (LinearLayout, RelativeLayout, SeekBar, TextView), so swapping two in the call at the end of
     * bind would still compile but bind fields to the wrong views.
     */
    private TabOneBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView imgNoAds, @NonNull LabeledSwitch ivAppSetting, @NonNull LabeledSwitch ivCallOnOff, @NonNull LabeledSwitch ivSMSOnOff, @NonNull LinearLayout lnAdvance, @NonNull LinearLayout lnNative, @NonNull LinearLayout lnSetting, @NonNull LinearLayout lr1, @NonNull LabeledSwitch lsSwitch, @NonNull LinearLayout nscroll, @NonNull LinearLayout rlAppSetting, @NonNull LinearLayout rlCallOnOff, @NonNull RelativeLayout rlOffLength, @NonNull RelativeLayout rlSBOffLength, @NonNull LinearLayout rlSMSOnOff, @NonNull RelativeLayout rlSMSSBOnLength, @NonNull RelativeLayout rlSmsOnLength, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTimeLength, @NonNull SeekBar sbOffLength, @NonNull SeekBar sbOnLength, @NonNull SeekBar sbTimeLength, @NonNull TextView tvEnableCalling, @NonNull TextView tvEnableSms, @NonNull TextView tvOffLength, @NonNull TextView tvOffLengthTitle, @NonNull TextView tvOnLength, @NonNull TextView tvOnLengthTitle, @NonNull TextView tvTest, @NonNull TextView tvTimeLength, @NonNull TextView tvTimeTitle) {
        this.rootView = rootView;
        this.imgNoAds = imgNoAds;
        this.ivAppSetting = ivAppSetting;
        this.ivCallOnOff = ivCallOnOff;
        this.ivSMSOnOff = ivSMSOnOff;
        this.lnAdvance = lnAdvance;
        this.lnNative = lnNative;
        this.lnSetting = lnSetting;
        this.lr1 = lr1;
        this.lsSwitch = lsSwitch;
        this.nscroll = nscroll;
        this.rlAppSetting = rlAppSetting;
        this.rlCallOnOff = rlCallOnOff;
        this.rlOffLength = rlOffLength;
        this.rlSBOffLength = rlSBOffLength;
        this.rlSMSOnOff = rlSMSOnOff;
        this.rlSMSSBOnLength = rlSMSSBOnLength;
        this.rlSmsOnLength = rlSmsOnLength;
        this.rlTime = rlTime;
        this.rlTimeLength = rlTimeLength;
        this.sbOffLength = sbOffLength;
        this.sbOnLength = sbOnLength;
        this.sbTimeLength = sbTimeLength;
        this.tvEnableCalling = tvEnableCalling;
        this.tvEnableSms = tvEnableSms;
        this.tvOffLength = tvOffLength;
        this.tvOffLengthTitle = tvOffLengthTitle;
        this.tvOnLength = tvOnLength;
        this.tvOnLengthTitle = tvOnLengthTitle;
        this.tvTest = tvTest;
        this.tvTimeLength = tvTimeLength;
        this.tvTimeTitle = tvTimeTitle;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static TabOneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to the three-argument form with a null parent and z false, so addView is
        // never reached and the null parent is never used.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root gets layout parameters that match it;
     * attachToRoot is always false here. When z is true, addView is called on viewGroup directly,
     * so viewGroup must not be null in that case.
     */
    @NonNull
    public static TabOneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.tab_one, viewGroup, false);
        // Attaching after inflation, rather than through attachToRoot, keeps the inflated value as
        // the new root itself, which bind needs. With attachToRoot true, LayoutInflater would
        // return the parent instead.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown even
        // though the root may already be in the parent.
        return bind(inflate);
    }

    /**
     * Also works with a view inflated elsewhere, as long as it is a tab_one root. It must be a
     * NestedScrollView or the final cast fails with ClassCastException, and each id must resolve
     * to a view of the declared widget type or that cast fails the same way.
     */
    @NonNull
    public static TabOneBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress and is set before each findChildViewById
        // call. When a lookup returns null and control falls out of the nested ifs, the exception
        // at the end can name exactly that id.
        int i = R.id.img_no_ads;
        // Lookups run in a fixed order and stop at the first absent view. Later ids are not
        // searched for, so only the first missing id is reported even when several are missing.
        AppCompatImageView imgNoAds = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_no_ads);
        // Each if guards the next level, so the innermost constructor call is reached only through
        // an unbroken run of non-null results.
        if (imgNoAds != null) {
            i = R.id.ivAppSetting;
            LabeledSwitch ivAppSetting = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.ivAppSetting);
            if (ivAppSetting != null) {
                i = R.id.ivCallOnOff;
                LabeledSwitch ivCallOnOff = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.ivCallOnOff);
                if (ivCallOnOff != null) {
                    i = R.id.ivSMSOnOff;
                    LabeledSwitch ivSMSOnOff = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.ivSMSOnOff);
                    if (ivSMSOnOff != null) {
                        i = R.id.ln_advance;
                        LinearLayout lnAdvance = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_advance);
                        if (lnAdvance != null) {
                            i = R.id.ln_native;
                            LinearLayout lnNative = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_native);
                            if (lnNative != null) {
                                i = R.id.ln_setting;
                                LinearLayout lnSetting = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_setting);
                                if (lnSetting != null) {
                                    i = R.id.lr1;
                                    LinearLayout lr1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lr1);
                                    if (lr1 != null) {
                                        i = R.id.ls_switch;
                                        LabeledSwitch lsSwitch = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.ls_switch);
                                        if (lsSwitch != null) {
                                            // nscroll is a LinearLayout found inside the root; it
                                            // is a different view from the NestedScrollView root
                                            // itself.
                                            i = R.id.nscroll;
                                            LinearLayout nscroll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nscroll);
                                            if (nscroll != null) {
                                                i = R.id.rlAppSetting;
                                                LinearLayout rlAppSetting = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rlAppSetting);
                                                if (rlAppSetting != null) {
                                                    i = R.id.rlCallOnOff;
                                                    LinearLayout rlCallOnOff = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rlCallOnOff);
                                                    if (rlCallOnOff != null) {
                                                        i = R.id.rlOffLength;
                                                        RelativeLayout rlOffLength = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlOffLength);
                                                        if (rlOffLength != null) {
                                                            i = R.id.rlSBOffLength;
                                                            RelativeLayout rlSBOffLength = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlSBOffLength);
                                                            if (rlSBOffLength != null) {
                                                                i = R.id.rlSMSOnOff;
                                                                LinearLayout rlSMSOnOff = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rlSMSOnOff);
                                                                if (rlSMSOnOff != null) {
                                                                    i = R.id.rlSMS_SBOnLength;
                                                                    RelativeLayout rlSMSSBOnLength = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlSMS_SBOnLength);
                                                                    if (rlSMSSBOnLength != null) {
                                                                        i = R.id.rlSmsOnLength;
                                                                        RelativeLayout rlSmsOnLength = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlSmsOnLength);
                                                                        if (rlSmsOnLength != null) {
                                                                            i = R.id.rl_time;
                                                                            RelativeLayout rlTime = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_time);
                                                                            if (rlTime != null) {
                                                                                i = R.id.rlTimeLength;
                                                                                RelativeLayout rlTimeLength = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlTimeLength);
                                                                                if (rlTimeLength != null) {
                                                                                    // Every level follows the same three steps: assign
                                                                                    // i, look up and cast, test for null. A view added
                                                                                    // to the layout fits in as one more level of this
                                                                                    // pattern, with its local then passed in the
                                                                                    // constructor call.
                                                                                    i = R.id.sbOffLength;
                                                                                    SeekBar sbOffLength = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbOffLength);
                                                                                    if (sbOffLength != null) {
                                                                                        i = R.id.sbOnLength;
                                                                                        SeekBar sbOnLength = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbOnLength);
                                                                                        if (sbOnLength != null) {
                                                                                            i = R.id.sbTimeLength;
                                                                                            SeekBar sbTimeLength = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbTimeLength);
                                                                                            if (sbTimeLength != null) {
                                                                                                i = R.id.tv_enable_calling;
                                                                                                TextView tvEnableCalling = (TextView) ViewBindings.findChildViewById(view, R.id.tv_enable_calling);
                                                                                                if (tvEnableCalling != null) {
                                                                                                    i = R.id.tv_enable_sms;
                                                                                                    TextView tvEnableSms = (TextView) ViewBindings.findChildViewById(view, R.id.tv_enable_sms);
                                                                                                    if (tvEnableSms != null) {
                                                                                                        i = R.id.tvOffLength;
                                                                                                        TextView tvOffLength = (TextView) ViewBindings.findChildViewById(view, R.id.tvOffLength);
                                                                                                        if (tvOffLength != null) {
                                                                                                            i = R.id.tvOffLengthTitle;
                                                                                                            TextView tvOffLengthTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvOffLengthTitle);
                                                                                                            if (tvOffLengthTitle != null) {
                                                                                                                i = R.id.tvOnLength;
                                                                                                                TextView tvOnLength = (TextView) ViewBindings.findChildViewById(view, R.id.tvOnLength);
                                                                                                                if (tvOnLength != null) {
                                                                                                                    i = R.id.tvOnLengthTitle;
                                                                                                                    TextView tvOnLengthTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvOnLengthTitle);
                                                                                                                    if (tvOnLengthTitle != null) {
                                                                                                                        i = R.id.tv_test;
                                                                                                                        TextView tvTest = (TextView) ViewBindings.findChildViewById(view, R.id.tv_test);
                                                                                                                        if (tvTest != null) {
                                                                                                                            i = R.id.tvTimeLength;
                                                                                                                            TextView tvTimeLength = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimeLength);
                                                                                                                            if (tvTimeLength != null) {
                                                                                                                                i = R.id.tvTimeTitle;
                                                                                                                                // tvTimeTitle is the last lookup; once it passes,
                                                                                                                                // every local holds a non-null view.
                                                                                                                                TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimeTitle);
                                                                                                                                if (tvTimeTitle != null) {
                                                                                                                                    // Reached only when all 31 lookups succeed. The root
                                                                                                                                    // cast to NestedScrollView happens here, after the
                                                                                                                                    // child searches, so a wrong root type shows up only
                                                                                                                                    // once every child has been found.
                                                                                                                                    return new TabOneBinding((NestedScrollView) view, imgNoAds, ivAppSetting, ivCallOnOff, ivSMSOnOff, lnAdvance, lnNative, lnSetting, lr1, lsSwitch, nscroll, rlAppSetting, rlCallOnOff, rlOffLength, rlSBOffLength, rlSMSOnOff, rlSMSSBOnLength, rlSmsOnLength, rlTime, rlTimeLength, sbOffLength, sbOnLength, sbTimeLength, tvEnableCalling, tvEnableSms, tvOffLength, tvOffLengthTitle, tvOnLength, tvOnLengthTitle, tvTest, tvTimeLength, tvTimeTitle);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, and getResourceName turns i into the resource's full name.
        // For example, a layout lacking only ivAppSetting gives a message ending in that id's
        // name, because i was set to R.id.ivAppSetting just before the failed lookup.
        // NullPointerException is unchecked, so callers need no try block, but an incomplete
        // layout fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
