/*
 * Keeps NotificationService connected by scheduling exact wake-up alarms aimed at
 * AlarmRepeatReceiver, checking whether the service is running, and toggling the listener
 * component to get it rebound. Both scheduling methods build the same PendingIntent, with request
 * code 1111, the same action and the repeat extra. Cancelling before setting therefore leaves at
 * most one alarm pending. The service and the receivers call allowStartNotificationService before
 * any restart, which requires listener access, the enable preference, and the SMS or notification
 * switch.
 */
package com.norvetra.call.flashalerts.services.Serviceloop;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import java.util.Calendar;
import java.util.Set;

public class AlarmFun {
    public static final String REPEATSERVICE = "RepeatService";

    /**
     * Schedules a single alarm 60000 ms from now that fires even in idle mode. An earlier matching
     * alarm is cancelled first.
     */
    public static void setAlarmRepeat(Context context) {
        Intent intentRepeat = new Intent(context, AlarmRepeatReceiver.class);
        intentRepeat.setAction("com.alarmfun.repeat");
        intentRepeat.putExtra(REPEATSERVICE, true);
        PendingIntent pIntentRepeat = PendingIntent.getBroadcast(context, 1111, intentRepeat, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pIntentRepeat);
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, pIntentRepeat);
    }

    /**
     * Compares the class name against every running service reported by ActivityManager. Returns
     * false when none match.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a broadcast with a fixed action. It then schedules the same repeat alarm as
     * setAlarmRepeat, but 51 ms ahead, so AlarmRepeatReceiver runs almost at once.
     */
    public static void neverEnding(Context context) {
        context.sendBroadcast(new Intent("haymen.restart.service"));
        Intent intentRepeat = new Intent(context, AlarmRepeatReceiver.class);
        intentRepeat.setAction("com.alarmfun.repeat");
        intentRepeat.putExtra(REPEATSERVICE, true);
        PendingIntent pIntentRepeat = PendingIntent.getBroadcast(context, 1111, intentRepeat, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pIntentRepeat);
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 51, pIntentRepeat);
    }

    /**
     * Reads time as hour × 100 + minute; for example, 1830 gives 18:30:00 today. If that moment
     * has already passed, the date moves forward one day.
     */
    public static Calendar getCalendar(int time) {
        Calendar calendar = Calendar.getInstance();
        int hour = time / 100;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        int min = time % 100;
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        long nowMilis = System.currentTimeMillis();
        long calendarMilis = calendar.getTimeInMillis();

        if (calendarMilis < nowMilis) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar;
    }

    /**
     * Disables and then re-enables the listener component without killing the app. On API 24 and
     * later it also calls requestRebind for the same component.
     */
    public static void tryReconnectService(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(context, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(context, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(new ComponentName(context, NotificationService.class));
        }
    }

    //Apps with notification listener access appear in this list
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when listener access is granted, the enable preference is on, and the SMS
     * switch or the notification switch is on.
     */
    public static boolean allowStartNotificationService(Context context) {
        if (isNotificationListenerServiceEnabled(context)) {
            if (SharePreferenceUtils.getInstance(context).getEnable()) {
                if (SharePreferenceUtils.getInstance(context).getSMS() || SharePreferenceUtils.getInstance(context).getNotification()) {
                    return true;
                }
            }
        }
        return false;
    }

}
