/*
 * Feeds a ViewPager with fragments and tab titles taken from two lists that share an index:
 * getItem and getPageTitle each read the entry at the given position, and getCount uses the
 * fragment list's size, so the title list needs at least as many entries, in the same order.
 */
package com.galdera.hpg.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabLayoutViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mTabPagerLists;
    private List<String> mTvTitleLists;

    public TabLayoutViewPagerAdapter(FragmentManager fm, List<Fragment> mTabPagerLists, List<String> mTvTitleLists) {
        super(fm);
        this.mTabPagerLists = mTabPagerLists;
        this.mTvTitleLists = mTvTitleLists;
    }

    /**
     * This constructor leaves both lists null.
     */
    public TabLayoutViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mTabPagerLists.get(position);
    }

    @Override
    public int getCount() {
        return mTabPagerLists.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTvTitleLists.get(position);
    }
}
