/*
 * RecyclerView adapter whose holders inflate lock_card_item and bind its key_name and clickOpen
 * views through ButterKnife.
 */
package com.miralor.aimi.ui.lock.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;

public class LockListAdapter extends RecyclerView.Adapter<LockListAdapter.LockListHolder>{


    @Override
    public LockListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        return new LockListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_card_item,parent,false));
    }

    @Override
    public void onBindViewHolder(LockListHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class LockListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.key_name)
        TextView mKeyName;
        @BindView(R.id.clickOpen)
        Button mClickOpen;

        public LockListHolder(View itemView) {
            super(itemView);
            // Binding against itemView fills mKeyName and mClickOpen through
            // LockListAdapter$LockListHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
