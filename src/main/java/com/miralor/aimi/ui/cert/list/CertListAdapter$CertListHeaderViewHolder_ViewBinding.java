/*
 * Connects a header row holder to its layout: it looks up the username and phone text views and
 * the real-name image, stores them in the holder's fields, and sends debounced clicks on the image
 * to the holder's goRealName. unbind undoes all of this and may run only once per binding.
 */
package com.miralor.aimi.ui.cert.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CertListAdapter$CertListHeaderViewHolder_ViewBinding implements Unbinder {

    private CertListAdapter.CertListHeaderViewHolder target;

    private View source;

    @UiThread
    public CertListAdapter$CertListHeaderViewHolder_ViewBinding(final CertListAdapter.CertListHeaderViewHolder holder, View source) {
        this.target = holder;

        holder.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
        holder.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        // The parameter is reused to hold the image view, so the source field keeps the clickable
        // image rather than the row root. unbind needs this view to detach the click listener.
        source = Utils.findRequiredView(source, R.id.real_name_image, "field 'realNameImage' and method 'goRealName'");
        holder.realNameImage = Utils.castView(source, R.id.real_name_image, "field 'realNameImage'", ImageView.class);
        this.source = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.goRealName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertListAdapter.CertListHeaderViewHolder holder = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.mUsername = null;
            holder.mPhone = null;
            holder.realNameImage = null;
            this.source.setOnClickListener(null);
            this.source = null;
        }
    }
}
