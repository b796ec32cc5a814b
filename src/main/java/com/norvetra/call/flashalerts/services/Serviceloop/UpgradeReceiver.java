/*
 * On each broadcast it receives, reconnects NotificationService when the service is not running
 * and AlarmFun allows a restart.
 */
package com.norvetra.call.flashalerts.services.Serviceloop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvetra.call.flashalerts.services.NotificationService;

public class UpgradeReceiver extends BroadcastReceiver {
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // The running check is evaluated first, so the permission and preference checks run only
        // when the service is not found.
        if (!AlarmFun.isMyServiceRunning(NotificationService.class, context) && AlarmFun.allowStartNotificationService(context)) {
            AlarmFun.tryReconnectService(context);
        }
    }

}
