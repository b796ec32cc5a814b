/*
 * Handles a broadcast by posting a dismissible status notification and then, if allowed,
 * restarting the notification service. The title says enabled or disabled according to the
 * "flash_alert" flag in the "data_app" preferences, and tapping the notification opens
 * MainActivity on top of its parent stack. On API 26 and later the channel is registered before
 * posting, because the system drops notifications for an unknown channel. After posting, AlarmFun
 * checks whether NotificationService is already running and whether it may be started, and only
 * then is tryReconnectService called.
 */
package com.norvetra.call.flashalerts.listener;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.services.Serviceloop.AlarmFun;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.altetix.flashlight.ledflash.R;

public class AutoStart extends BroadcastReceiver {
    /**
     * The same id is given to the builder and to the channel created in createNotificationChannel,
     * so they must stay equal.
     */
    private String channelId = "chanelID";
    private static SharedPreferences pre;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The preferences are reopened on every broadcast, and the result is kept in a static
            // field.
            pre = context.getSharedPreferences("data_app", Context.MODE_MULTI_PROCESS);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText("Touch for other options.");
            Intent resultIntent = new Intent(context, MainActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(resultIntent);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts
            // and updates it in place instead of creating a new one.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
            builder.setOngoing(false);
            builder.setAutoCancel(true);
            // The default of true means an unset key is shown as enabled.
            if (pre.getBoolean("flash_alert", true)) {
                builder.setContentTitle(context.getResources().getString(R.string.app_name) + " is Enabled");
            } else {
                builder.setContentTitle(context.getResources().getString(R.string.app_name) + " is Disabled");
            }
            // Registering a channel whose id already exists is allowed, so repeating this on every
            // broadcast is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context);
                builder.setChannelId(channelId);
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Because the id is fixed at 100, each broadcast replaces the earlier notification
            // rather than adding another.
            notificationManager.notify(100, builder.build());
            // The service is restarted only when both checks pass: it is not running and AlarmFun
            // allows it to start.
            if (!AlarmFun.isMyServiceRunning(NotificationService.class, context)) {
                if (AlarmFun.allowStartNotificationService(context))
                    AlarmFun.tryReconnectService(context);
            }
        } catch (Exception e) {
            // Any failure, including one during notification setup, is only logged, so the service
            // step may never be reached.
            e.printStackTrace();
        }
    }

    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = context.getString(R.string.app_name);
                String description = context.getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);

                channel.setDescription(description);

                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
