package com.miralor.aimi.widget.irecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for rows of an adapter given to IRecyclerView.setIAdapter. Its position methods give
 * positions in that adapter: the two rows IRecyclerView puts before it (the refresh header and the
 * header view) are not counted.
 */
public abstract class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public int getAdapterItemPosition() {
        return getBindingAdapterPosition() - 2;
    }

    public int getRealPosition() {
        return getAdapterItemPosition();
    }

    public int getItemPosition() {
        return getAdapterItemPosition();
    }
}
