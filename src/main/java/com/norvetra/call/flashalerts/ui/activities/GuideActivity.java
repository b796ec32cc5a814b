package com.norvetra.call.flashalerts.ui.activities;

import android.view.LayoutInflater;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.altetix.flashlight.ledflash.databinding.ActivityGuidePermissionBinding;

/**
 * Shown over the notification-access settings to say which switch to turn on; OK closes it.
 */
public class GuideActivity extends BaseActivity<ActivityGuidePermissionBinding> {

    @Override
    protected ActivityGuidePermissionBinding getViewBinding() {
        return ActivityGuidePermissionBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        binding.naGuideOk.setOnClickListener(v -> finish());
    }
}
