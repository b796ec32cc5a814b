// Stand-in for the app maker's analytics library (com.ga.controller): starting it only logs.
package com.ga.controller.utils;

import android.content.Context;
import android.util.Log;

public class AppFlyerAnalytics {
  public static void initAppsflyer(Context context) {
    Log.i("AppFlyerAnalytics", "started for " + context.getPackageName());
  }
}
