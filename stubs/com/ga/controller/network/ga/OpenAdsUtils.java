// Stand-in for the app maker's ads library (com.ga.controller): shows no app-open ad.
package com.ga.controller.network.ga;

import android.app.Activity;

public class OpenAdsUtils {
  private static final OpenAdsUtils INSTANCE = new OpenAdsUtils();

  public static OpenAdsUtils getOpenAdsUtils() {
    return INSTANCE;
  }

  public void onResume(Activity activity) {
  }
}
