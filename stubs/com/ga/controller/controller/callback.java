// Stand-in for the app maker's ads/analytics library (com.ga.controller), which no registry serves.
package com.ga.controller.controller;

/** Called when an ad step is over and the app may change screen. */
public interface callback {
  void onChangeScreen();
}
