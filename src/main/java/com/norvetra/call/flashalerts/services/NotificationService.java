/*
 * Flashes the camera light through FlashManager when a posted notification comes from a package in
 * the saved app list or from an SMS app, depending on the notification and SMS switches in
 * SharePreferenceUtils. onCreate loads the preferences and registers a call-state listener; its
 * ringing flag makes new notifications stop the flash instead of starting one. Binding sets the
 * static isActive flag, registers a screen-off receiver that stops any flash, and loads appList.
 * flashOn, stopFlash and the receiver share the flashManager field, which is cleared after each
 * stop. onDestroy unregisters the receiver and the call-state listener and, when AlarmFun allows
 * it, schedules a restart.
 */
package com.norvetra.call.flashalerts.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.model.ApplicationInfo;
import com.norvetra.call.flashalerts.model.ApplicationInfoToShow;
import com.norvetra.call.flashalerts.services.Serviceloop.AlarmFun;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import java.util.ArrayList;

public class NotificationService extends NotificationListenerService {
    public SharePreferenceUtils sharePreferenceUtils;
    public FlashManager flashManager;
    /**
     * Static so addAppList and removeAppList can edit it without a service instance. It is
     * reloaded from preferences on bind and on each notification that reaches the app-list
     * branches, so an edit not saved to preferences is replaced at that point.
     */
    public static ArrayList<ApplicationInfo> appList;

    /**
     * Stops and drops the running flash when the screen turns off. It only receives anything after
     * registerScreenOffReceiver has run from onBind or onRebind.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && flashManager != null) {
                flashManager.stop();
                flashManager = null;
            }
        }
    };
    /**
     * Set by MyPhoneStateListener. While it is true, every posted notification stops the flash
     * instead of starting one.
     */
    private boolean isRinging = false;
    private MyPhoneStateListener myPhoneStateListener;
    private AudioManager am;
    private CountDownTimer flashTimer;

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    /**
     * Whether the listener is currently bound.
     */
    private static boolean isActive = false;

    public static boolean isActive() {
        return isActive;
    }

    /**
     * Does nothing while appList is null, which is the case before the first bind. Exceptions from
     * the conversion are printed and swallowed.
     */
    public static void addAppList(ApplicationInfoToShow applicationInfo) {
        try {
            if (appList != null) {
                appList.add(applicationInfo.toApplicationInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removal matches the converted ApplicationInfo through its equals method. A null appList
     * makes this a no-op.
     */
    public static void removeAppList(ApplicationInfoToShow applicationInfo) {
        try {
            if (appList != null) {
                appList.remove(applicationInfo.toApplicationInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pack = sbn.getPackageName();

        // During a ringing call no notification can start a flash. This check runs before any
        // preference is read.
        if (isRinging) {
            stopFlash();
            return;
        }


        try {

            // The two switches give four cases. Both on flashes for listed apps and SMS apps;
            // notification only flashes for listed apps; SMS only flashes for SMS apps; both off
            // stops the flash. Every flashing case is skipped when the disable-when-screen-on
            // option is set and the screen is on.
            if (sharePreferenceUtils.getNotification() && sharePreferenceUtils.getSMS()) {
                Log.e("TAG", "onNotificationPosted: pack = " + pack);
                if (!sharePreferenceUtils.getDisableScreenOn() || !isScreenOn()) {
                    appList = sharePreferenceUtils.getAppList();
                    // A package that matches several entries calls flashOn once per match. Each
                    // call cancels the previous timer, so only the last countdown keeps running.
                    if (appList != null &&appList.size() != 0) {
                        for (ApplicationInfo ai : appList) {
                            if (sbn.getPackageName().equalsIgnoreCase(ai.getPackageName())) {
                                flashOn();
                            }
                        }
                    }
                    // Matches either of two fixed messaging package names, or the device's default
                    // SMS app compared ignoring case.
                    if (pack.equals("com.android.mms")
                            || pack.equals("com.google.android.apps.messaging")
                            || getDefaultSmsAppPackageName(this).equalsIgnoreCase(sbn.getPackageName())) {
                        flashOn();
                    }
                }
            } else if (sharePreferenceUtils.getNotification()) {
                if (!sharePreferenceUtils.getDisableScreenOn() || !isScreenOn()) {
                    appList = sharePreferenceUtils.getAppList();
                    if (appList != null && appList.size() != 0) {
                        for (ApplicationInfo ai : appList) {
                            if (sbn.getPackageName().equalsIgnoreCase(ai.getPackageName())) {
                                flashOn();
                            }
                        }
                    }
                }
            } else if (sharePreferenceUtils.getSMS()) {
                Log.e("TAG", "onNotificationPosted: " + pack);
                if (pack.equals("com.android.mms")
                        || pack.equals("com.google.android.apps.messaging")
                        || getDefaultSmsAppPackageName(this).equalsIgnoreCase(sbn.getPackageName())) {
                    if (!sharePreferenceUtils.getDisableScreenOn() || !isScreenOn()) {
                        flashOn();
                    }
                }
            } else {
                // With both switches off nothing flashes, and any flash still running is stopped.
                stopFlash();
            }
        } catch (Exception e) {
            // Any exception, including one from a preference read, is printed and the notification
            // is ignored.
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onNotificationPosted and flashOn both read this field, so it is set before call-state
        // listening begins.
        sharePreferenceUtils = SharePreferenceUtils.getInstance(NotificationService.this);
        myPhoneStateListener = new MyPhoneStateListener();
        TelephonyManager telephonyManager =
                (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Each call-state change updates isRinging and stops the flash. onDestroy later
        // unregisters the listener with LISTEN_NONE.
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    public final boolean isScreenOn() {
        // Combined with getDisableScreenOn to suppress flashes while the display is on.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    /**
     * Runs on every bind and rebind. onDestroy unregisters the receiver once and catches any
     * failure.
     */
    public void registerScreenOffReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, filter);
    }

    public void flashOn() {
        if (sharePreferenceUtils != null) {
            // Takes the saved on and off lengths from preferences. Nothing happens when
            // preferences have not been loaded.
            flashManager = FlashManager.getInstance(NotificationService.this, sharePreferenceUtils.getOnLength(), sharePreferenceUtils.getOffLength(), 0, false);
            // Runs for 5000 ms with a tick about every 1000 ms. The same manager is started on a
            // new thread about five times, then stopped. A newer notification's timer replaces
            // the running one, so the older one cannot stop the newer flash.
            if (flashTimer != null) {
                flashTimer.cancel();
            }
            flashTimer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    new Thread(flashManager).start();

                }

                @Override
                public void onFinish() {
                    // After 5000 ms the flash is stopped and the manager reference is cleared,
                    // which ends this alert.
                    stopFlash();
                    cancel();

                }
            }.start();
        }
    }

    /**
     * Idle and off-hook both clear the ringing flag, and ringing sets it. Each of these three
     * states stops a running flash, so any call-state change interrupts a notification flash.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isRinging = false;
                    stopFlash();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    isRinging = true;
                    stopFlash();
                    break;
            }
        }
    }

    /**
     * A second call does nothing, because the field is nulled right after stop.
     */
    private void stopFlash() {
        if (flashManager != null) {
            flashManager.stop();
            flashManager = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Marks the listener active, registers the screen-off receiver and preloads appList. A
        // failure is printed, and binding still goes through the superclass.
        try {
            isActive = true;
            registerScreenOffReceiver();
            appList = SharePreferenceUtils.getInstance(this).getAppList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onBind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        // Repeats the bind setup except for loading appList.
        isActive = true;
        registerScreenOffReceiver();
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clears only the flag; the screen-off receiver stays registered until onDestroy.
        isActive = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        isActive = false;
        super.onDestroy();
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        // While listener access is granted and the app switches allow it, AlarmFun sends its
        // broadcast and schedules a near-immediate alarm to reconnect the service.
        if (AlarmFun.allowStartNotificationService(this)) {
            AlarmFun.neverEnding(this);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Runs the same restart check when the app's task is removed.
        if (AlarmFun.allowStartNotificationService(this)) {
            AlarmFun.neverEnding(this);
        }
        super.onTaskRemoved(rootIntent);
    }

    public String getDefaultSmsAppPackageName(Context context) {
        return Telephony.Sms
                .getDefaultSmsPackage(context);
    }

    /**
     * Computes the percentage from level and scale; for example, level 150 with scale 200 gives
     * 0.75 × 100 = 75. It returns 50 when either extra is missing or reading the sticky battery
     * broadcast fails.
     */
    public int getBatteryLevel(Context context) {
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            if (level == -1 || scale == -1) {
                return 50;
            }

            return (int) (((float) level / scale) * 100.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
}
