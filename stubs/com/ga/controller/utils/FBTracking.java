// Stand-in for the app maker's analytics library (com.ga.controller): tracking only logs.
package com.ga.controller.utils;

import android.content.Context;
import android.util.Log;

public class FBTracking {
  public static void funcTrackingFunction(Context context, String event, String value) {
    Log.i("FBTracking", event + ": " + value);
  }
}
