/*
 * Static helpers for activities: checking whether a given service class is running, checking or
 * requesting camera and phone-state permissions, and saving or reading an integer mode in the
 * app's private SharedPreferences under the POS_MODE key.
 */
package com.norvetra.call.flashalerts;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class UtilsApp {

  private static String POS_MODE = "POS_MODE";

  /**
   * Compares the fully qualified class name with each entry that getRunningServices returns;
   * Integer.MAX_VALUE asks for every entry the system will give, and false means none matched.
   */
  public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
    ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
        Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * True if either CAMERA or READ_PHONE_STATE is granted, or below API 23, where permissions are
   * granted at install time.
   */
  public static boolean isReadPhone(Activity mActivity) {
    return ContextCompat.checkSelfPermission(mActivity.getApplicationContext(),
        Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(mActivity.getApplicationContext(),
        Manifest.permission.READ_PHONE_STATE)
        == PackageManager.PERMISSION_GRANTED
        || Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
  }

  public static boolean isReadPhone(Activity mActivity, int code) {
    if (ContextCompat.checkSelfPermission(mActivity.getApplicationContext(),
        Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(mActivity.getApplicationContext(),
        Manifest.permission.READ_PHONE_STATE)
        == PackageManager.PERMISSION_GRANTED
        || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    } else {
      // Only CAMERA is requested; the answer arrives later in the activity's
      // onRequestPermissionsResult with this code, so false here means "pending or denied".
      mActivity.requestPermissions(new String[] { Manifest.permission.CAMERA }, code);
      return false;
    }
  }

  public static void setPosMode(Activity mActivity, int posMode) {
    SharedPreferences prefs =
        mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt(POS_MODE, posMode);
    // apply writes to disk in the background, but a following getPosMode already sees the new
    // value in memory.
    editor.apply();
  }

  public static int getPosMode(Activity mActivity) {
    SharedPreferences prefs =
        mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE);
    // Returns 0 when no mode has been saved yet.
    return prefs.getInt(POS_MODE, 0);
  }
}
