/*
 * Binds `CommentDialog`'s two dividers, the input field and the send button by id. It routes
 * clicks on send to `commitComment`, and `unbind` undoes these assignments.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CommentDialog_ViewBinding implements Unbinder {
    private CommentDialog target;

    /**
     * Kept only so `unbind` can remove the send button's listener.
     */
    private View sendView;

    @UiThread
    public CommentDialog_ViewBinding(CommentDialog target, View source) {
        this.target = target;

        // The dividers are bound as plain `View`s, so no type cast is checked for them.
        target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        // The send view serves as both the `mSend` field and the click target, so it is found once
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'commitComment'");
        target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
        sendView = view;
        // ButterKnife's debouncing listener drops a rapid second tap, so one quick double tap
        // submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.commitComment();
            }
        });
        target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialog target = this.target;
        // Throws on a second call because `target` was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider1 = null;
        target.mEditText = null;
        target.mSend = null;
        target.mDivider2 = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
