/*
 * Serves the onboarding ViewPager2 a list of fragments built by the caller. The page count is the
 * list's size, and each position returns the fragment stored at that index.
 */
package com.norvetra.call.flashalerts.oneboard.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> listFm;

    public ViewPagerAdapter(FragmentActivity fragmentActivity,
                            ArrayList<Fragment> listFm) {
        super(fragmentActivity);
        this.listFm = listFm;
    }

    @Override
    public final int getItemCount() {
        return listFm.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // position runs from 0 to size minus 1, matching getItemCount.
        return listFm.get(position);
    }
}
