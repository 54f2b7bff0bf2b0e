/*
 * Connects IDCardManualReviewActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. For each clickable view it keeps a reference and installs a listener
 * that forwards to back, toFeedbackList, capturePhoto, clickDel or commit. unbind reverses this by
 * nulling the target's fields, removing each listener and dropping the kept views, and it may run
 * only once.
 */
package com.miralor.aimi.ui.cert.add.review;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class IDCardManualReviewActivity_ViewBinding implements Unbinder {

    private IDCardManualReviewActivity target;
    private View barBackView;
    private View barRightTextView;
    private View idCardSelect1View;
    private View idCardDel1View;
    private View idCardSelect2View;
    private View idCardDel2View;
    private View commitView;


    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    @UiThread
    public IDCardManualReviewActivity_ViewBinding(IDCardManualReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDCardManualReviewActivity_ViewBinding(final IDCardManualReviewActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        barBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one that is already
        // being handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'toFeedbackList'");
        target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        barRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toFeedbackList();
            }
        });
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_card_select_1, "field 'mIdCardSelect1' and method 'capturePhoto'");
        target.mIdCardSelect1 = Utils.castView(view, R.id.id_card_select_1, "field 'mIdCardSelect1'", ImageView.class);
        idCardSelect1View = view;
        // Both card slots pass the clicked view itself, which capturePhoto uses to tell the front
        // slot from the back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.capturePhoto(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_del_1, "field 'mIdCardDel1' and method 'clickDel'");
        target.mIdCardDel1 = Utils.castView(view, R.id.id_card_del_1, "field 'mIdCardDel1'", ImageButton.class);
        idCardDel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDel(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_select_2, "field 'mIdCardSelect2' and method 'capturePhoto'");
        target.mIdCardSelect2 = Utils.castView(view, R.id.id_card_select_2, "field 'mIdCardSelect2'", ImageView.class);
        idCardSelect2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.capturePhoto(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_del_2, "field 'mIdCardDel2' and method 'clickDel'");
        target.mIdCardDel2 = Utils.castView(view, R.id.id_card_del_2, "field 'mIdCardDel2'", ImageButton.class);
        idCardDel2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDel(v);
            }
        });
        // commit has no field, so only the view is kept, for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    /**
     * Clearing target first makes a second call fail with IllegalStateException instead of
     * touching views that are already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        IDCardManualReviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mRepairRemark = null;
        target.mIdCardSelect1 = null;
        target.mIdCardDel1 = null;
        target.mIdCardSelect2 = null;
        target.mIdCardDel2 = null;

        // The kept view references exist only so their listeners can be removed here.
        barBackView.setOnClickListener(null);
        barBackView = null;
        barRightTextView.setOnClickListener(null);
        barRightTextView = null;
        idCardSelect1View.setOnClickListener(null);
        idCardSelect1View = null;
        idCardDel1View.setOnClickListener(null);
        idCardDel1View = null;
        idCardSelect2View.setOnClickListener(null);
        idCardSelect2View = null;
        idCardDel2View.setOnClickListener(null);
        idCardDel2View = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }

}
