// Stand-in for the app maker's ads library (com.ga.controller): shows no native ad.
package com.ga.controller.network.ga;

import android.app.Activity;
import android.widget.LinearLayout;

public class NativeLanguage {
  private static final NativeLanguage INSTANCE = new NativeLanguage();

  public static NativeLanguage getInstance() {
    return INSTANCE;
  }

  public void showNativeLanguage(Activity activity, LinearLayout container) {
  }
}
