/*
 * Binds `CodeWordDialog`'s two text views by id and sends clicks on the close image to
 * `closeImage`. `unbind` reverses all of it. The confirm view gets no listener here; the dialog
 * attaches that one itself.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CodeWordDialog_ViewBinding implements Unbinder {
    private CodeWordDialog target;

    /**
     * Kept only so `unbind` can detach the click listener from the close image.
     */
    private View closeImageView;

    @UiThread
    public CodeWordDialog_ViewBinding(CodeWordDialog target, View source) {
        this.target = target;

        target.ensureTv = Utils.findRequiredViewAsType(source, R.id.ensure_tv, "field 'ensureTv'", TextView.class);
        target.codeWordInfoTv = Utils.findRequiredViewAsType(source, R.id.code_word_info_tv, "field 'codeWordInfoTv'", TextView.class);
        // The close image is bound to a method only, with no field, so the view is held in
        // `closeImageView` alone.
        View view = Utils.findRequiredView(source, R.id.close_image, "method 'closeImage'");
        closeImageView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps on the close image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeWordDialog target = this.target;
        // Calling `unbind` twice throws, since `target` is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ensureTv = null;
        target.codeWordInfoTv = null;

        closeImageView.setOnClickListener(null);
        closeImageView = null;
    }
}
