/*
 * Supplies a fixed list of fragments and their titles to a ViewPager by position. Both lists are
 * used exactly as passed in, so entry i of titles must belong to entry i of fragments.
 */
package com.miralor.aimi.ui.main.club.page;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miralor.aimi.ui.main.club.ClubFragment;

import java.util.List;

public class ClubPageAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private List<ClubFragment> fragments;

    public ClubPageAdapter(FragmentManager fm, List<ClubFragment> fragment, List<String> titles) {
        super(fm);
        this.fragments = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // With a null fragment list the pager shows no pages.
        if(fragments == null){
            return 0;
        }
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragment list, or this call throws for
        // the later positions.
        return titles.get(position);
    }
}
