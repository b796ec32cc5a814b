/*
 * Static helpers for runtime permission checks, opening links and building this app's store page
 * URL. checkSelfPermission relies on isAndroid23 to decide whether runtime permissions apply at
 * all.
 */
package com.norvetra.call.flashalerts.ultis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class AppUtils {
    /**
     * Below API 23 permissions are granted at install time, so the check reports true without
     * querying.
     */
    public static boolean checkSelfPermission(Activity activity, String permission) {
        if (!isAndroid23()) {
            return true;
        } else {
            int check = ContextCompat.checkSelfPermission(activity, permission);
            return check == PackageManager.PERMISSION_GRANTED;
        }
    }


    /**
     * Fires an ACTION_VIEW intent; if no installed app handles the URI, startActivity throws
     * ActivityNotFoundException.
     */
    public static void openURL(Activity activity, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        activity.startActivity(i);
    }

    public static String getAppUrl(Context context) {
        // Example: package "a.b" gives ".../details?id=a.b".
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static boolean isAndroid23() {
        // Build.VERSION_CODES.M is API level 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }
}
