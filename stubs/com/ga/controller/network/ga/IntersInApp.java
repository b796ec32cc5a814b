// Stand-in for the app maker's ads library (com.ga.controller): shows no interstitial ad.
package com.ga.controller.network.ga;

import android.app.Activity;

import com.ga.controller.controller.callback;

public class IntersInApp {
  private static final IntersInApp INSTANCE = new IntersInApp();

  public static IntersInApp getInstance() {
    return INSTANCE;
  }

  public void loadIntersInScreen(Activity activity) {
  }

  /** No ad is shown: the screen change goes on at once. */
  public void showIntersInScreen(Activity activity, callback callback) {
    callback.onChangeScreen();
  }
}
