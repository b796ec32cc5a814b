/*
 * Runs the three-page onboarding flow. initViews fills a ViewPager2 with the page fragments, links
 * the dot indicator and tracks paging, and initEvent wires the Next and Skip labels to onClick.
 * The page-change callback keeps isStart in step with the visible page, and onClick reads it to
 * either advance the pager or leave. Leaving by Start or Skip logs a tracking event and goes
 * through openMain, which reaches MainActivity only from the interstitial callback.
 */
package com.norvetra.call.flashalerts.oneboard.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.ActivityOnBoardBinding;
import com.ga.controller.controller.callback;
import com.ga.controller.network.ga.IntersInApp;
import com.ga.controller.network.ga.NativeOnBoard;
import com.ga.controller.utils.FBTracking;
import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;

import java.util.ArrayList;

public class OnBoardActivity extends BaseActivity<ActivityOnBoardBinding> implements View.OnClickListener {

    private ArrayList<Fragment> listFm;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * True only while the pager reports the last page, index 2. It turns the Next label into Start
     * and makes a click leave onboarding.
     */
    private boolean isStart = false;

    @Override
    public void initViews() {
        NativeOnBoard.getInstance().loadNativeOnBoard(OnBoardActivity.this, binding.lnNative);
        listFm = new ArrayList<>();
        listFm.add(new FragmentOnBoardOne());
        listFm.add(new FragmentOnBoardTwo());
        listFm.add(new FragmentOnBoardThree());

        viewPagerAdapter = new ViewPagerAdapter(this, listFm);
        binding.vpOnboard.setAdapter(viewPagerAdapter);

        ViewPager2Attacher viewPager2Attacher = new ViewPager2Attacher();
        viewPager2Attacher.setup(
                binding.mainFragmentDotsIndicator,
                binding.vpOnboard
        );

        // With three pages, a limit of 3 keeps every page alive, so swiping back and forth never
        // recreates a fragment.
        binding.vpOnboard.setOffscreenPageLimit(3);

        binding.vpOnboard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                        // position is the leftmost page in view. Mid-swipe from page 1 to page 2
                        // it stays 1, so the label flips to Start only once page 2 fully settles.
                        // Dragging back from page 2 turns it to Next as soon as the drag starts.
                        switch (position){
                            case 0:
                                binding.tvNext.setText(getResources().getString(R.string.next));
                                isStart = false;
                                break;

                            case 1:
                                binding.tvNext.setText(getResources().getString(R.string.next));
                                isStart = false;
                                break;

                            case 2:
                                binding.tvNext.setText(getResources().getString(R.string.start));
                                isStart = true;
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
    }

    @Override
    public void initEvent() {
        binding.tvNext.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
    }

    @Override
    protected ActivityOnBoardBinding getViewBinding() {
        return ActivityOnBoardBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {

        if (v == binding.tvNext){
            // Any page before the last advances by one: item 0 goes to 1, and item 1 goes to 2.
            if(!isStart){
                if(binding.vpOnboard.getCurrentItem() == 0){
                    binding.vpOnboard.setCurrentItem(1);
                }else {
                    binding.vpOnboard.setCurrentItem(2);
                }
            }else {
                FBTracking.funcTrackingFunction(this, "event_feature",
                        "click_on_boarding_start");
                openMain();
            }
        }else if (v == binding.tvSkip){
            FBTracking.funcTrackingFunction(this, "event_feature","click_on_boarding_skip");
            openMain();
        }
    }

    private void openMain() {
        // Navigation waits for onChangeScreen, and finish removes onboarding so Back from
        // MainActivity does not return to it.
        IntersInApp.getInstance().showIntersInScreen(OnBoardActivity.this, new callback() {
            @Override
            public void onChangeScreen() {
                Intent intent = new Intent(OnBoardActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
