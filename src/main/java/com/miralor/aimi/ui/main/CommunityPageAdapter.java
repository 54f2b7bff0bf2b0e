/*
 * Feeds a ViewPager fragments from a list given at construction: the page count is the list size,
 * or zero when the list is null.
 */
package com.miralor.aimi.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommunityPageAdapter extends FragmentPagerAdapter {
  private List<Fragment> fragments;

  /**
   * behavior goes straight to FragmentPagerAdapter; the list is stored as given, not copied.
   */
  public CommunityPageAdapter(FragmentManager fragmentManager, int behavior, List<Fragment> fragments) {
    super(fragmentManager, behavior);
    this.fragments = fragments;
  }

  @Override public int getCount() {
    return fragments == null ? 0 : fragments.size();
  }

  @Override public Fragment getItem(int i) {
    return fragments.get(i);
  }
}
