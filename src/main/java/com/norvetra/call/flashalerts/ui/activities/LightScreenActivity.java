/*
 * A full-screen colour panel whose background follows the colour seek bar. Tapping the panel shows
 * or hides the action row. The on/off button starts a flash run on a background thread or stops
 * it. The click handler and onDestroy share flashManager, so a flash started by the button is also
 * stopped when the screen closes.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.view.LayoutInflater;
import android.view.View;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.listener.FlashManager;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.ActivityLightscreenBinding;
import com.rtugeek.android.colorseekbar.OnColorChangeListener;

public class LightScreenActivity extends BaseActivity<ActivityLightscreenBinding> implements OnColorChangeListener, View.OnClickListener {

    private FlashManager flashManager;
    /**
     * True means the next button press starts the flash, and false means it stops it; each branch
     * of the click handler flips it.
     */
    private boolean isEnableFlash = true;

    @Override
    public void initViews() {

    }

    @Override
    public void initEvent() {
        binding.seekbarColor.setOnColorChangeListener(this);
        binding.rlScreen.setOnClickListener(this);
        binding.buttonOnOff.setOnClickListener(this);
    }

    @Override
    protected ActivityLightscreenBinding getViewBinding() {
        return ActivityLightscreenBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int color) {
        binding.rlScreen.setBackgroundColor(color);
    }

    @Override
    public void onClick(View view) {


        if (view == binding.rlScreen ) {
            // Tapping the panel toggles the action row between shown and gone, so repeated taps
            // alternate.
            if(binding.llAction.getVisibility() == View.GONE) {
                binding.llAction.setVisibility(View.VISIBLE);
            } else {
                binding.llAction.setVisibility(View.GONE);
            }


        } else if (view == binding.buttonOnOff) {
            if(isEnableFlash) {
                binding.buttonOnOff.setImageResource(R.drawable.btn_enable_call);
                // A fresh thread is started on every enabling press, running the manager returned
                // by getInstance.
                flashManager = FlashManager.getInstance(this, 0, 0, 0, true);
                new Thread(flashManager).start();
                isEnableFlash = false;
            } else {
                binding.buttonOnOff.setImageResource(R.drawable.btn_normal_call);
                // The null check covers a stop press that arrives when no manager was ever
                // assigned.
                if(flashManager != null) {
                    this.flashManager.stop();
                }
                isEnableFlash = true;
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen ends a flash that the button started.
        if (flashManager != null) {
            flashManager.stop();
        }
    }
}
