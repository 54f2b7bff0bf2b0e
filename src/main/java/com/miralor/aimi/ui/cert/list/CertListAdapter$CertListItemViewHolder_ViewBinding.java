/*
 * Connects an item row holder to its layout. It fills the holder's icon, text, button and type
 * image fields from the row view, and sends debounced clicks on the action and renew buttons to
 * onActionClick and onActionRenew. The two button views are kept in fields so that unbind can
 * remove their listeners after it clears every holder field. Each binding can be released only
 * once.
 */
package com.miralor.aimi.ui.cert.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CertListAdapter$CertListItemViewHolder_ViewBinding implements Unbinder {

    private CertListAdapter.CertListItemViewHolder target;

    /**
     * Kept only so unbind can clear the listener set on the action button.
     */
    private View actionButtonView;

    private View renewButtonView;

    @UiThread
    public CertListAdapter$CertListItemViewHolder_ViewBinding(final CertListAdapter.CertListItemViewHolder holder, View source) {
        this.target = holder;

        holder.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
        holder.mCommunityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'mCommunityName'", TextView.class);
        holder.mCommunityAddress = Utils.findRequiredViewAsType(source, R.id.community_address, "field 'mCommunityAddress'", TextView.class);
        holder.mCertStatus = Utils.findRequiredViewAsType(source, R.id.cert_status, "field 'mCertStatus'", TextView.class);

        // findRequiredView throws an exception naming the field and method when the layout has no
        // view with this id, so the row layout must contain both buttons.
        View view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onActionClick'");
        holder.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
        this.actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.onActionClick();
            }
        });

        // The local variable is reused for the renew button. The action button is already saved in
        // its own field, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.renew_button, "field 'mRenewButton' and method 'onActionRenew'");
        holder.mRenewButton = Utils.castView(view, R.id.renew_button, "field 'mRenewButton'", Button.class);
        this.renewButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.onActionRenew();
            }
        });
        holder.typeImage = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertListAdapter.CertListItemViewHolder holder = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of clearing
        // listeners twice.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.mTypeIcon = null;
            holder.mCommunityName = null;
            holder.mCommunityAddress = null;
            holder.mCertStatus = null;
            holder.mActionButton = null;
            holder.mRenewButton = null;
            holder.typeImage = null;

            this.actionButtonView.setOnClickListener(null);
            this.actionButtonView = null;
            this.renewButtonView.setOnClickListener(null);
            this.renewButtonView = null;
        }
    }
}
