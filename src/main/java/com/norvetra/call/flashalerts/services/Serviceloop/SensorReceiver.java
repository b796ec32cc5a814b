/*
 * On each broadcast it receives, reconnects NotificationService if the service is not running and
 * a restart is allowed.
 */
package com.norvetra.call.flashalerts.services.Serviceloop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvetra.call.flashalerts.services.NotificationService;

public class SensorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The running check comes first, so the preference checks run only when the service is
        // down.
        if (!AlarmFun.isMyServiceRunning(NotificationService.class, context) && AlarmFun.allowStartNotificationService(context)) {
            AlarmFun.tryReconnectService(context);
        }
    }
}
