/*
 * Drives the home tab that switches flash alerts for calls, SMS and app notifications on and off
 * and sets the blink timing. initData loads the stored values from the "data_app" preferences into
 * the switches, seek bars and labels. Later seek bar and switch changes write back at once, the
 * timing values through setters that commit immediately. Turning call flash on passes through
 * funcStartCall and checkPermission, after which onEnableButton starts CallService;
 * onDisableButton stops it. The SMS and app toggles need NotificationService running; when it is
 * not, goAccessibility opens the notification-listener settings and onActivityResult reads the
 * outcome.
 */
package com.norvetra.call.flashalerts.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norvetra.call.flashalerts.UtilsApp;
import com.norvetra.call.flashalerts.base.BaseFragment;
import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.services.CallService;
import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.services.Serviceloop.AlarmFun;
import com.norvetra.call.flashalerts.ui.activities.AdvanceActivity;
import com.norvetra.call.flashalerts.ui.activities.GuideActivity;
import com.norvetra.call.flashalerts.ui.activities.ManagerAppsActivity;
import com.norvetra.call.flashalerts.ui.activities.SettingActivity;
import com.norvetra.call.flashalerts.ui.activities.VIPActivity;
import com.norvetra.call.flashalerts.ultis.AppUtils;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.TabOneBinding;
import com.ga.controller.controller.callback;
import com.ga.controller.network.ga.IntersInApp;
import com.ga.controller.network.ga.NativeInApp;
import com.ga.controller.utils.FBTracking;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

import java.util.ArrayList;

public class TabHomeFragment extends BaseFragment<TabOneBinding> implements View.OnClickListener, OnToggledListener {
    /**
     * Request code for the notification-listener settings screen opened from the app-setting row
     * or toggle; onActivityResult matches on it.
     */
    public static int KEY_PERMISSION = 273;
    /**
     * Request code given to requestPermissions in checkPermission and matched in
     * onRequestPermissionsResult.
     */
    public static int KEY_READ_PHONE = 10;
    /**
     * Static, so every instance shares it; initData reassigns it, and all getters below need
     * initData to have run first.
     */
    private static SharedPreferences pre;
    /**
     * Taken from pre in initData and null before then; the setters call commit, which writes
     * synchronously before returning.
     */
    private SharedPreferences.Editor editor;
    /**
     * Cached on and off lengths in milliseconds and the blink count; the setters update them, and
     * each getter overwrites them with the stored value.
     */
    private int smsOn;
    private int smsOff;
    private int smsTimes;
    /**
     * Filled only by getBattery and read nowhere else in this class.
     */
    private int battery;
    /**
     * Mirrors the "flash_alert" preference, which holds the call-flash on/off state.
     */
    private boolean isOnOff;
    private boolean isCall;
    /**
     * Assigned in initData, but the methods here call SharePreferenceUtils.getInstance each time
     * instead of reading this field.
     */
    public static SharePreferenceUtils sharePreferenceUtils;
    /**
     * True means the next tvTest press starts a test flash and false means it stops one. The
     * call-flash controls also set it.
     */
    private boolean isEnableFlash = true;
    /**
     * Stays null until the test button is pressed or permissions are granted. While it is set, the
     * seek bar listener pushes new on and off times into it, so a running test picks them up.
     */
    FlashManager flashManager;

    @Override
    public void initViews(View view) {
        // Runs after the binding exists, because initData writes to the binding's views.
        initData();
    }

    @Override
    public void initEvent() {
        // Every row and button shares one listener, and onClick tells them apart by comparing view
        // identity.
        binding.rlSMSOnOff.setOnClickListener(this);
        binding.rlAppSetting.setOnClickListener(this);
        binding.rlCallOnOff.setOnClickListener(this);
        binding.lnAdvance.setOnClickListener(this);
        binding.lnSetting.setOnClickListener(this);
        binding.imgNoAds.setOnClickListener(this);
        binding.tvTest.setOnClickListener(this);

        // All four toggles report to onSwitched, which branches on the toggle instance.
        binding.lsSwitch.setOnToggledListener(this);
        binding.ivCallOnOff.setOnToggledListener(this);
        binding.ivAppSetting.setOnToggledListener(this);
        binding.ivSMSOnOff.setOnToggledListener(this);

        // One listener serves all three bars and tells them apart by view id.
        binding.sbOnLength.setOnSeekBarChangeListener(onSeekBar);
        binding.sbOffLength.setOnSeekBarChangeListener(onSeekBar);
        binding.sbTimeLength.setOnSeekBarChangeListener(onSeekBar);
    }

    @Override
    protected TabOneBinding getViewBinding() {
        // Inflated with no parent; the base class attaches the root view.
        return TabOneBinding.inflate(LayoutInflater.from(getActivity()));
    }

    private SeekBar.OnSeekBarChangeListener onSeekBar = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                switch (seekBar.getId()) {
                    // Each step adds 50 ms, so progress 5 gives (5 + 1) * 50 = 300 ms.
                    case R.id.sbOnLength:
                        if (flashManager != null)
                            flashManager.setTime_on((progress + 1) * 50);

                        // Progress 0 gives 50 ms and progress 2 gives 150 ms; initData reverses
                        // this with smsOn / 50 - 1.
                        int onTime = (progress + 1) * 50;
                        binding.tvOnLength.setText(onTime + " ms");
                        setOnLength(onTime);
                        // The on length is also written to SharePreferenceUtils, while off length
                        // and times go only to "data_app".
                        SharePreferenceUtils.getInstance(getActivity()).setOnLength(onTime);
                        break;
                    case R.id.sbOffLength:
                        if (flashManager != null)
                            flashManager.setTime_off((progress + 1) * 50);

                        int offTime = (progress + 1) * 50;
                        binding.tvOffLength.setText(offTime + " ms");
                        setOffLength(offTime);
                        break;
                    case R.id.sbTimeLength:
                        // Progress 0 gives 1 time and progress 9 gives 10, the stored default.
                        int times = progress + 1;
                        binding.tvTimeLength.setText(times + " time(s)");
                        setTimes(times);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * When phone access is already available, the call flash is enabled at once. Otherwise the
     * switches are first forced off, and checkPermission may request permissions, enabling later
     * in onRequestPermissionsResult.
     */
    private void funcStartCall() {
        if (UtilsApp.isReadPhone(getActivity())) {
            //#Enable call
            onEnableButton();
        } else {
            onDisableButton();
            checkPermission();
        }
    }

    /**
     * Marks notification alerts on and flips the toggle before the interstitial.
     * ManagerAppsActivity starts only inside onChangeScreen.
     */
    public void openManagerApp() {
        SharePreferenceUtils.getInstance(getActivity()).setNotification(true);
        binding.ivAppSetting.setOn(true);

        IntersInApp.getInstance().showIntersInScreen(getActivity(), new callback() {
            @Override
            public void onChangeScreen() {
                startActivity(new Intent(getActivity(), ManagerAppsActivity.class));
            }
        });
    }

    /**
     * Getters also refresh the cached field; initData relies on this to fill smsOn, smsOff and
     * smsTimes.
     */
    public int getOnLength() {
        // The default of 150 ms maps to seek bar progress 2.
        return smsOn = pre.getInt("sms_on", 150);
    }

    /**
     * Updates the cached field, then commits, so the value survives even if the process dies right
     * after.
     */
    public void setOnLength(int onLength) {
        this.smsOn = onLength;
        editor.putInt("sms_on", onLength);
        editor.commit();
    }

    public int getOffLength() {
        return smsOff = pre.getInt("sms_off", 150);
    }

    public void setOffLength(int offLength) {
        this.smsOff = offLength;
        editor.putInt("sms_off", offLength);
        editor.commit();
    }

    public int getBattery() {
        // Reads the stored value, 0 when absent.
        return battery = pre.getInt("battery", 0);
    }

    /**
     * The settings screen is launched for a result and GuideActivity right after it, so the guide
     * appears on top. reqCode chooses the onActivityResult branch: KEY_PERMISSION for app
     * notifications, 201 for SMS.
     */
    public void goAccessibility(int reqCode) {
        startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), reqCode);
        startActivity(new Intent(getActivity(), GuideActivity.class));
    }

    public boolean checkAllowNotification() {
        // Notification access is judged by whether NotificationService is running, not by querying
        // the settings directly.
        return AlarmFun.isMyServiceRunning(NotificationService.class, getActivity());
    }

    public void initData() {

        NativeInApp.getInstance().showNative(getActivity(), binding.lnNative, 1, "ca-app-pub-0000000000000000/0000000000");
        sharePreferenceUtils = SharePreferenceUtils.getInstance(getActivity());

        // pre and editor must be set before isOnOff and the getters below, which read pre.
        pre = getActivity().getSharedPreferences("data_app", Context.MODE_PRIVATE);
        editor = pre.edit();

        // When the saved state is on, onEnableButton also starts CallService again each time the
        // tab is set up.
        if (isOnOff()) {
            onEnableButton();
        } else {
            onDisableButton();
        }

        binding.sbOnLength.setSplitTrack(false);
        binding.sbOffLength.setSplitTrack(false);

        getOnLength();
        getOffLength();
        getTimes();
        // With the defaults, 150 / 50 - 1 gives progress 2 for both bars, and 10 - 1 gives
        // progress 9 for the count. Integer division means 175 ms would also give progress 2.
        binding.sbOnLength.setProgress((smsOn / 50) - 1);
        binding.sbOffLength.setProgress((smsOff / 50) - 1);

        binding.sbTimeLength.setProgress(smsTimes - 1);

        // Labels come from the stored values. A setProgress that changed the bar has already run
        // onProgressChanged, which writes the same values back.
        binding.tvOnLength.setText(smsOn + " ms");
        binding.tvOffLength.setText(smsOff + " ms");
        binding.tvTimeLength.setText(smsTimes + " time(s)");

        binding.ivSMSOnOff.setOn(isCall());

        // Reconnects only when the listener service is down and AlarmFun allows starting it.
        if (!AlarmFun.isMyServiceRunning(NotificationService.class, getActivity()) && AlarmFun.allowStartNotificationService(getActivity()))
            AlarmFun.tryReconnectService(getActivity());

        // Runs after the earlier setOn(isCall()), so the SMS toggle ends up showing the
        // SharePreferenceUtils SMS flag.
        binding.ivSMSOnOff.setOn(SharePreferenceUtils.getInstance(getActivity()).getSMS());
        binding.ivAppSetting.setOn(SharePreferenceUtils.getInstance(getActivity()).getNotification());
    }

    public int getTimes() {
        // Reads the stored value, 10 when absent.
        return smsTimes = pre.getInt("times", 10);
    }

    public void setTimes(int times) {
        this.smsTimes = times;
        editor.putInt("times", smsTimes);
        editor.commit();
    }

    public void setOnOff(boolean isOnOff) {
        // Exceptions are caught, which covers editor still being null if this runs before
        // initData.
        try {
            this.isOnOff = isOnOff;
            Log.d("TEST", "set on off: " + isOnOff);

            editor.putBoolean("flash_alert", isOnOff);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isOnOff() {
        // Defaults to false, so call flash starts disabled when nothing is stored.
        return isOnOff = pre.getBoolean("flash_alert", false);
    }

    public boolean isCall() {
        // Defaults to true when nothing is stored.
        return isCall = pre.getBoolean("call", true);
    }

    public void setCall(boolean isCall) {
        this.isCall = isCall;
        editor.putBoolean("call", isCall);
        editor.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grants for CAMERA and READ_PHONE_STATE are counted, and the total must equal the
        // size of the request, read from the result so that a fragment made anew while the dialog
        // was up still works; one denial or a cancelled dialog turns the feature off.
        if (requestCode == KEY_READ_PHONE) {
            // Example: both permissions requested and granted gives 2 == 2, so the flash is
            // enabled. With one denied, 1 != 2, so it is disabled. With empty arrays, 0 disables.
            int sumPermission = 0;
            for (int i = 0; i < permissions.length; i++) {
                try {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            sumPermission++;
                    } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            sumPermission++;
                    }
                } catch (Exception e) {
                    // An exception while reading the arrays leaves the switches and service as
                    // they were.
                    return;
                }
            }
            if (sumPermission == 0 || sumPermission != permissions.length) {
                onDisableButton();
                Toast.makeText(getActivity(), getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();
            } else {
                onEnableButton();
                // After a grant, the shared FlashManager is built with the stored on and off times
                // and 3 as its count argument, where the test button passes getTimes(). It then
                // runs on a new thread.
                flashManager = FlashManager.getInstance(getActivity(), getOnLength(), getOffLength(), 3, false);
                new Thread(flashManager).start();
            }
        }
    }

    public void checkPermission() {

        // Built on every call, so only what is still missing is requested.
        ArrayList<String> arrPermission = new ArrayList<>();

        // Below Android M the else branch always disables call flash.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!AppUtils.checkSelfPermission(getActivity(), Manifest.permission.CAMERA))
                arrPermission.add(Manifest.permission.CAMERA);

            if (!AppUtils.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE))
                arrPermission.add(Manifest.permission.READ_PHONE_STATE);

            if (!arrPermission.isEmpty()) {
                // Calling the fragment's requestPermissions sends the result to this fragment's
                // onRequestPermissionsResult, not to the activity.
                requestPermissions(arrPermission.toArray(new String[0]), KEY_READ_PHONE);
            } else {
                // Both permissions are already held, so no dialog is shown.
                onEnableButton();
            }
        } else {
            onDisableButton();
        }
    }

    /**
     * Order matters: switches, then the saved flag, then the service. From Android O on,
     * startForegroundService is required, and the service must then call startForeground promptly.
     */
    private void onEnableButton() {
        binding.ivCallOnOff.setOn(true);
        binding.lsSwitch.setOn(true);
        this.setOnOff(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(getActivity(), new Intent(getActivity(), CallService.class));
        } else {
            getActivity().startService(new Intent(getActivity(), CallService.class));
        }
    }

    private void onDisableButton() {
        binding.ivCallOnOff.setOn(false);
        binding.lsSwitch.setOn(false);

        this.setOnOff(false);

        // The stop is sent only while CallService reports a live instance.
        if (CallService.getInstance() != null) {
            getActivity().stopService(new Intent(getActivity(), CallService.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; success is judged by whether the listener service runs once the
        // user returns.
        if (requestCode == KEY_PERMISSION) {
            if (checkAllowNotification()) {
                SharePreferenceUtils.getInstance(getActivity()).setNotification(true);
                binding.ivAppSetting.setOn(true);
                startActivity(new Intent(getActivity(), ManagerAppsActivity.class));
            } else {
                Toast.makeText(getActivity(), getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();
                SharePreferenceUtils.getInstance(getActivity()).setNotification(false);
                binding.ivAppSetting.setOn(false);
            }
        }
        switch (requestCode) {
            // Result from the SMS row or toggle. The SMS flag and toggle follow the same service
            // check.
            case 201:
                if (checkAllowNotification()) {

                    binding.ivSMSOnOff.setOn(true);
                    SharePreferenceUtils.getInstance(getActivity()).setSMS(true);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();

                    binding.ivSMSOnOff.setOn(false);
                    SharePreferenceUtils.getInstance(getActivity()).setSMS(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // These checks are separate ifs, but a click matches at most one of them.
        if (v == binding.lnAdvance) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_func_advance");
            IntersInApp.getInstance().showIntersInScreen(getActivity(), new callback() {
                @Override
                public void onChangeScreen() {
                    Intent intent = new Intent(getActivity(), AdvanceActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing AdvanceActivity in the task
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }

        if (v == binding.lnSetting) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_func_setting");
            // As with Advance, navigation happens only when the interstitial calls onChangeScreen.
            IntersInApp.getInstance().showIntersInScreen(getActivity(), new callback() {
                @Override
                public void onChangeScreen() {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }

        if (v == binding.imgNoAds) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_func_vip_toolbar");
            startActivity(new Intent(getActivity(), VIPActivity.class));
        }

        if (v == binding.tvTest) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_func_test_flash");
            if (isEnableFlash) {

                // The first press starts the flash and marks the button as active, and a second
                // press stops it.
                binding.tvTest.setBackgroundResource(R.drawable.bg_open_flash);

                // The shared FlashManager blinks the bars' timing on its own thread; stop() on the
                // next press or in onPause ends it early.
                flashManager = FlashManager.getInstance(getActivity(), getOnLength(), getOffLength(), getTimes(), false);
                new Thread(flashManager).start();

                isEnableFlash = false;
            } else {
                binding.tvTest.setBackgroundResource(R.drawable.bg_btn_unselected);

                if (flashManager != null) {
                    flashManager.stop();
                }

                isEnableFlash = true;
            }

        }

        // With the listener running, the app list opens; otherwise settings open with
        // KEY_PERMISSION, and onActivityResult finishes the job.
        if (v == binding.rlAppSetting) {
            if (checkAllowNotification()) {
                openManagerApp();
            } else {
                goAccessibility(KEY_PERMISSION);
            }
        } else if (v == binding.rlCallOnOff) {
            // The saved state decides: this press disables an enabled call flash and enables a
            // disabled one.
            if (!isOnOff()) {
                SharePreferenceUtils.getInstance(getActivity()).setCallFlash(true);
                funcStartCall();
                // Sets isEnableFlash to false, so a test press right afterwards goes to the stop
                // branch.
                isEnableFlash = false;
            } else {
                SharePreferenceUtils.getInstance(getActivity()).setCallFlash(false);
                onDisableButton();
                isEnableFlash = true;
            }
        }

        // When the listener runs, this flips the stored SMS flag and its toggle. Otherwise it
        // sends the user to settings with request code 201.
        if (v == binding.rlSMSOnOff) {
            if (checkAllowNotification()) {
                if (SharePreferenceUtils.getInstance(getActivity()).getSMS()) {
                    binding.ivSMSOnOff.setOn(false);
                    SharePreferenceUtils.getInstance(getActivity()).setSMS(false);
                } else {
                    if (checkAllowNotification()) {
                        binding.ivSMSOnOff.setOn(true);
                        SharePreferenceUtils.getInstance(getActivity()).setSMS(true);
                    }
                }
            } else {
                goAccessibility(201);
            }
        }
    }

    @Override
    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
        if (toggleableView == binding.lsSwitch) {
            // The call-flash flag is saved at once. When switching off, onDisableButton waits for
            // the interstitial callback, so CallService keeps running until then.
            SharePreferenceUtils.getInstance(getActivity()).setCallFlash(isOn);
            if (isOn) {
                FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_enable_sw_flash");
                funcStartCall();
                isEnableFlash = false;
            } else {
                FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_disable_sw_flash");
                IntersInApp.getInstance().showIntersInScreen(getActivity(), new callback() {
                    @Override
                    public void onChangeScreen() {
                        onDisableButton();
                        isEnableFlash = true;
                    }
                });
            }
        } else if (toggleableView == binding.ivCallOnOff) {
            // Only mirrors the state onto lsSwitch and the saved flags; this toggle neither starts
            // nor stops CallService.
            SharePreferenceUtils.getInstance(getActivity()).setCallFlash(isOn);

            if (isOn) {
                FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_enable_sw_call");
                binding.lsSwitch.setOn(true);
                this.setOnOff(true);
                isEnableFlash = false;
            } else {
                FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_disable_sw_call");
                binding.lsSwitch.setOn(false);
                this.setOnOff(false);
                isEnableFlash = true;
            }
        } else if (toggleableView == binding.ivAppSetting) {
            // The flag is stored before the service check. Turning the toggle off only stores
            // false.
            SharePreferenceUtils.getInstance(getActivity()).setNotification(isOn);
            binding.ivAppSetting.setOn(isOn);

            if (isOn) {
                if (checkAllowNotification()) {
                    FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_enable_sw_notify");
                    openManagerApp();
                } else {
                    goAccessibility(KEY_PERMISSION);
                }
            }
        } else if (toggleableView == binding.ivSMSOnOff) {
            // The stored SMS flag, not isOn, decides the new state; without the listener, settings
            // open with 201.
            if (checkAllowNotification()) {
                if (SharePreferenceUtils.getInstance(getActivity()).getSMS()) {
                    FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_main_sms_off");

                    binding.ivSMSOnOff.setOn(false);
                    SharePreferenceUtils.getInstance(getActivity()).setSMS(false);
                } else {
                    if (checkAllowNotification()) {
                        FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_main_sms_on");

                        binding.ivSMSOnOff.setOn(true);
                        SharePreferenceUtils.getInstance(getActivity()).setSMS(true);
                    }
                }
            } else {
                goAccessibility(201);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Resets the test button to idle and stops any running flash, so the next press after
        // returning starts a new test.
        binding.tvTest.setBackgroundResource(R.drawable.bg_btn_unselected);

        if (flashManager != null) {
            flashManager.stop();
        }

        isEnableFlash = true;
    }
}
