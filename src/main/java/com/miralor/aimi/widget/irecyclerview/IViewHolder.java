package com.miralor.aimi.widget.irecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for rows of an adapter given to IRecyclerView.setIAdapter. Positions are those of
 * that adapter, so the refresh header row before it is not counted.
 */
public abstract class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public int getAdapterItemPosition() {
        // IRecyclerView joins its header, the caller's adapter and its footer in a ConcatAdapter,
        // which answers this with the position inside the caller's adapter.
        return getBindingAdapterPosition();
    }

    public int getRealPosition() {
        return getAdapterItemPosition();
    }

    public int getItemPosition() {
        return getAdapterItemPosition();
    }
}
