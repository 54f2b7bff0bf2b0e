package com.miralor.aimi.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a row that binds no data.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
