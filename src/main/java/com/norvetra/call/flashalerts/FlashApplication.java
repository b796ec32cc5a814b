/*
 * Runs the analytics setup once per process, right after the base Application setup.
 */
package com.norvetra.call.flashalerts;

import android.app.Application;

import com.ga.controller.utils.AppFlyerAnalytics;

public class FlashApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AppFlyerAnalytics.initAppsflyer(this);
  }
}
