/*
 * Feeds a ViewPager with the pictures listed in PAGES, and the page count is that array's length.
 * Each page is a new ImageView, built on demand and added to the container. The view itself is the
 * page key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.miralor.aimi.ui.begin.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.miralor.aimi.R;

/**
 * Pages of the first-run guide: one full-screen picture a page, swiped through in order.
 */
public class GuidePagerAdapter extends PagerAdapter {

    /**
     * The order here is the swipe order. Adding a drawable adds a page with no other change.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private final Context context;

    public GuidePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Fills the whole page and trims the overflowing edges instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(PAGES[position]);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
