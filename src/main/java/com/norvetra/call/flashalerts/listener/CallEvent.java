/*
 * Turns the phone-state broadcast into control of CallService. When the "state" extra is ringing,
 * the service is started, as a foreground service on API 26 and later. Any other state stops the
 * shared FlashManager and then stops the service if it is running.
 */
package com.norvetra.call.flashalerts.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.norvetra.call.flashalerts.UtilsApp;
import com.norvetra.call.flashalerts.services.CallService;

public class CallEvent extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, CallService.class);
        try {
            // If the extras or the "state" key are missing, a NullPointerException reaches the
            // catch below and nothing happens.
            String state = intent.getExtras().getString("state");
            if (!state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                // This overload only returns the shared instance, so the timing and flash type
                // keep their stored values; stop() just raises the flag that ends the blink loop.
                FlashManager.getInstance(context).stop();
                if (UtilsApp.isMyServiceRunning(CallService.class, context))
                    context.stopService(service);

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The platform requires a service started this way to call startForeground
                    // shortly afterwards.
                    context.startForegroundService(service);
                } else {
                    context.startService(service);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
