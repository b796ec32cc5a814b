// Stand-in for the colour bar library com.rtugeek.android.colorseekbar, which no registry serves.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar of colours; a touch picks the colour under the finger and tells the listener
 * with the position along the bar (0 to 100).
 */
public class ColorSeekBar extends View {
  private static final int[] COLORS = {
      Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA,
      Color.BLACK
  };
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private OnColorChangeListener listener;

  public ColorSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnColorChangeListener(OnColorChangeListener listener) {
    this.listener = listener;
  }

  /** The colour at a position from 0 to 100, blended between the two nearest bar colours. */
  private int getColor(int position) {
    float at = Math.max(0, Math.min(100, position)) / 100f * (COLORS.length - 1);
    int i = Math.min((int) at, COLORS.length - 2);
    float f = at - i;
    int a = COLORS[i];
    int b = COLORS[i + 1];
    return Color.rgb(
        Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * f),
        Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * f),
        Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int position = getWidth() == 0 ? 0 : Math.round(event.getX() * 100 / getWidth());
    position = Math.max(0, Math.min(100, position));
    if (listener != null) {
      listener.onColorChangeListener(position, getColor(position));
    }
    return true;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getHeight() / 2f, getHeight() / 2f, paint);
  }
}
