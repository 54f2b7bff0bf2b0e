/*
 * Base row holder that binds its annotated view fields from the row view as soon as it is built.
 * Subclasses then fill those fields from an item through bind.
 */
package com.miralor.aimi.ui.common.list;

import android.view.View;

import butterknife.ButterKnife;

import com.miralor.aimi.widget.irecyclerview.IViewHolder;

public abstract class ListViewHolder extends IViewHolder {

    public ListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(Object obj);
}
