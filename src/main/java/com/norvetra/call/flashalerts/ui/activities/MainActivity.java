/*
 * The home screen: a two-page pager whose tab icons and labels are recoloured to mark the current
 * page, either from scrolling or from tab taps. It also loads a banner, records that the app has
 * been opened, and checks for internet on start. When there is no connection, it offers Wi-Fi
 * settings and rebuilds itself on return if a connection now exists. Back opens an exit dialog
 * that tracks the choice and ends the process.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.language.LanguageUtils;
import com.norvetra.call.flashalerts.oneboard.fragments.ViewPagerAdapter;
import com.norvetra.call.flashalerts.ui.dialogs.ExitAppDialog;
import com.norvetra.call.flashalerts.ui.dialogs.NoInternetDialog;
import com.norvetra.call.flashalerts.ui.fragments.TabFlashFragment;
import com.norvetra.call.flashalerts.ui.fragments.TabHomeFragment;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.ActivityMainBinding;
import com.ga.controller.network.ga.BannerInApp;
import com.ga.controller.utils.FBTracking;
import com.ga.controller.utils.InternetUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    @Override
    public void initViews() {
        // The starting colours mark the home tab, matching page 0 set below.
        funcColorTabs(R.color.color_selected,R.color.white);





        BannerInApp.getInstance().showBanner(this,binding.lnBanner,"ca-app-pub-0000000000000000/0000000000");

        LanguageUtils.setFirstOpen(MainActivity.this,true);

        listFm = new ArrayList<>();

        listFm.add(new TabHomeFragment());
        listFm.add(new TabFlashFragment());

        viewPagerAdapter = new ViewPagerAdapter(MainActivity.this, listFm);
        binding.vpMain.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps both fragments alive, so switching tabs does not recreate them.
        binding.vpMain.setOffscreenPageLimit(2);
        binding.vpMain.setCurrentItem(0);

        binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled reports the page at the left edge of the view. While dragging
                // from home to flash, the colours stay on home until position becomes 1.
                switch (position) {
                    case 0:
                        funcColorTabs(R.color.color_selected,R.color.white);
                        break;
                    case 1:
                        funcColorTabs(R.color.white,R.color.color_selected);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        funcCheckInternet();
    }

    /**
     * When offline, the dialog's success action opens Wi-Fi settings under request code 276. The
     * result is handled in onActivityResult.
     */
    private void funcCheckInternet() {
        if (!InternetUtils.checkInternet(this)) {
            NoInternetDialog internetDialog = new NoInternetDialog(this, new NoInternetDialog.onPermissionInternet() {
                @Override
                public void onSuccess() {
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 276);
                }
            });
            internetDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from Wi-Fi settings re-checks the connection. recreate() reruns initViews, so
        // the banner and pages load again now that the device is online.
        if (requestCode == 276) {
            if (InternetUtils.checkInternet(this)) {
                recreate();
            } else {
                Toast.makeText(this, "No Internet. Please!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Both fields are assigned in initViews and hold the two tab fragments in page order: home
     * first, flash second.
     */
    private ArrayList<Fragment> listFm;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public void initEvent() {
        binding.lnHome.setOnClickListener(this);
        binding.lnFlash.setOnClickListener(this);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onBackPressed() {
        ExitAppDialog exitAppDialog = new ExitAppDialog(MainActivity.this, new ExitAppDialog.onExitApp() {
            @Override
            public void onExit() {
                // Tracking is sent before finishing, because System.exit(0) ends the whole process
                // right after.
                FBTracking.funcTrackingFunction(MainActivity.this,"event_feature","click_exit_app");
                MainActivity.this.finish();
                System.exit(0);
            }
        });
        exitAppDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Tab taps recolour the tabs immediately and then move the pager. The scroll callback then
        // sets the same colours again.
        if (v == binding.lnHome) {
            FBTracking.funcTrackingFunction(MainActivity.this,"event_feature","click_tab_home");
            funcColorTabs(R.color.color_selected,R.color.white);
            binding.vpMain.setCurrentItem(0);

        } else if (v == binding.lnFlash) {
            FBTracking.funcTrackingFunction(MainActivity.this,"event_feature","click_tab_flash");
            funcColorTabs(R.color.white,R.color.color_selected);
            binding.vpMain.setCurrentItem(1);

        }
    }

   /**
    * The first colour resource goes to the home icon and label, and the second goes to the flash
    * icon and label.
    */
   private void funcColorTabs(int color_home, int color_flash) {
       binding.ivHome.setColorFilter(getResources().getColor(color_home));
       binding.imgFlash.setColorFilter(getResources().getColor(color_flash));
       binding.tvHome.setTextColor(getResources().getColor(color_home));
       binding.tvFlash.setTextColor(getResources().getColor(color_flash));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
