/*
 * One-button rating dialog whose branch depends only on the rating bar at the moment rate is
 * tapped. It holds an Activity because the store page is opened from one.
 */
package com.norvetra.call.flashalerts.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.norvetra.call.flashalerts.base.BaseDialog;
import com.norvetra.call.flashalerts.ultis.AppUtils;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.DialogRateAppBinding;

/**
 * Stars and a rate button: four or five stars open the app's store page, fewer thank the user.
 */
public class RateAppDialog extends BaseDialog<DialogRateAppBinding> {

    private final Activity mActivity;

    public RateAppDialog(Context context) {
        super(context);
        // The cast makes construction throw ClassCastException for a context that is not an
        // Activity, such as the application.
        mActivity = (Activity) context;
    }

    @Override
    protected DialogRateAppBinding getViewBinding() {
        return DialogRateAppBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        binding.rate.setOnClickListener(v -> {
            // The test is inclusive: exactly 4.0 stars already opens the store page, while 3.5
            // gets the toast.
            if (binding.ratingBar.getRating() >= 4) {
                AppUtils.openURL(mActivity, AppUtils.getAppUrl(mActivity));
            } else {
                Toast.makeText(getContext(), R.string.thanks_rating, Toast.LENGTH_SHORT).show();
            }
            dismiss();
        });
    }
}
