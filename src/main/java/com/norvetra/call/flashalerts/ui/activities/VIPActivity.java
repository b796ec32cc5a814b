/*
 * Offers three paid plans and a close icon through one click handler. onClick compares the tapped
 * view with the binding's views. Close finishes the screen; any other view becomes a product id
 * that goes to the shared billing instance. That instance's callback only shows a toast saying
 * whether the purchase went through.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.altetix.flashlight.ledflash.databinding.ActivityVipBinding;
import com.ga.controller.billing.BillingInApp;

/**
 * The premium plans. A plan goes to billing; the close icon leaves.
 */
public class VIPActivity extends BaseActivity<ActivityVipBinding> implements View.OnClickListener {

    @Override
    protected ActivityVipBinding getViewBinding() {
        return ActivityVipBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        binding.imgClose.setOnClickListener(this);
        binding.lnStartTrial.setOnClickListener(this);
        binding.lnStartMonth.setOnClickListener(this);
        binding.lnStartOnetime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgClose) {
            finish();
            return;
        }
        // Any view other than the trial and month rows falls through to "vip_onetime", so a new
        // clickable view registered in initEvent would start the one-time purchase unless it gets
        // its own branch.
        String productId = v == binding.lnStartTrial ? "vip_week"
                : v == binding.lnStartMonth ? "vip_month" : "vip_onetime";
        BillingInApp.getInstance().purchase(this, productId, (id, paid) ->
                Toast.makeText(this, paid ? "Purchase complete" : "Purchase did not complete",
                        Toast.LENGTH_SHORT).show());
    }
}
