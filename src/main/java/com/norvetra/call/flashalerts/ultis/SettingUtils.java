/*
 * Two static helpers acting on the given Activity. One builds a pinned launcher shortcut from the
 * package's launch intent. The other sends the address from AppUtils.getAppUrl as plain text
 * through a share chooser.
 */
package com.norvetra.call.flashalerts.ultis;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.altetix.flashlight.ledflash.R;

public class SettingUtils {

    /**
     * Asks the launcher to pin a shortcut that opens the app.
     */
    public static void funcShortCut(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // The package name doubles as the shortcut id, so a repeated request for the same package
        // names the same shortcut.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, packageName)
                .setShortLabel(activity.getString(R.string.app_name))
                .setIcon(IconCompat.createWithResource(activity, R.drawable.ic_launcher))
                .setIntent(launch)
                .build();
        // With a null callback, the caller gets no notice of whether the launcher accepted the
        // pin.
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
    }

    /**
     * Shares the app's store link through a chooser.
     */
    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, AppUtils.getAppUrl(activity));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }
}
