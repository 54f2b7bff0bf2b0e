/*
 * Shows a list of past visitors, one row each with name and contact number. A tap on a row's
 * invite text is reported, with that row's visitor, to the single listener. setVisitors replaces
 * the whole list and redraws every row. Each row is inflated from item_history_visitor and bound
 * through ButterKnife in its holder.
 */
package com.miralor.aimi.ui.visitor.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.HistoryVisitorBean;

import java.util.List;

public class HistoryVisitorAdapter extends RecyclerView.Adapter<HistoryVisitorAdapter.ViewHolder> {

    /**
     * Null until setVisitors is called; getItemCount counts null as empty.
     */
    private List<HistoryVisitorBean> visitors;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so the list is non-null here.
        holder.bind(visitors.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_history_visitor, parent, false);
        return new ViewHolder(view);
    }

    public void setVisitors(List<HistoryVisitorBean> visitors) {
        this.visitors = visitors;
        // Redraws every row, because no diff between the old and new lists is made.
        notifyDataSetChanged();
    }

    /**
     * May be set before or after rows are bound, because a click reads the listener when it
     * happens.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return visitors == null ? 0 : visitors.size();
    }

    public interface OnItemClickListener {
        void onItemClick(HistoryVisitorBean bean);
    }

    /**
     * Non-static, so it can read the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.invite_tv)
        TextView inviteTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three text fields through the generated holder binding.
            ButterKnife.bind(this, itemView);
        }

        private void dispatchClick(HistoryVisitorBean bean, View view) {
            // A click with no listener set is ignored.
            if (listener != null) {
                listener.onItemClick(bean);
            }
        }

        public void bind(HistoryVisitorBean bean) {
            nameTv.setText(bean.getName());
            phoneTv.setText(bean.getContactno());
            // Holders are reused for other positions, so the click listener is replaced on each
            // bind; without this a recycled row would report its old visitor.
            inviteTv.setOnClickListener(view -> dispatchClick(bean, view));
        }

    }

}
