/*
 * Connects FeedImagesActivity to its layout. Each required view is looked up by id, cast where it
 * backs a field, and stored in that field. Debouncing click listeners are attached that call
 * onViewClicked, or share followed by onViewClicked for the share button. The views that get
 * listeners are also kept here, so unbind can detach them and null every field it set. A second
 * unbind throws.
 */
package com.miralor.aimi.ui.feed.images;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedImagesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    private FeedImagesActivity target;

    private View headIconView;
    private View shareView;
    private View backView;
    private View inputCommentView;
    private View markView;
    private View commentsView;

    @UiThread
    public FeedImagesActivity_ViewBinding(FeedImagesActivity target) {
        // Binds against the window's decor view, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedImagesActivity_ViewBinding(final FeedImagesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. This one view is both the
        // mPublisherHeadIcon field and a click target.
        view = Utils.findRequiredView(source, R.id.publisher_head_icon, "field 'mPublisherHeadIcon' and method 'onViewClicked'");
        target.mPublisherHeadIcon = Utils.castView(view, R.id.publisher_head_icon, "field 'mPublisherHeadIcon'", CircleImageView.class);
        headIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", LinearLayout.class);
        target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
        // One listener runs both annotated methods in order, first share and then onViewClicked,
        // whose switch has no case for this id.
        view = Utils.findRequiredView(source, R.id.bar_share, "method 'share' and method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
                target.onViewClicked(p0);
            }
        });
        // bar_back, input_comment, mark and comments have no backing field, so only their View is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_comment, "method 'onViewClicked'");
        inputCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mark, "method 'onViewClicked'");
        markView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comments, "method 'onViewClicked'");
        commentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields and then detaches each click listener, so the views no
     * longer call into the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeedImagesActivity target = this.target;
        // Guards against a second unbind, where target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPublisherHeadIcon = null;
        target.mBarTitle = null;
        target.mViewPager = null;
        target.mText = null;
        target.mBottomLayout = null;
        target.mToolbarLayout = null;
        target.mCommentCount = null;

        headIconView.setOnClickListener(null);
        headIconView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        inputCommentView.setOnClickListener(null);
        inputCommentView = null;
        markView.setOnClickListener(null);
        markView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
    }
}
