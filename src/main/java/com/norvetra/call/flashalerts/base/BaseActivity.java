/*
 * Base for activities built on view binding: onCreate takes the binding from the subclass, sets
 * its root as content, then calls initViews and then initEvent, so both can use binding. It also
 * passes the base context through LanguageUtils and forwards each resume to the open-ads helper.
 */
package com.norvetra.call.flashalerts.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.norvetra.call.flashalerts.language.LanguageUtils;
import com.ga.controller.network.ga.OpenAdsUtils;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
  protected B binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getViewBinding();
    setContentView(binding.getRoot());
    initViews();
    initEvent();
  }

  protected abstract B getViewBinding();

  public abstract void initViews();

  public abstract void initEvent();

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LanguageUtils.onAttach(base));
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reapplies the flags each time focus changes, so the navigation bar is hidden again after the
    // window regains focus.
    hideSystemUI();
  }

  private void hideSystemUI() {
    View decorView = getWindow().getDecorView();
    // Hide the nav bar in sticky immersive mode
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
  }

  @Override
  protected void onResume() {
    super.onResume();
    OpenAdsUtils.getOpenAdsUtils().onResume(this);
  }
}
