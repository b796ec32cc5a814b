/*
 * A settings screen for flash alerts. It loads the stored switches for normal, vibrate and silent
 * ringer modes, plus the screen-on option, the do-not-disturb window and the chosen flash, and
 * saves each change when a row is tapped or a toggle is switched. The ringer-mode switches live in
 * the private "data_app" preferences, reached through pre and editor. Screen-on, DND and flash go
 * through the SharePreferenceUtils singleton, and onSwitched writes the ringer modes to both
 * stores. initShare must run before initData, because the mode getters and initDNDMode use pre and
 * sharePreferenceUtils.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.services.CallService;
import com.norvetra.call.flashalerts.ui.dialogs.BatterySettingDialog;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.ActivityAdvanceBinding;
import com.ga.controller.controller.callback;
import com.ga.controller.network.ga.IntersInApp;
import com.ga.controller.network.ga.NativeInApp;
import com.ga.controller.utils.FBTracking;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

public class AdvanceActivity extends BaseActivity<ActivityAdvanceBinding> implements View.OnClickListener, OnToggledListener {

    /**
     * Static, so this preferences handle is shared by every AdvanceActivity instance; it stays
     * null until initShare runs, and every mode getter and setter depends on it.
     */
    private static SharedPreferences pre;
    /**
     * Cached copies of the last value read or written; each getter overwrites its field from
     * preferences on every call, so preferences stay the source of truth.
     */
    private boolean isNormalMode;
    private boolean isVibrateMode;
    private boolean isSilentMode;
    private int battery;
    /**
     * One editor is reused by all setters; each setter commits it, so the value is saved before
     * the setter returns.
     */
    private SharedPreferences.Editor editor;
    /**
     * The flash chooser stops and drops this if one is held, before it applies a new choice.
     */
    private FlashManager flashManager;
    /**
     * Assigned in initShare; initData checks it for null before reading the DND switch, but
     * initDNDMode and the DND row handlers use it directly and rely on initShare having run.
     */
    public static SharePreferenceUtils sharePreferenceUtils;

    @Override
    public void initViews() {
        // Order matters: initShare creates pre, editor and sharePreferenceUtils, which initData
        // reads.
        initShare();
        initData();
    }

    private void initData() {
        // Loads a native ad into the lnNative container before the settings are bound.
        NativeInApp.getInstance().showNative(this, binding.lnNative, 1, "ca-app-pub-0000000000000000/0000000000");

        // The three ringer-mode toggles come from the data_app store and default to on when a key
        // has never been written.
        binding.ivNormalMode.setOn(isNormalMode());
        binding.ivVibrateMode.setOn(isVibrateMode());
        binding.ivSilentMode.setOn(isSilentMode());
        // Screen-on is read from the singleton store, unlike the three mode toggles above.
        binding.swScreenOn.setOn(SharePreferenceUtils.getInstance(this).getDisableScreenOn());

        if (sharePreferenceUtils != null) {
            binding.ivDNDTitle.setOn(sharePreferenceUtils.isDNDOnOff());
        }
        initDNDMode();

        // The stored flash index maps to a label: 0 shows all flash, 1 shows front flash, and any
        // other value shows back flash; managerFlash applies the same mapping to the item the user
        // picks.
        int flash = SharePreferenceUtils.getInstance(this).getFlash();
        if (flash == 0) {
            binding.tvManagerFlash.setText(getString(R.string.all_flash));
        } else if (flash == 1) {
            binding.tvManagerFlash.setText(getString(R.string.frontflash));
        } else {
            binding.tvManagerFlash.setText(getString(R.string.backflash));

        }
    }

    private void initShare() {
        sharePreferenceUtils = SharePreferenceUtils.getInstance(this);
        // The private "data_app" store holds the normal, vibrate, silent and battery values.
        pre = getSharedPreferences("data_app", Context.MODE_PRIVATE);
        editor = pre.edit();

    }

    private void initDNDMode() {

        // Times are packed as hour*100+minute. For example, a stored 2230 gives hour 22 and minute
        // 30, shown as "22:30"; 705 gives "07:05" because %02d pads each part.
        int dndTime = sharePreferenceUtils.getDNDStartTime();
        int hour = dndTime / 100;
        int minute = dndTime % 100;
        binding.tvDNDStartTime.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute));

        dndTime = sharePreferenceUtils.getDNDStopTime();
        hour = dndTime / 100;
        minute = dndTime % 100;
        binding.tvDNDStopTime.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute));

        // Enables or disables the start and stop rows to match the stored DND switch, so times can
        // be picked only while DND is on.
        setViewDNDEnable(sharePreferenceUtils.isDNDOnOff());
    }

    /**
     * Looks up the two time rows by id, sets their enabled state and recolours the time labels; it
     * is called on load, on a DND row tap and on a DND toggle.
     */
    private void setViewDNDEnable(boolean enabled) {
        findViewById(R.id.rl_DND_start).setEnabled(enabled);
        findViewById(R.id.rl_DND_stop).setEnabled(enabled);
        if (enabled) {
            binding.tvDNDStartTime.setTextColor(getResources().getColor(R.color.text_gray));
            binding.tvDNDStopTime.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            binding.tvDNDStop.setTextColor(getResources().getColor(R.color.text_gray));
            binding.tvDNDStartTime.setTextColor(getResources().getColor(R.color.text_gray));
            binding.tvDNDStopTime.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }


    @Override
    public void initEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.rlNomarlMode.setOnClickListener(this);
        binding.rlManagerFlash.setOnClickListener(this);
        binding.rlScreenOn.setOnClickListener(this);
        binding.rlSilentMode.setOnClickListener(this);
        binding.rlVibrateMode.setOnClickListener(this);
        binding.rlDNDStart.setOnClickListener(this);
        binding.rlDNDSetting.setOnClickListener(this);
        binding.rlDNDStop.setOnClickListener(this);
        binding.rlBattery.setOnClickListener(this);

        binding.ivNormalMode.setOnToggledListener(this);
        binding.ivVibrateMode.setOnToggledListener(this);
        binding.ivSilentMode.setOnToggledListener(this);
        binding.swScreenOn.setOnToggledListener(this);
        binding.ivDNDTitle.setOnToggledListener(this);
    }

    @Override
    protected ActivityAdvanceBinding getViewBinding() {
        return ActivityAdvanceBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {
        // Back goes through the in-app interstitial, and the activity finishes only from its
        // onChangeScreen callback; this check stands apart from the else-if chain below.
        if (v == binding.imgBack) {
            IntersInApp.getInstance().showIntersInScreen(this, new callback() {
                @Override
                public void onChangeScreen() {
                    finish();
                }
            });

        }
        if (v == binding.rlNomarlMode) {
            // Each ringer-mode row tap flips the stored value: the branch logs a tracking event,
            // sets the toggle view and writes only the data_app store through the mode setter.
            if (isNormalMode()) {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_normal_off");
                binding.ivNormalMode.setOn(false);
                setNormalMode(false);
            } else {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_normal_on");
                binding.ivNormalMode.setOn(true);
                setNormalMode(true);
            }

        } else if (v == binding.rlManagerFlash) {
            showDialogFlash();

        } else if (v == binding.rlScreenOn) {

            // Reads the current screen-on flag fresh from the singleton and stores its inverse.
            if (SharePreferenceUtils.getInstance(this).getDisableScreenOn()) {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_screen_off");
                binding.swScreenOn.setOn(false);
                SharePreferenceUtils.getInstance(this).setDisableScreenOn(false);
            } else {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_screen_on");
                binding.swScreenOn.setOn(true);
                SharePreferenceUtils.getInstance(this).setDisableScreenOn(true);
            }

        } else if (v == binding.rlSilentMode) {

            if (isSilentMode()) {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_silent_off");
                binding.ivSilentMode.setOn(false);
                setSilentMode(false);
                // Turning silent mode off also stops CallService, but only when
                // CallService.getInstance() is non-null.
                if (CallService.getInstance() != null) {
                    stopService(new Intent(this, CallService.class));
                }
            } else {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_silent_on");
                binding.ivSilentMode.setOn(true);
                setSilentMode(true);
            }

        } else if (v == binding.rlVibrateMode) {
            if (isVibrateMode()) {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_vibrate_off");
                binding.ivVibrateMode.setOn(false);
                setVibrateMode(false);
            } else {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_vibrate_on");
                binding.ivVibrateMode.setOn(true);
                setVibrateMode(true);
            }

        } else if (v == binding.rlDNDStart) {

            // The picker opens at the stored time, split into hour (/100) and minute (%100), in
            // 24-hour mode; the chosen time is packed back as hourOfDay*100+minute, so 06:45 is
            // stored as 645.
            int dndStartTime = SharePreferenceUtils.getInstance(this).getDNDStartTime();

            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    SharePreferenceUtils.getInstance(AdvanceActivity.this).setDNDStartTime(hourOfDay * 100 + minute);
                    binding.tvDNDStartTime.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute));
                }
            }, dndStartTime / 100, dndStartTime % 100, true);
            timePickerDialog.setTitle(getString(R.string.start_time));
            timePickerDialog.show();
        } else if (v == binding.rlDNDSetting) {

            // Flips the DND switch in the singleton, then reapplies the row state from the value
            // just stored.
            if (sharePreferenceUtils.isDNDOnOff()) {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_disturb_off");
                binding.ivDNDTitle.setOn(false);
                sharePreferenceUtils.setDNDOnOff(false);
            } else {
                FBTracking.funcTrackingFunction(this , "event_feature" , "click_advance_disturb_on");
                binding.ivDNDTitle.setOn(true);
                sharePreferenceUtils.setDNDOnOff(true);
            }
            setViewDNDEnable(sharePreferenceUtils.isDNDOnOff());

        } else if (v == binding.rlDNDStop) {

            // Uses the same packing as the start time; the stop time is stored on its own, so a
            // window such as 2300 to 700 is saved exactly as given.
            int dndStopTime = sharePreferenceUtils.getDNDStopTime();

            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    sharePreferenceUtils.setDNDStopTime(hourOfDay * 100 + minute);
                    binding.tvDNDStopTime.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute));
                }
            }, dndStopTime / 100, dndStopTime % 100, true);
            timePickerDialog.setTitle(getString(R.string.end_time));
            timePickerDialog.show();

        } else if (v == binding.tvTestOff) {

        } else if (v == binding.rlBattery) {

            // Opens the battery settings dialog.
            BatterySettingDialog dialogSettingBattery = new BatterySettingDialog(this);
            dialogSettingBattery.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            dialogSettingBattery.show();
        }
    }

    /**
     * Chooses one of three dialogs: the no-support notice below API 23 (M), the flash chooser when
     * the first front camera reports a flash, and the no-front-flash notice otherwise or when any
     * exception is thrown during the camera lookup.
     */
    public void showDialogFlash() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dialogNoSupport();
            return;
        }
        try {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            if (hasFlashForFrontCamera(cameraManager)) {
                managerFlash();
            } else {
                noticeNoneFrontFlash();
            }
        } catch (Exception e) {
            noticeNoneFrontFlash();
            e.printStackTrace();
        }

    }

    /**
     * Walks the camera ids in the order the system lists them and answers only for the first
     * front-facing one, returning its FLASH_INFO_AVAILABLE value. It returns false when there is
     * no front camera. CameraAccessException goes to the caller, which catches it.
     */
    public boolean hasFlashForFrontCamera(CameraManager cameraManager) throws CameraAccessException {
        String[] cameraIdArr = cameraManager.getCameraIdList();
        for (String cameraId : cameraIdArr) {
            CameraCharacteristics cc = cameraManager.getCameraCharacteristics(cameraId);
            if (cc.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                return cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            }
        }
        return false;
    }

    /**
     * A notice whose OK button only dismisses it.
     */
    public void dialogNoSupport() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.notice));
        alertDialogBuilder.setMessage(getString(R.string.not_support_flash));
        alertDialogBuilder.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * A notice that no front flash was found; its Close button only dismisses it.
     */
    public void noticeNoneFrontFlash() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.notice));
        alertDialogBuilder.setMessage(getString(R.string.front_flash_detected));
        alertDialogBuilder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * A single-choice list with the stored flash index preselected. Picking an item stops any held
     * FlashManager, updates the label with the same 0/1/other mapping as initData, saves the index
     * and closes the dialog. Cancel closes it without saving.
     */
    public void managerFlash() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.flashmangaer);
        alertDialogBuilder.setSingleChoiceItems(getResources().getStringArray(R.array.listFlash),
                SharePreferenceUtils.getInstance(this).getFlash(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (flashManager != null) {
                            flashManager.stop();
                            flashManager = null;
                        }

                        if (which == 0) {
                            binding.tvManagerFlash.setText(getString(R.string.all_flash));

                        } else if (which == 1) {
                            binding.tvManagerFlash.setText(getString(R.string.frontflash));
                        } else {
                            binding.tvManagerFlash.setText(getString(R.string.backflash));
                        }

                        SharePreferenceUtils.getInstance(AdvanceActivity.this).setFlash(which);
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Reads the "nomal" key, defaulting to true, and caches it in the field.
     */
    public boolean isNormalMode() {
        isNormalMode = pre.getBoolean("nomal", true);
        return isNormalMode;

    }

    /**
     * onClick and onSwitched both call this; the value is committed at once.
     */
    public void setNormalMode(boolean isNormalMode) {
        this.isNormalMode = isNormalMode;
        editor.putBoolean("nomal", isNormalMode);
        editor.commit();

    }

    /**
     * Reads the vibrate flag, defaulting to true.
     */
    public boolean isVibrateMode() {
        isVibrateMode = pre.getBoolean("vibrate", true);
        return isVibrateMode;

    }

    public void setVibrateMode(boolean isVibrateMode) {
        this.isVibrateMode = isVibrateMode;
        editor.putBoolean("vibrate", isVibrateMode);
        editor.commit();

    }

    /**
     * Reads the silent flag, defaulting to true.
     */
    public boolean isSilentMode() {
        isSilentMode = pre.getBoolean("silent", true);
        return isSilentMode;
    }

    public void setSilentMode(boolean isSilentMode) {
        this.isSilentMode = isSilentMode;
        editor.putBoolean("silent", isSilentMode);
        editor.commit();

    }

    /**
     * Reads the battery value, which defaults to 0 when it was never stored.
     */
    public int getBattery() {
        battery = pre.getInt("battery", 0);

        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
        editor.putInt("battery", battery);
        editor.commit();
    }

    /**
     * Shows the given string on the battery label as-is, without formatting.
     */
    public void updateBattery(String battery) {
        binding.tvBatteryPercent.setText(battery);
    }


    @Override
    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
        if (toggleableView == binding.ivNormalMode) {
            setNormalMode(isOn);
            SharePreferenceUtils.getInstance(this).setNormalMode(isOn);
        }
        if (toggleableView == binding.ivVibrateMode) {
            setVibrateMode(isOn);
            SharePreferenceUtils.getInstance(this).setVibrateMode(isOn);
        }
        if (toggleableView == binding.ivSilentMode) {
            setSilentMode(isOn);
            SharePreferenceUtils.getInstance(this).setSilentMode(isOn);
            // Only switching silent off stops CallService, and only when its instance is non-null.
            if (!isOn && CallService.getInstance() != null) {
                stopService(new Intent(this, CallService.class));
            }
        }
        if (toggleableView == binding.swScreenOn) {
            SharePreferenceUtils.getInstance(this).setDisableScreenOn(isOn);
        }
        // The DND toggle updates the singleton and at once enables or disables the time rows.
        if (toggleableView == binding.ivDNDTitle) {
            sharePreferenceUtils.setDNDOnOff(isOn);
            setViewDNDEnable(isOn);
        }
    }

}
