/*
 * Base for dialogs built on view binding: onCreate sets the binding's root as content, styles the
 * window, then calls initViews and then initEvent.
 */
package com.norvetra.call.flashalerts.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<B extends ViewBinding> extends Dialog {
  protected B binding;

  public BaseDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getViewBinding();
    setContentView(binding.getRoot());
    funcStyle();
    initViews();
    initEvent();
  }

  protected abstract B getViewBinding();

  public abstract void initViews();

  public abstract void initEvent();

  /**
   * Centers the dialog at full width with height set by its content, and allows cancelling with
   * the back key. The transparent window background lets the layout's own background and corners
   * show.
   */
  private void funcStyle() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCancelable(true);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
}
