/*
 * Handles the repeat alarm set by AlarmFun. When the app is enabled, it holds a partial wake lock
 * while it checks the repeat extra. If NotificationService is not running and a restart is
 * allowed, it reconnects the service.
 */
package com.norvetra.call.flashalerts.services.Serviceloop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

public class AlarmRepeatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (SharePreferenceUtils.getInstance(context).getEnable()) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
            // Keeps the CPU awake while the checks run. The lock is released at the end on every
            // path through the enabled branch.
            wl.acquire();

            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Only intents carrying the repeat extra set to true lead to the service check.
                // Other intents just take and release the lock.
                boolean statusRepeat = extras.getBoolean(AlarmFun.REPEATSERVICE, false);
                if (statusRepeat) {
                    if (!AlarmFun.isMyServiceRunning(NotificationService.class, context)) {
                        if (AlarmFun.allowStartNotificationService(context)) {
                            AlarmFun.tryReconnectService(context);
                        }
                    }
                }
            }
            wl.release();
        }
    }
}
