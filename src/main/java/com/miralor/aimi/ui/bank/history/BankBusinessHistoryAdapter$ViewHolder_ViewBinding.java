/*
 * Fills the four view fields of a BankBusinessHistoryAdapter.ViewHolder from a row view and clears
 * them in unbind; ButterKnife.bind(this, itemView) in the holder's constructor finds this class by
 * the holder's binary name.
 */
package com.miralor.aimi.ui.bank.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankBusinessHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BankBusinessHistoryAdapter.ViewHolder target;

    @UiThread
    public BankBusinessHistoryAdapter$ViewHolder_ViewBinding(BankBusinessHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups search only the row view, so each id must exist in item_bank_history with the
        // expected type, or the first row created throws with the quoted field name.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankBusinessHistoryAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so calling it again throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTv = null;
        target.timeTv = null;
        target.contentImage = null;
        target.contentTv = null;

    }
}
