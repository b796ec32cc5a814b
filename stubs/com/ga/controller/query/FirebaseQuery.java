// Stand-in for the app maker's remote-config library (com.ga.controller): no server; the
// settings counter is kept in SharedPreferences and the rate-popup flag lets the dialog show.
package com.ga.controller.query;

import android.app.Activity;
import android.content.Context;

import com.ga.controller.controller.callback;

public class FirebaseQuery {
  private static final String PREFERENCES = "FirebaseQuery";
  private static final String COUNT_OPEN_SETTINGS = "count_open_settings";
  private static final FirebaseQuery INSTANCE = new FirebaseQuery();

  public static FirebaseQuery getConfigController() {
    return INSTANCE;
  }

  /** Nothing to fetch: the config is ready at once. */
  public void initFirebase(Activity activity, callback callback) {
    callback.onChangeScreen();
  }

  public static boolean getShowPopup(Context context) {
    return true;
  }

  public static int getCountOpenSettings(Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        .getInt(COUNT_OPEN_SETTINGS, 0);
  }

  public static void setCountOpenSettings(Context context, int count) {
    context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
        .putInt(COUNT_OPEN_SETTINGS, count).apply();
  }
}
