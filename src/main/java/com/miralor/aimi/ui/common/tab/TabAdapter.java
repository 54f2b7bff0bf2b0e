/*
 * Pager adapter that serves fragments and tab titles from a list and an array set by the screen,
 * paired by index. With no list set it reports zero pages. The titles array must have at least as
 * many entries as the list, or getPageTitle throws.
 */
package com.miralor.aimi.ui.common.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public TabAdapter setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public TabAdapter setTitles(String[] titles) {
        this.titles = titles;
        return this;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
