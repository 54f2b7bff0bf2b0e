/*
 * Wires a community-events row: the horizontal list and the title are stored in the holder, and
 * the more label gets a click listener that calls the holder's moreClick. The label is kept only
 * in this binding, so unbind can detach its listener after clearing the holder fields.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.HorizontalRecycler;

public class HomeAdapter$CommunityEventsHolder_ViewBinding implements Unbinder {
    private HomeAdapter.CommunityEventsHolder target;

    /**
     * Held so unbind can remove the listener; the holder gets no field for this view.
     */
    private View moreView;

    @UiThread
    public HomeAdapter$CommunityEventsHolder_ViewBinding(final HomeAdapter.CommunityEventsHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HorizontalRecycler.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.community_title_tv, "field 'titleTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.more_tv, "method 'moreClick'");
        moreView = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicking after the previous one, so a fast double tap does not call moreClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.CommunityEventsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.titleTv = null;

        // Detaching the listener removes the view's reference to the anonymous listener, which
        // holds the holder through the captured target.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
