/*
 * Connects AddCertActivity to its layout by looking up each annotated field by id and assigning
 * it. The back button, commit text, building row and room row get click listeners that call back,
 * commitInput, selectBuild and selectRoom. These four clickable views are kept in fields so that
 * unbind can remove their listeners. unbind then clears every view field on the activity and can
 * run only once.
 */
package com.miralor.aimi.ui.cert.add.company;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AddCertActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this to detect a second call.
     */
    private AddCertActivity target;

    private View backButtonView;
    private View commitButtonView;
    private View selectBuildView;
    private View selectRoomView;

    @UiThread
    public AddCertActivity_ViewBinding(AddCertActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCertActivity_ViewBinding(final AddCertActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the id is missing from the layout; castView
        // likewise fails if the view has another type.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        backButtonView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }

        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        // The commit text gets the same debouncing, which keeps a double tap from calling
        // commitInput twice in a row.
        view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'commitInput'");
        target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        commitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitInput();
            }
        });
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mNameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'mNameInput'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mCommunityText = Utils.findRequiredViewAsType(source, R.id.community_text, "field 'mCommunityText'", TextView.class);
        target.mCommunityInput = Utils.findRequiredViewAsType(source, R.id.community_input, "field 'mCommunityInput'", TextView.class);
        target.mLayoutCommunity = Utils.findRequiredViewAsType(source, R.id.layout_community, "field 'mLayoutCommunity'", LinearLayout.class);
        target.mBuildText = Utils.findRequiredViewAsType(source, R.id.build_text, "field 'mBuildText'", TextView.class);
        target.mBuildInput = Utils.findRequiredViewAsType(source, R.id.build_input, "field 'mBuildInput'", TextView.class);
        // The whole building row, not just its text, is the click target for selectBuild; the room
        // row at layout_room works the same way.
        view = Utils.findRequiredView(source, R.id.layout_build, "field 'mLayoutBuild' and method 'selectBuild'");
        target.mLayoutBuild = Utils.castView(view, R.id.layout_build, "field 'mLayoutBuild'", LinearLayout.class);
        selectBuildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBuild();
            }
        });
        target.mRoomText = Utils.findRequiredViewAsType(source, R.id.room_text, "field 'mRoomText'", TextView.class);
        target.mRoomInput = Utils.findRequiredViewAsType(source, R.id.room_input, "field 'mRoomInput'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_room, "field 'mLayoutRoom' and method 'selectRoom'");
        target.mLayoutRoom = Utils.castView(view, R.id.layout_room, "field 'mLayoutRoom'", LinearLayout.class);
        selectRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectRoom();
            }

        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddCertActivity target = this.target;
        // Clearing target before anything else means a second unbind throws here instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mNameInput = null;
        target.mPhone = null;
        target.mCommunityText = null;
        target.mCommunityInput = null;
        target.mLayoutCommunity = null;
        target.mBuildText = null;
        target.mBuildInput = null;
        target.mLayoutBuild = null;
        target.mRoomText = null;
        target.mRoomInput = null;
        target.mLayoutRoom = null;

        // Removing the listeners stops clicks on these views from reaching the activity after
        // unbinding. The saved view fields are used because the activity's own fields were just
        // cleared.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        commitButtonView.setOnClickListener(null);
        commitButtonView = null;
        selectBuildView.setOnClickListener(null);
        selectBuildView = null;
        selectRoomView.setOnClickListener(null);
        selectRoomView = null;
    }

}
