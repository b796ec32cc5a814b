/*
 * Edits the battery percentage stored through SharePreferenceUtils. initViews loads the saved
 * value into the seek bar and its label, and the seek bar listener keeps the label in step while
 * dragging. Only OK writes the bar's progress back, and it also pushes the new text to
 * AdvanceActivity when the dialog was opened from one. Cancel dismisses with nothing saved.
 */
package com.norvetra.call.flashalerts.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import com.norvetra.call.flashalerts.base.BaseDialog;
import com.norvetra.call.flashalerts.ui.activities.AdvanceActivity;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.databinding.BatterySettingDialogBinding;

/**
 * Picks the battery threshold that CallService compares the battery level with. OK saves it and
 * shows it on AdvanceActivity; Cancel leaves it.
 */
public class BatterySettingDialog extends BaseDialog<BatterySettingDialogBinding> {

    /**
     * Kept apart from getContext() so the instanceof check sees the context actually passed in; a
     * Dialog's getContext() can be a theme wrapper around it.
     */
    private final Context mContext;

    public BatterySettingDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected BatterySettingDialogBinding getViewBinding() {
        return BatterySettingDialogBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initViews() {
        int battery = SharePreferenceUtils.getInstance(getContext()).getBattery();
        binding.batterySettingOnlengthSeekbar.setProgress(battery);
        binding.batterySettingOnlengthCount.setText(battery + "%");
    }

    @Override
    public void initEvent() {
        binding.batterySettingOnlengthSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag; nothing is stored until OK, which is why Cancel
                // leaves the saved threshold as it was.
                binding.batterySettingOnlengthCount.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.batterySettingBtOk.setOnClickListener(v -> {
            int battery = binding.batterySettingOnlengthSeekbar.getProgress();
            SharePreferenceUtils.getInstance(getContext()).setBattery(battery);
            if (mContext instanceof AdvanceActivity) {
                ((AdvanceActivity) mContext).updateBattery(battery + "%");
            }
            dismiss();
        });
        binding.batterySettingBtCancel.setOnClickListener(v -> dismiss());
    }
}
