/*
 * Shows unpaid property fees as a flat list of PropertyFee rows in three layouts: header, item and
 * sub-item, chosen per row from flags on each fee. Header and item rows pass taps to the page's
 * FeeItemListener for expand or collapse and for check toggles, while sub rows only display
 * values. The adapter keeps no selection state of its own; each bind reads selected, childAllCheck
 * and the expand state from the fee. ListAdapter diffs each submitted list with a DiffUtil
 * callback such as PropertyFeeDiffCallback to decide which rows to rebind.
 */
package com.miralor.aimi.ui.payment.property;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.utils.OutlineSpan;

import java.math.BigDecimal;
import java.util.List;

/**
 * description : 物业欠费内容列表
 */
public class UnpaidFeeAdapter extends ListAdapter<PropertyFee, RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0x00;
    private static final int TYPE_ITEM = 0x01;
    private static final int TYPE_SUB_ITEM = 0x02;

    /**
     * Holds the last list passed to submitList, which may be null, set as soon as the list is
     * submitted.
     */
    @Nullable private List<PropertyFee> currentList;

    /**
     * Passed into every header and item bind; click handlers call it without a null check, so
     * setListener must run before rows can be tapped.
     */
    private PropertyPayPageActivity.FeeItemListener listener;

    protected UnpaidFeeAdapter(@NonNull DiffUtil.ItemCallback<PropertyFee> diffCallback) {
        super(diffCallback);
    }

    public void setListener(PropertyPayPageActivity.FeeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The title flag is tested first, so a fee flagged as both title and sub becomes a header.
        PropertyFee propertyFee = getItem(position);
        if(propertyFee.isTitle()){
            return TYPE_HEADER;
        } else if (propertyFee.isSub()) {
            return TYPE_SUB_ITEM;
        } else {
            return TYPE_ITEM;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(getItem(position), listener);
        } else if (holder instanceof ItemHolder) {
            // True at position 0 or when the row above is not a header. For example, in header,
            // item, item the item at 1 hides its top line and the item at 2 shows it.
            boolean first = position <= 0 || !getItem(position - 1).isTitle();
            ((ItemHolder) holder).bind(getItem(position), first, listener);
        } else if (holder instanceof SubItemHolder) {
            ((SubItemHolder) holder).bind(getItem(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than header or item falls through to the sub-item layout.
        if (viewType == TYPE_HEADER) {
            return HeaderHolder.create(parent);
        } else if (viewType == TYPE_ITEM) {
            return ItemHolder.create(parent);
        } else {
            return SubItemHolder.create(parent);
        }
    }


    @Override
    public void submitList(@Nullable List<PropertyFee> list) {
        // The list is recorded before the parent starts its diff.
        this.currentList = list;
        super.submitList(list);
    }

    /**
     * 多布局  都需要点击触发展开收起
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_name)
        TextView titleNameTv;
        @BindView(R.id.title_image)
        ImageView titleImage;
        @BindView(R.id.check_layout)
        RelativeLayout checkLayout;
        @BindView(R.id.check_image)
        ImageView checkImage;

         public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the inflated row.
            ButterKnife.bind(this, itemView);
        }

        public static HeaderHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unpaid_fee_title, parent, false);
            return new HeaderHolder(view);
        }

        /**
         * childAllCheck drives the check icon; selected drives the arrow, showing the down arrow
         * when it is true.
         */
        public void bind(PropertyFee propertyFee, PropertyPayPageActivity.FeeItemListener listener){
            // 选中
            if (propertyFee.childAllCheck) {
                checkImage.setImageResource(R.drawable.ic_lock_selected);
            } else {
                checkImage.setImageResource(R.drawable.ic_lock_unselected);
            }
            // 展开状态
            if (propertyFee.selected) {
                titleImage.setImageResource(R.drawable.ic_fee_arrow_down);
            } else {
                titleImage.setImageResource(R.drawable.ic_fee_arrow_up);
            }
            titleNameTv.setText(OutlineSpan.createWithWidth(
                itemView.getContext(),propertyFee.getTitleName(),0.2f));
            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the fee bound at that time.
            itemView.setOnClickListener(view -> onHeaderClick(propertyFee, listener, view));
            checkLayout.setOnClickListener(view -> {
                listener.onTitleCheck(propertyFee);
            });
        }
        /**
         * Sets the arrow to the opposite of the current selected value before calling the
         * listener, so the icon changes at once without waiting for a rebind.
         */
        private void onHeaderClick(PropertyFee propertyFee, PropertyPayPageActivity.FeeItemListener listener, View v) {
            // 展开或收起  这里选中 用来是否是展开状态了.....
            if (propertyFee.selected) {
                titleImage.setImageResource(R.drawable.ic_fee_arrow_up);
            } else {
                titleImage.setImageResource(R.drawable.ic_fee_arrow_down);
            }
            // 点击 触发展开 打开
            listener.onTitleClick(propertyFee);
        }
    }
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.duration_tv)
        TextView durationTv;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.account_tv)
        TextView accountTv;
        @BindView(R.id.check_image)
        ImageView checkImage;
        @BindView(R.id.check_layout)
        ViewGroup checkLayout;
        @BindView(R.id.expand_image)
        ImageView expandImage;
        @BindView(R.id.top_line)
        View topLine;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        static ItemHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unpaid_fee, parent, false);
            ItemHolder itemHolder = new ItemHolder(view);


            return itemHolder;
        }
        /**
         * The listener runs first and isExpand is read afterwards, so the arrow matches whatever
         * expand state the listener leaves on the fee.
         */
        private void onItemClick(PropertyPayPageActivity.FeeItemListener listener,PropertyFee propertyFee, View v) {
            // 展开或收起
            listener.onFeeClick(propertyFee);
            if (propertyFee.isExpand()) {
                expandImage.setImageResource(R.drawable.ic_fee_arrow_down);
            } else {
                expandImage.setImageResource(R.drawable.ic_fee_arrow_up);
            }
        }

        public void bind(PropertyFee propertyFee,boolean first, PropertyPayPageActivity.FeeItemListener listener){
            // 选中
            if (propertyFee.selected) {
                checkImage.setImageResource(R.drawable.ic_lock_selected);
            } else {
                checkImage.setImageResource(R.drawable.ic_lock_unselected);
            }
            // 显示 展开箭头
            if (propertyFee.hasDetail()) {
                expandImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the arrow's space, so rows with and without detail keep the same
                // layout.
                expandImage.setVisibility(View.INVISIBLE);
            }
            // 显示 顶部line
            if (first) {
                topLine.setVisibility(View.VISIBLE);
            } else {
                topLine.setVisibility(View.GONE);
            }
            // 是否展开
            if (propertyFee.isExpand()) {
                expandImage.setImageResource(R.drawable.ic_fee_arrow_down);
            } else {
                expandImage.setImageResource(R.drawable.ic_fee_arrow_up);
            }
            durationTv.setText(propertyFee.getDurationShow());
            // Durations of type MONTH use 17sp text; every other type uses 15sp.
            if ("MONTH".equals(propertyFee.getDurationType())) {
                durationTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                durationTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
            // 物业费 按照物业费
            // 车位费  按照车位号显示
            if (propertyFee.isPropertyFee()) {
                introduceTv.setVisibility(View.GONE);
            } else if (propertyFee.isParkingFee()) {
                String parkingNum = "车位号："+propertyFee.getParkingspacenumber();
                introduceTv.setText(parkingNum);
                introduceTv.setVisibility(View.VISIBLE);
            } else {
                introduceTv.setText(propertyFee.getFeetype());
                introduceTv.setVisibility(View.VISIBLE);
            }
            // Rounds the total half-up to two decimals, so 8 shows as 8.00 and 12.5 as 12.50.
            BigDecimal money = new BigDecimal(propertyFee.getTotalmoney())
                .setScale(2, BigDecimal.ROUND_HALF_UP);
            accountTv.setText(String.valueOf(money));
            itemView.setOnClickListener(v -> onItemClick(listener, propertyFee, v));
            // Tapping the check area reports a check toggle, which is separate from the row tap
            // that expands or collapses the row.
            checkLayout.setOnClickListener(view -> listener.onFeeCheck(propertyFee));
        }
    }

    static class SubItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView feeNameTv;
        @BindView(R.id.account_tv)
        TextView accountTv;

        public SubItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
        static SubItemHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unpaid_fee_sub, parent, false);
            return new SubItemHolder(view);
        }
        /**
         * The amount is shown as getDecimalMoney returns it, with no rounding in this holder.
         */
        public void bind(PropertyFee propertyFee){
            feeNameTv.setText(propertyFee.getFeetype());
            accountTv.setText(propertyFee.getDecimalMoney());
        }

    }

    static class PropertyFeeDiffCallback extends DiffUtil.ItemCallback<PropertyFee> {

        @Override
        public boolean areContentsTheSame(@NonNull PropertyFee oldItem,
            @NonNull PropertyFee newItem) {
            // Only uuid, selected, childAllCheck and the expand state are compared, so a change in
            // any other field, such as the amount, does not rebind the row.
            return oldItem.getUuid().equals(newItem.getUuid())
                && oldItem.selected == newItem.selected
                && oldItem.childAllCheck == newItem.childAllCheck
                && oldItem.isExpand() == newItem.isExpand();
        }

        @Override
        public boolean areItemsTheSame(@NonNull PropertyFee oldItem, @NonNull PropertyFee newItem) {
            // Items match by identity: a new object with the same uuid counts as a different item,
            // so the row is removed and inserted rather than updated.
            return oldItem == newItem;
        }

    }
}
