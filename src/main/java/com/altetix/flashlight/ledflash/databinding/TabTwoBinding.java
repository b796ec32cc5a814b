/*
 * Gives typed access to the tab_two layout, whose root is a RelativeLayout holding an image view,
 * several LinearLayout containers and a nested RelativeLayout. inflate turns the resource into
 * views, optionally adds them to a parent, and passes the result to bind. bind looks up each of
 * the seven children by id and builds the holder only if all of them are present.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetix.flashlight.ledflash.R;

public final class TabTwoBinding implements ViewBinding {
    @NonNull
    public final ImageView buttonOnOff;
    @NonNull
    public final LinearLayout llCamera;
    @NonNull
    public final LinearLayout llMode;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final LinearLayout llShortCut;
    @NonNull
    public final LinearLayout lnTitle;
    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it received.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlFlash;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; only bind calls it, after checking that none of its seven child arguments is null.
     */
    private TabTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonOnOff, @NonNull LinearLayout llCamera, @NonNull LinearLayout llMode, @NonNull LinearLayout llScreen, @NonNull LinearLayout llShortCut, @NonNull LinearLayout lnTitle, @NonNull RelativeLayout rlFlash) {
        this.rootView = rootView;
        this.buttonOnOff = buttonOnOff;
        this.llCamera = llCamera;
        this.llMode = llMode;
        this.llScreen = llScreen;
        this.llShortCut = llShortCut;
        this.lnTitle = lnTitle;
        this.rlFlash = rlFlash;
    }

    @NonNull
    public static TabTwoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches here. A true z calls addView itself, so it needs a non-null
     * viewGroup, and it leaves the view attached even if bind then throws.
     */
    @NonNull
    public static TabTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.tab_two, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static TabTwoBinding bind(@NonNull View view) {
        // i tracks the id being looked up. If, for example, llMode is absent, i already equals
        // R.id.llMode when control falls through, so the message names llMode rather than an
        // earlier id.
        int i = R.id.buttonOnOff;
        ImageView buttonOnOff = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonOnOff);
        if (buttonOnOff != null) {
            i = R.id.llCamera;
            LinearLayout llCamera = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCamera);
            if (llCamera != null) {
                i = R.id.llMode;
                LinearLayout llMode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMode);
                if (llMode != null) {
                    i = R.id.llScreen;
                    LinearLayout llScreen = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llScreen);
                    if (llScreen != null) {
                        i = R.id.llShortCut;
                        LinearLayout llShortCut = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llShortCut);
                        if (llShortCut != null) {
                            i = R.id.ln_title;
                            LinearLayout lnTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_title);
                            if (lnTitle != null) {
                                i = R.id.rl_flash;
                                RelativeLayout rlFlash = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_flash);
                                if (rlFlash != null) {
                                    // The root cast runs last; a view whose root is not a
                                    // RelativeLayout fails here with ClassCastException, after all
                                    // child lookups have passed.
                                    return new TabTwoBinding((RelativeLayout) view, buttonOnOff, llCamera, llMode, llScreen, llShortCut, lnTitle, rlFlash);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its readable resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
