/*
 * The launch screen applies the saved or device language before inflating its layout. It restarts
 * the notification service when that service is allowed but not running. After the Firebase config
 * callback fires, it preloads an interstitial, opens the language screen and finishes itself.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.norvetra.call.flashalerts.language.LanguageActivity;
import com.norvetra.call.flashalerts.language.LanguageUtils;
import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.services.Serviceloop.AlarmFun;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;
import com.ga.controller.controller.callback;
import com.ga.controller.network.ga.IntersInApp;
import com.ga.controller.query.FirebaseQuery;

import java.util.Locale;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be set before setContentView so the layout inflates with the chosen
        // language strings.
        setLocale();
        setContentView(R.layout.activity_splash);
        if (!AlarmFun.isMyServiceRunning(NotificationService.class,this) && AlarmFun.allowStartNotificationService(this)) {
            AlarmFun.tryReconnectService(this);
        }
        // Navigation waits for the Firebase init callback, so the splash stays up until the config
        // is ready.
        FirebaseQuery.getConfigController().initFirebase(this, new callback() {
            @Override
            public void onChangeScreen() {
                startLanguageActivity();
            }
        });
    }

    private void startLanguageActivity() {
        IntersInApp.getInstance().loadIntersInScreen(this);

        startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
        // Finishing removes the splash from the back stack, so Back from the language screen does
        // not return here.
        finish();
    }


    /**
     * Saved index 0 maps to "en", 1 to "pt", and anything else to "vi". On first run the device
     * language replaces this choice. "vi" saves index 2 and "pt" saves index 1. Any other
     * language, such as "fr", is applied as-is, but no index is saved.
     */
    public void setLocale() {
        String lang = "en";

        if (SharePreferenceUtils.getInstance(this).getLanguageIndex() == 0) {
            lang = "en";

        } else if (SharePreferenceUtils.getInstance(this).getLanguageIndex() == 1) {
            lang = "pt";

        } else  {
            lang = "vi";
        }
        if (SharePreferenceUtils.getInstance(this).getFirstRun()) {
            lang =  Locale.getDefault().getLanguage();
            if(lang.equalsIgnoreCase("vi")) {
                SharePreferenceUtils.getInstance(this).saveLanguageIndex(2);
            } if(lang.equalsIgnoreCase("pt")) {
                SharePreferenceUtils.getInstance(this).saveLanguageIndex(1);
            }
        }

        Locale myLocale = new Locale(lang);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);


    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LanguageUtils, so resources resolve with its stored
        // language from the start.
        super.attachBaseContext(LanguageUtils.onAttach(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
