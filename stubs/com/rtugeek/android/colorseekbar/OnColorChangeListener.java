// Stand-in for the colour bar library com.rtugeek.android.colorseekbar, which no registry serves.
package com.rtugeek.android.colorseekbar;

public interface OnColorChangeListener {
  void onColorChangeListener(int colorBarPosition, int color);
}
