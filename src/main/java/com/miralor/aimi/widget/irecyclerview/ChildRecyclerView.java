/*
 * Lets a nested vertical list pass the unused part of an upward fling to its nearest IRecyclerView
 * ancestor. fling records the velocity of an accepted upward fling and arms a reset. The scroll
 * listener then restarts and sums the scrolled dy. When scrolling goes idle at the top,
 * flingParentIfAtTop flings the parent with a velocity for the remaining distance and clears the
 * state.
 */
package com.miralor.aimi.widget.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    private FlingCalculator flingCalculator = new FlingCalculator(getContext());

    private int pendingScroll = 0;
    private int pendingFlingVelocity = 0;
    /**
     * Set by an upward fling so the next onScrolled starts a fresh sum; accumulatedScroll grows
     * negative while scrolling up.
     */
    boolean awaitingScrollReset = false;
    int accumulatedScroll = 0;


    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    private void flingParentIfAtTop() {
        IRecyclerView parentRecyclerView = getParentRecyclerView();
        if (parentRecyclerView == null) {
            return;
        }

        // Stopping short of the top drops the pending velocity, so no later idle state flings the
        // parent.
        if (!isAtTop()) {
            pendingFlingVelocity = 0;
            return;
        }

        if (pendingFlingVelocity == 0) {
            return;
        }

        double flingDistance = flingCalculator.getFlingDistance(pendingFlingVelocity);
        // accumulatedScroll is negative here, so adding it leaves the distance not yet travelled.
        // A 1000 px fling that moved -600 px hands 400 px to the parent, negated so it scrolls
        // upward.
        if (flingDistance > Math.abs(accumulatedScroll)) {
            parentRecyclerView.fling(0, -flingCalculator.getVelocityByDistance(flingDistance + accumulatedScroll));
        }

        accumulatedScroll = 0;
        pendingFlingVelocity = 0;
    }

    private IRecyclerView getParentRecyclerView() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof IRecyclerView)) {
            parent = parent.getParent();
        }
        // Walks up the ancestors and returns the nearest IRecyclerView, or null when none encloses
        // this list.
        return parent != null ? (IRecyclerView) parent : null;
    }

    private void initScrollListener() {
        this.addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (awaitingScrollReset) {
                    awaitingScrollReset = false;
                    accumulatedScroll = 0;
                }
                accumulatedScroll += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    flingParentIfAtTop();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }

    public boolean isAtTop() {
        return !this.canScrollVertically(-1);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!isAttachedToWindow()) return false;
        boolean ret = super.fling(velocityX, velocityY);
        // Only accepted upward flings (negative velocityY) are remembered; any other fling clears
        // the pending velocity.
        if (ret && velocityY < 0) {
            awaitingScrollReset = true;
            pendingFlingVelocity = velocityY;
        } else {
            pendingFlingVelocity = 0;
        }
        return ret;

    }

}
