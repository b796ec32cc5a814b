// Stand-in for the toggle library com.github.angads25.toggle, which no registry serves.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.angads25.toggle.model.ToggleableView;

/** A switch drawn as a track with a thumb and ON/OFF; a tap flips it and tells the listener. */
public class LabeledSwitch extends ToggleableView {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();

  /**
   * In this stub the constructor reads no XML attributes, while the library's LabeledSwitch takes
   * settings such as its colours and its on state from XML.
   */
  public LabeledSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);
    paint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    setOn(!isOn);
    if (onToggledListener != null) {
      onToggledListener.onSwitched(this, isOn);
    }
    return super.performClick();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float h = getHeight();
    float w = getWidth();
    rect.set(0, 0, w, h);
    paint.setColor(isOn ? Color.rgb(0x2E, 0x9E, 0x4F) : Color.rgb(0x9E, 0x9E, 0x9E));
    canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    paint.setColor(Color.WHITE);
    float cx = isOn ? w - h / 2 : h / 2;
    canvas.drawCircle(cx, h / 2, h / 2 - 4, paint);
    paint.setTextSize(h / 3);
    canvas.drawText(isOn ? "ON" : "OFF", isOn ? (w - h) / 2 : (w + h) / 2, h / 2 + h / 9, paint);
  }
}
