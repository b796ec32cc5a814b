/*
 * The settings screen routes each row tap to its action: leaving after an interstitial, opening
 * the language picker in change mode, opening the policy page in a browser, showing the rate
 * dialog, sharing the app, or opening the VIP screen. Most taps log a tracking event first.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.language.LanguageActivity;
import com.norvetra.call.flashalerts.ui.dialogs.RateAppDialog;
import com.norvetra.call.flashalerts.ultis.SettingUtils;
import com.altetix.flashlight.ledflash.databinding.ActivitySettingsBinding;
import com.ga.controller.controller.callback;
import com.ga.controller.network.ga.IntersInApp;
import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.FBTracking;

public class SettingActivity extends BaseActivity<ActivitySettingsBinding> implements View.OnClickListener {


    @Override
    public void initViews() {

    }


    @Override
    public void initEvent() {
        binding.imgBackSettings.setOnClickListener(this);
        binding.lnLanguage.setOnClickListener(this);
        binding.lnPolicy.setOnClickListener(this);
        binding.lnRateUs.setOnClickListener(this);
        binding.lnShareApp.setOnClickListener(this);
        binding.imgBannerRemoveAds.setOnClickListener(this);
    }

    @Override
    protected ActivitySettingsBinding getViewBinding() {
        return ActivitySettingsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {

        if (v == binding.imgBackSettings) {
            // Finishing is deferred to the interstitial callback, so the screen closes only once
            // the ad flow reports a screen change.
            IntersInApp.getInstance().showIntersInScreen(SettingActivity.this, new callback() {
                @Override
                public void onChangeScreen() {
                    SettingActivity.this.finish();
                }
            });

        } else if (v == binding.lnLanguage) {
            FBTracking.funcTrackingFunction(SettingActivity.this,"event_feature","click_setting_language");

            Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
            // The extra tells LanguageActivity that it was opened to change the language, not on
            // first launch.
            intent.putExtra("Change_Language", true);
            startActivity(intent);
        } else if (v == binding.lnPolicy) {
            // The try block keeps a tap from crashing when no app can handle the browser intent.
            try {
                FBTracking.funcTrackingFunction(SettingActivity.this,"event_feature","click_setting_policy");

                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
                startActivity(launchBrowser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == binding.lnRateUs) {
            FBTracking.funcTrackingFunction(SettingActivity.this,"event_feature","click_setting_rate");
           // The dialog is shown only when the remote flag allows it. Otherwise the tap only logs
           // the tracking event.
           boolean isRate = FirebaseQuery.getShowPopup(this);
            if(isRate) {
                new RateAppDialog(SettingActivity.this).show();

            }
        } else if (v == binding.lnShareApp) {
            FBTracking.funcTrackingFunction(SettingActivity.this,"event_feature","click_setting_share");


            SettingUtils.shareApp(SettingActivity.this);
        } else if (v == binding.imgBannerRemoveAds) {
            FBTracking.funcTrackingFunction(SettingActivity.this,"event_feature","click_setting_remove_ads");

            startActivity(new Intent(this, VIPActivity.class));

        }
    }
}
