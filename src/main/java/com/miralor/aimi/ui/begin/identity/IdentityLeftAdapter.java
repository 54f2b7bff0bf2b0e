/*
 * Shows an array of plain strings as a single-choice column. The chosen row gets a white
 * background and dark text, and every other row a light gray background. A tap reports the
 * position to the listener, records it as selected and redraws the list so the old and new rows
 * swap styles.
 */
package com.miralor.aimi.ui.begin.identity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;

public class IdentityLeftAdapter extends RecyclerView.Adapter<IdentityLeftAdapter.IdentityViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    private String[] items = new String[0];
    private IdentityLeftAdapter.OnItemSelectedListener listener;
    /**
     * Row 0 counts as selected before any tap, so the first item starts highlighted.
     */
    private int selectedPosition = 0;

    public IdentityLeftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IdentityViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, and the highlight does not move either.
                if (listener != null) {
                    listener.onItemSelected(position);
                    selectedPosition = position;
                    // A full refresh is used because both the previously selected row and the
                    // newly selected row need rebinding.
                    notifyDataSetChanged();
                }
            }
        });
        holder.bind(items[position], position == selectedPosition);
    }

    @Override
    public IdentityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IdentityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_identity_left, parent, false));
    }

    /**
     * The selected position is kept across calls. If the new array is shorter than that position,
     * no row is highlighted until the next tap. The array must not be null, since getItemCount
     * reads its length.
     */
    public void setItems(String[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class IdentityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.identity_title)
        TextView mIdentityTitle;

        public IdentityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String item, boolean selected) {
            mIdentityTitle.setText(item);
            if (selected) {
                mIdentityTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                mIdentityTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_33));
            } else {
                mIdentityTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_ee));
                mIdentityTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_66));
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int positon);
    }
}
