/*
 * Screen for picking the app language, reached either on first launch or from elsewhere with the
 * "Change_Language" extra set. The extra decides whether a back button or the native ad container
 * is shown. Taps in the list come through FirstLanguageAdapter, and a changed choice is saved with
 * LanguageUtils.setSelectedLanguage. The confirm button then routes onward: back to SplashActivity
 * when changing language, otherwise to OnBoardActivity or PermissionActivity depending on
 * LanguageUtils.getFirstOpen.
 */
package com.norvetra.call.flashalerts.language;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.oneboard.fragments.OnBoardActivity;
import com.norvetra.call.flashalerts.ui.activities.PermissionActivity;
import com.norvetra.call.flashalerts.ui.activities.SplashActivity;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.ActivityLangugeFirstBinding;
import com.ga.controller.network.ga.NativeLanguage;
import com.ga.controller.utils.FBTracking;

public class LanguageActivity extends BaseActivity<ActivityLangugeFirstBinding> implements View.OnClickListener {

    private LinearLayout lnNativeLanguage;
    private RecyclerView rvLanguage;
    private FirstLanguageAdapter firstLanguageAdapter;
    private TextView imgSelected;
    /**
     * True when opened to change an existing language; it drives both the visible controls in
     * initViews and the destination chosen in onClick.
     */
    private boolean isShowBack;
    private ImageView imgBackScreen;

    @Override
    public void initViews() {
        rvLanguage = findViewById(R.id.recyclerViewLanguage);
        imgSelected = findViewById(R.id.imgSelectLanguage);
        imgBackScreen = findViewById(R.id.img_exit_screen);
        // The native ad container id comes from the com.ga.controller library's resources, not the
        // app's.
        lnNativeLanguage = findViewById(com.ga.controller.R.id.ln_native);

        if (getIntent() != null) {
            isShowBack = getIntent().getBooleanExtra("Change_Language", false);
            // The change-language case shows a back button and hides the ad container; the
            // first-launch case does the opposite, and a missing intent is treated as first
            // launch.
            if (isShowBack) {
                imgBackScreen.setVisibility(View.VISIBLE);
                lnNativeLanguage.setVisibility(View.GONE);
            } else {
                imgBackScreen.setVisibility(View.GONE);
                lnNativeLanguage.setVisibility(View.VISIBLE);
            }
        } else {
            imgBackScreen.setVisibility(View.GONE);
            lnNativeLanguage.setVisibility(View.VISIBLE);
        }
        // The ad request runs even when the container was just set to GONE.
        NativeLanguage.getInstance().showNativeLanguage(this, lnNativeLanguage);
        // Saves the language only when it differs from the stored one; this does not apply the
        // locale itself, so the new language takes effect wherever LanguageUtils.setLocale or
        // onAttach next runs.
        firstLanguageAdapter = new FirstLanguageAdapter(this, (languageEntity, isSelectCountry) -> {
            if (isSelectCountry) {
                LanguageUtils.setSelectedLanguage(LanguageActivity.this, languageEntity);
            }
        });
        rvLanguage.setAdapter(firstLanguageAdapter);
        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        firstLanguageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        imgSelected.setOnClickListener(this);
        imgBackScreen.setOnClickListener(this);
    }

    @Override
    protected ActivityLangugeFirstBinding getViewBinding() {
        return ActivityLangugeFirstBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied on each focus change because the immersive flags can be cleared when focus
        // moves, for example after a dialog closes.
        hideSystemUI();
    }

    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
    }

    @Override
    public void onClick(View v) {
        if (v == imgSelected) {
            FBTracking.funcTrackingFunction(this, "event_feature", "click_language_ok");
            Intent mIntent = null;
            // Changing language restarts from SplashActivity; otherwise getFirstOpen, which is
            // false unless setFirstOpen stored true, picks onboarding or the permission screen.
            if (isShowBack) {
                mIntent = new Intent(this, SplashActivity.class);

            } else {
                if (LanguageUtils.getFirstOpen(this)) {
                    mIntent = new Intent(this, OnBoardActivity.class);
                } else {
                    mIntent = new Intent(this, PermissionActivity.class);
                }
            }
            // CLEAR_TOP together with finish() keeps this screen from staying on the back stack.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        } else if (v == imgBackScreen) {
            finish();
        }

    }
}
