// Stand-in for the app maker's ads library (com.ga.controller): shows no native ad.
package com.ga.controller.network.ga;

import android.app.Activity;
import android.widget.LinearLayout;

public class NativeInApp {
  private static final NativeInApp INSTANCE = new NativeInApp();

  public static NativeInApp getInstance() {
    return INSTANCE;
  }

  public void showNative(Activity activity, LinearLayout container, int type, String adUnitId) {
  }
}
