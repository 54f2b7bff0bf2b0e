/*
 * Pager adapter that keeps one FeedImagesFragment per image, in list order. addImages appends, so
 * calling it twice adds a second set of pages. The listener given to each fragment is the one set
 * at the time addImages runs, so setListener must come first.
 */
package com.miralor.aimi.ui.feed.images;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.miralor.aimi.data.model.FeedImage;

import java.util.ArrayList;
import java.util.List;

public class FeedImagesAdapter extends FragmentStatePagerAdapter{
    private List<Fragment> fragments;
    private FeedImageClickListener listener;

    public FeedImagesAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    public FeedImagesAdapter addImages(List<FeedImage> feedImages){
        for (FeedImage feedImage:feedImages) {
            fragments.add(FeedImagesFragment.newInstance(feedImage, listener));
        }
        return this;
    }

    public void setListener(FeedImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Returns 0 while fragments is null; otherwise it is the number of images added so far.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored fragment for index i; the adapter never creates a fragment on demand.
        return fragments.get(i);
    }
}
