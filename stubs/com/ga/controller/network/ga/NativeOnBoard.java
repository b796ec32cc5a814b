// Stand-in for the app maker's ads library (com.ga.controller): shows no native ad.
package com.ga.controller.network.ga;

import android.app.Activity;
import android.widget.LinearLayout;

public class NativeOnBoard {
  private static final NativeOnBoard INSTANCE = new NativeOnBoard();

  public static NativeOnBoard getInstance() {
    return INSTANCE;
  }

  public void loadNativeOnBoard(Activity activity, LinearLayout container) {
  }
}
