/*
 * Shows a header row followed by one row per product of the current BankOrderBean. Position 0
 * always holds the header, which prints an hour-based greeting and holds the back and history
 * buttons; positions from 1 map to products at index position - 1. setOrderBean swaps the bean and
 * refreshes, and product rows report taps through the Consumer set with setOnProductClickListener.
 */
package com.miralor.aimi.ui.bank.list;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.Products;
import com.miralor.aimi.ui.bank.history.BankBusinessHistoryActivity;
import com.miralor.aimi.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DATA = 1;

    /**
     * Null until setOrderBean; getItemCount then counts only the header.
     */
    private BankOrderBean orderBean;

    /**
     * May be null, in which case taps are ignored.
     */
    private Consumer<Products> clickListener;

    public void setOnProductClickListener(Consumer<Products> consumer) {
        this.clickListener = consumer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bank_list_header, parent, false));
        } else {
            return new DataHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bank_list_data, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so with 2 products positions 1 and 2 are data rows.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_DATA;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding here; their text is set once in the constructor.
        if (holder instanceof DataHolder) {
            DataHolder bankListItemHolder = (DataHolder) holder;
            // Offset by one for the header: position 1 shows products index 0. Data rows exist
            // only when getItemCount counted a product list, so orderBean and its list are present
            // here.
            bankListItemHolder.bind(orderBean.getProducts().get(position - 1));
        }
    }

    public void setOrderBean(BankOrderBean orderBean) {
        this.orderBean = orderBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Without a bean or list only the header row is counted; otherwise 3 products give 4 rows.
        if (orderBean == null || orderBean.getProducts() == null) {
            return 1;
        }
        return orderBean.getProducts().size() + 1;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.welcome_time_tv)
        TextView welcomeTimeTv;

        HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Computed once when the holder is created, not on each bind, so a reused header keeps
            // the greeting of the hour it was built.
            Calendar now = Calendar.getInstance();
            // HH gives 00 to 23, e.g. 14 at 2 pm, which lands in the 13 to 16 band.
            SimpleDateFormat format = new SimpleDateFormat("HH", Locale.CHINA);
            String hourText = format.format(now.getTime());
            int hour = Integer.parseInt(hourText);
            // Default for hours 17 through 4; the bands are half-open, so 11 falls in the second
            // band and 13 in the third.
            String greeting = "晚上好";
            if (hour >= 5 && hour < 11) {
                greeting = "早上好";
            } else if (hour >= 11 && hour < 13) {
                greeting = "中午好";
            } else if (hour >= 13 && hour < 17) {
                greeting = "下午好";
            }
            welcomeTimeTv.setText(String.format("Hi,%s", greeting));
        }

        @OnClick(R.id.bar_back)
        void barBack() {
            // Only an Activity context can be finished; it is the context passed to LayoutInflater
            // in onCreateViewHolder.
            if (itemView.getContext() != null && itemView.getContext() instanceof Activity) {
                ((Activity) itemView.getContext()).finish();
            }
        }

        @OnClick(R.id.bar_right)
        void goHistory() {
            //show history page
            Intent intent = new Intent(itemView.getContext(), BankBusinessHistoryActivity.class);
            // Starting from the row's context keeps the history screen in the same task as this
            // list.
            itemView.getContext().startActivity(intent);
        }
    }

    class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.icon_image)
        ImageView iconImage;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.description_tv)
        TextView descriptionTv;

        DataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Products products) {
            GlideUtils.getRequestManager(itemView.getContext()).load(products.getIcon()).into(iconImage);
            titleTv.setText(products.getTitle());
            descriptionTv.setText(products.getShortdescription());
            // Set on every bind so a recycled row reports the product it now shows.
            itemView.setOnClickListener((v) -> {
                onItemClicked(products,v);
            });
        }

        private void onItemClicked(Products item, View v) {
            // Does nothing when no listener has been set.
            if (clickListener != null) {
                clickListener.accept(item);
            }
        }
    }

}
