/*
 * Looks up QuestionCommitActivity's title, photo layout and feedback field by view id and routes
 * clicks on the back and submit buttons to barBack and commitFeedback. All lookups happen in the
 * constructor, so a missing required id fails at bind time. unbind reverses each step and may run
 * only once.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.questioncommit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.AddPhotoLayout;

public class QuestionCommitActivity_ViewBinding implements Unbinder {
    private QuestionCommitActivity target;

    private View barBackView;
    private View submitButtonView;

    @UiThread
    public QuestionCommitActivity_ViewBinding(QuestionCommitActivity target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionCommitActivity_ViewBinding(final QuestionCommitActivity target, View source) {
        this.target = target;

        View view;
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.addPhotoLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_layout, "field 'addPhotoLayout'", AddPhotoLayout.class);
        target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
        barBackView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, which keeps one quick double
        // tap from calling the target twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.barBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'commitFeedback'");
        submitButtonView = view;
        // Same debouncing as the back button; this one guards against starting two submissions
        // from one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitFeedback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionCommitActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barTitle = null;
        target.addPhotoLayout = null;
        target.feedbackEdit = null;

        // Clearing the listeners releases the activity that the anonymous listeners captured.
        barBackView.setOnClickListener(null);
        barBackView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
