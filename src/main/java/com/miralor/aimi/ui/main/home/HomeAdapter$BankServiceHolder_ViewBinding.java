/*
 * Looks up three child views of a bank-service row inside the given source view and stores them in
 * the holder's fields, then clears those fields when unbind is called. The constructor fills the
 * holder, and unbind may run only once per instance.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.InnerRecyclerView;

public class HomeAdapter$BankServiceHolder_ViewBinding implements Unbinder {
    private HomeAdapter.BankServiceHolder target;

    @UiThread
    public HomeAdapter$BankServiceHolder_ViewBinding(HomeAdapter.BankServiceHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has another type, so a layout missing any of these ids fails at bind time.
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.fRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'fRecyclerView'", InnerRecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.BankServiceHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image2 = null;
        target.fRecyclerView = null;
        target.titleTv = null;
    }
}
