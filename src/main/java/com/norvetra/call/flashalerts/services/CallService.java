/*
 * Runs as a sticky foreground service that flashes the light, with an optional short vibration,
 * while a call rings. A call-state listener drives it: on ringing it reads the battery and ringer
 * mode, skips the alert inside the do-not-disturb window, and starts a FlashManager thread when
 * the saved preferences allow. Answering or ending the call stops flash and vibration.
 * onStartCommand repeats the same check while isRinging is set, and a screen-off receiver stops
 * the flash. Only one FlashManager is held in flashManager, and stopFlash runs before each start.
 */
package com.norvetra.call.flashalerts.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;

import java.util.Calendar;

public class CallService extends Service {
    public SharePreferenceUtils sharePreferenceUtils;
    public Context mContext;
    MyPhoneStateListener myPhoneStateListener;
    public AudioManager am;
    public FlashManager flashManager;
    public int mBattery;

    private VibratorManager vibratorManager;
    private Vibrator vibrator;


    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the service is
     * created and after it is destroyed.
     */
    private static CallService callService;

    public static CallService getInstance(){
        return callService;
    }

    public void registerScreenOffReceiver(){
        registerReceiver(mReceiver,new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /**
     * Turning the screen off stops the flash but leaves vibration and isRinging untouched.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                //do when receive intent
                stopFlash();
            }
        }
    };

    /**
     * Set on ringing and cleared on off-hook or idle. onStartCommand re-checks the alert only
     * while it is true.
     */
    private boolean isRinging = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the try block, so it stays registered even if setup below throws.
        // onDestroy unregisters it.
        registerScreenOffReceiver();
        callService = this;
        myPhoneStateListener = new MyPhoneStateListener();

        try {
            sharePreferenceUtils = SharePreferenceUtils.getInstance(this);
            mContext = getBaseContext().getApplicationContext();
            am = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
            // The battery level is read here and again each time a call rings.
            mBattery = getBatteryLevel(mContext);
            TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // From here on, call-state changes arrive in MyPhoneStateListener until onDestroy
            // sends LISTEN_NONE.
            mTelephonyManager.listen(myPhoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                vibratorManager = (VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                vibrator = vibratorManager.getDefaultVibrator();
            } else {
                // Backward compatibility for Android versions less than S (12)
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // On Android O and later the service must call startForeground soon after being started,
        // so it does this before any other work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startInForeground();
        }

        if(intent!=null){
            if(isRinging){
                boolean show = false;
                boolean alert = sharePreferenceUtils.isFlashOnOff();
                boolean isModeAllowed;
                // The ringer mode chooses whether the silent or the normal preference gates the
                // flash.
                if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                    isModeAllowed = sharePreferenceUtils.isSilentMode();
                } else {
                    isModeAllowed = sharePreferenceUtils.isNormalMode();
                }

                // Same rule as in the listener. For example, with getBattery() at 20 and a 15
                // percent charge, the flash runs only if isCall() is true. It uses the mBattery
                // read at ringing time and does not apply the do-not-disturb window.
                show = ((sharePreferenceUtils.isCall() ||  mBattery>sharePreferenceUtils.getBattery()) && isModeAllowed && alert);
                if(show){
                    // Stopping first tells any earlier FlashManager to stop before a new thread
                    // starts.
                    stopFlash();
                    if(sharePreferenceUtils.isVibrateMode()){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            // Backward compatibility for Android versions less than S (12)
                            vibrator.vibrate(100);
                        }
                    }
                    startFlash(isModeAllowed);
                }else{
                    stopFlash();
                }
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed. The service may
        // then get a null intent, which skips the check above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            callService = null;
            unregisterReceiver(mReceiver);
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            stopVibrate();
            stopFlash();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each state change decides the alert from scratch, and only the ringing state can start the
     * flash.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    isRinging = true;
                    mBattery = getBatteryLevel(mContext);
                    boolean isModeAllowed;
                    if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                        isModeAllowed = sharePreferenceUtils.isSilentMode();
                    } else {
                        isModeAllowed = sharePreferenceUtils.isNormalMode();
                    }

                    int dnd_start_time, dnd_end_time;

                    dnd_start_time = sharePreferenceUtils.getDNDStartTime();
                    dnd_end_time = sharePreferenceUtils.getDNDStopTime();

                    Calendar c = Calendar.getInstance();
                    // Encodes the time as HHMM, so 21:45 becomes 2145, the form the comparisons
                    // with the stored start and stop times assume.
                    int hour = c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE);

                    // A window that crosses midnight is shifted onto one line. With start 2200 and
                    // stop 0700, stop becomes 3100. At 01:30 hour becomes 2530 and falls inside;
                    // at 12:00 it becomes 3600 and falls outside.
                    if (dnd_end_time < dnd_start_time) {
                        dnd_end_time += 2400;
                    }
                    if (hour < dnd_start_time) {
                        hour += 2400;
                    }

                    // Inside the window, with isDNDOnOff() true, nothing happens: no flash and no
                    // vibration.
                    if (hour >= dnd_start_time && hour < dnd_end_time && sharePreferenceUtils.isDNDOnOff()) {

                    } else {
                        boolean show = false;
                        boolean alert = sharePreferenceUtils.isFlashOnOff();
                        Log.e("TAG", "onCallStateChanged: "+alert + " - "+ isModeAllowed);
                        if(alert){
                            // The flash needs either isCall() or a charge above getBattery(), and
                            // the ringer-mode preference must allow it.
                            show = ((sharePreferenceUtils.isCall() ||  mBattery>sharePreferenceUtils.getBattery()) && isModeAllowed);
                            if(show){
                                stopFlash();
                                if(sharePreferenceUtils.isVibrateMode()){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                                    } else {
                                        // Backward compatibility for Android versions less than S (12)
                                        vibrator.vibrate(100);
                                    }
                                }
                                startFlash(isModeAllowed);
                            }
                        }else{
                            stopFlash();
                        }
                    }

                    break;
                // Answering or ending the call clears isRinging, so later onStartCommand calls
                // cannot restart the flash, then stops light and vibration.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isRinging = false;
                    stopFlash();
                    stopVibrate();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    isRinging = false;
                    stopFlash();
                    stopVibrate();
                    break;
            }
        }
    }

    /**
     * The flag passed on is the ringer-mode permission computed by the caller, not the ringer mode
     * itself. The flash runs on its own thread, so the caller does not wait for it.
     */
    private void startFlash(boolean isNormalMode) {
        try{
            flashManager = FlashManager.getInstance(mContext, sharePreferenceUtils.getOnLength(), sharePreferenceUtils.getOffLength(), 0, isNormalMode);
            new Thread(flashManager).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopFlash() {
        if(flashManager != null) {
            flashManager.stop();
            flashManager = null;
        }
    }

    private void stopVibrate() {
        if(vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Reads the sticky battery broadcast by registering a null receiver, which returns the last
     * broadcast without subscribing.
     */
    public int getBatteryLevel(Context context) {
        try {
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Missing extras, or any failure such as a null broadcast, fall back to 50 percent.
            if(level == -1 || scale == -1) {
                return 50;
            }

            // Float division avoids truncating to zero: level 45 on scale 100 gives 45, and level
            // 3 on scale 4 gives 75.
            return (int) (((float) level / scale) * 100.0f);
        } catch (Exception e) {
            e.printStackTrace();
            return 50;
        }
    }

    private void startInForeground() {
        // The app name serves as both the channel id and the channel name.
        String NOTIFICATION_CHANNEL_ID = getResources().getString(R.string.app_name);
        String channelName = getResources().getString(R.string.app_name);

        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("Open App")
                .setTicker("TICKER")
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                        PendingIntent.FLAG_IMMUTABLE))
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("is Enabled");
        ((NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // The id must be nonzero for the notification to show. On O and later the channel is
        // created before this call.
        startForeground(1, notification);


    }

}
