package com.galdera.hpg.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Main screens' pages (home, demonstration, operation, mine), in the order of the given list.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentLists;

    public MainViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentLists) {
        super(fm);
        this.mFragmentLists = mFragmentLists;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentLists.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentLists.size();
    }
}
