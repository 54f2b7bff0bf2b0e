/*
 * Binds the four views of a BankListAdapter.DataHolder row and nulls them in unbind; the holder's
 * constructor reaches it through ButterKnife.bind(this, itemView).
 */
package com.miralor.aimi.ui.bank.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankListAdapter$DataHolder_ViewBinding implements Unbinder {
    private BankListAdapter.DataHolder target;

    @UiThread
    public BankListAdapter$DataHolder_ViewBinding(BankListAdapter.DataHolder target, View source) {
        this.target = target;

        // Searches only the row view, so the ids must exist in item_bank_list_data; a missing or
        // mistyped view throws with the quoted field name.
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankListAdapter.DataHolder target = this.target;
        // target is nulled first, which makes a repeated unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImage = null;
        target.titleTv = null;
        target.descriptionTv = null;
        target.cardView = null;

    }
}
