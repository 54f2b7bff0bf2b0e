/*
 * A RecyclerView adapter that reports zero items, so RecyclerView never asks it to create or bind
 * a holder. onCreateViewHolder returns null and onBindViewHolder does nothing. It holds a
 * PinHuiMainModel field and declares a plain PinHuiViewHolder.
 */
package com.miralor.aimi.ui.web.pinhui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.data.model.PinHuiMainModel;

public class PinHuiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PinHuiMainModel mainModel;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class PinHuiViewHolder extends RecyclerView.ViewHolder{

        public PinHuiViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
