// Stand-in for the app maker's ads library (com.ga.controller): shows no banner.
package com.ga.controller.network.ga;

import android.app.Activity;
import android.widget.LinearLayout;

public class BannerInApp {
  private static final BannerInApp INSTANCE = new BannerInApp();

  public static BannerInApp getInstance() {
    return INSTANCE;
  }

  public void showBanner(Activity activity, LinearLayout container, String adUnitId) {
  }
}
