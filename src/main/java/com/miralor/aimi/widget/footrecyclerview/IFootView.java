package com.miralor.aimi.widget.footrecyclerview;

import android.widget.LinearLayout;

/**
 * A foot that grows as the list is pulled past its end. Sizes are in px, and in PullMoreFootView
 * the "height" is a horizontal width.
 */
public interface IFootView {

    /**
     * the user has lifted from the PullMoreFootView
     * do some transition and callback here
     */
    void onRelease();

    /**
     * Transition based on pulling distance
     *
     * @param delta the distance has user pulled that time
     */
    void onPull(float delta);

    /**
     * whether the foot view is pulled out beyond its resting size
     *
     * @return a boolean value
     */
    boolean isFullyPulled();

    /**
     * a simple wrapper -> returns the whole layout
     */
    LinearLayout getLayoutView();

    /**
     * @return the visibleHeight with 'px' unit
     *
     */
    int getVisibleHeight();

    /**
     * sets current visible height to the value
     * @param height the val to set, with 'px' unit
     */
    void setVisibleHeight(int height);

}
