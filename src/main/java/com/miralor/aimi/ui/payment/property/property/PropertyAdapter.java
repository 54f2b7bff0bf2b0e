/*
 * Shows a fee list with one header row at position 0 and then one row per fee, so each fee index
 * is the adapter position minus one. The feed type, fixed at construction, picks the row kind: the
 * other-fee feed gets tappable rows and a select-all header, and any other feed gets plain rows
 * and a header with a date range. Tapping a row flips the selected flag on the listed PropertyFee
 * objects, and selectedPositions tracks the selected car-fee indices for the continuity rule in
 * clickItem. Callers read the result through getSelectedUuids, then getTotalMoney.
 */
package com.miralor.aimi.ui.payment.property.property;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter {

    /**
     * Compared with PropertyFragment.FEED_TYPE_OTHER in getItemViewType and in the header; any
     * other value behaves as the property feed.
     */
    private final int feedType;
    /**
     * Filled only by getSelectedUuids, so getTotalMoney returns an old or zero value until that
     * has run for the current selection.
     */
    private double totalMoney;

    private String address;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    private SelectionListener listener;

    /**
     * setFees replaces this with the caller's list itself, so clear() also empties the caller's
     * list.
     */
    private List<PropertyFee> fees = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to be distinct.
     */
    private int headerType = 1;

    private int itemType = 2;

    private int footerType = 3;

    private int selectableType = 4;

    /**
     * Date range of the first fee, shown by the property-feed header; null when there are no fees.
     */
    private String dateRange;
    /**
     * Fee type string that marks a fee as a car fee; only such fees go through the continuity rule
     * in clickItem and get tracked in selectedPositions.
     */
    private final String carFeeType = "车位管理费";

    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * Holds fee indices, not adapter positions, of selected car fees; non-car fees are never
     * added. Whether this list is empty decides if clickItem enforces continuity at all.
     */
    private List<Integer> selectedPositions = new ArrayList<>();




    class PaymentHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.start_month)
        TextView mStartMonth;
        @BindView(R.id.select_all)
        TextView mSelectAll;

        @BindView(R.id.des_layout)
        LinearLayout mDesLayout;

        public PaymentHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The other-fee feed shows only the select-all control, while the property feed shows the
         * date range and the description block instead.
         */
        public void updateHeader() {
            if (feedType == PropertyFragment.FEED_TYPE_OTHER) {
                mDesLayout.setVisibility(View.GONE);
                mSelectAll.setVisibility(View.VISIBLE);
            } else {
                mStartMonth.setText(dateRange);
                mSelectAll.setVisibility(View.GONE);
                mDesLayout.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.select_all)
        void selectAll() {
            for (PropertyFee fee: fees) {
                fee.selected = true;
            }
            // Besides flagging every fee, records each car-fee index, so that a later clickItem
            // sees the whole car run as selected and applies the continuity checks.
            for (int i=0; i<fees.size(); i++) {
                fees.get(i).selected = true;
                // The indexOf test keeps duplicates out when select all is tapped more than once.
                if (carFeeType.equals(fees.get(i).getFeetype()) && selectedPositions.indexOf(i)<0) {
                    selectedPositions.add(i);
                }
            }
            // Every row is redrawn because every flag may have changed.
            PropertyAdapter.this.notifyDataSetChanged();
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    public PropertyAdapter(int feedType) {
        this.feedType = feedType;
    }

    class PaymentItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.count)
        TextView mCount;

        public PaymentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PropertyFee fee) {
            mTime.setText(fee.getDaterange());
            // The 0.00 pattern always gives two decimals, so 12.5 shows as 12.50 followed by the
            // currency unit string.
            mCount.setText(new DecimalFormat("0.00").format(fee.getTotalmoney()) +
            mCount.getContext().getString(R.string.money_unit));
        }
    }

    class PaymentFooterHolder extends RecyclerView.ViewHolder {

        public PaymentFooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class SelectableItemHolder extends IViewHolder {

        @BindView(R.id.select_status)
        ImageView mSelectStatus;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.count)
        TextView mCount;

        private PropertyFee fee;

        public SelectableItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PropertyFee fee) {
            // Keeps the fee so clickItem can check its type; the icon follows the fee's selected
            // flag on every rebind.
            this.fee = fee;
            if (fee.selected) {
                mSelectStatus.setImageResource(R.drawable.ic_lock_selected);
            } else {
                mSelectStatus.setImageResource(R.drawable.ic_lock_unselected);
            }
            mTime.setText(fee.getFeetype() + "(" + fee.getDaterange() + ")");
            mCount.setText(new DecimalFormat("0.00").format(fee.getTotalmoney()) +
                    mCount.getContext().getString(R.string.money_unit));
        }
        @OnClick(R.id.item_layout)
        void clickItem() {
            /*
             Car parking fees must stay a continuous range: a toggle that would
             leave a gap among the selected car fees is rejected with a toast.
            */

            int index = getAdapterItemPosition() - 1;
            // The position is reduced by one for the header row to get the fee index, and the
            // neighbours are the fees just above and below it.
            int indexUp = index - 1;
            int indexDown = index + 1;

            if(carFeeType.equals(fee.getFeetype())) {
                // While no car fee is selected, any car fee may start the run, so the checks below
                // are skipped.
                if (!selectedPositions.isEmpty()) {

                    // Deselecting a car fee whose neighbours on both sides are selected car fees
                    // would split the run. Example: with 0, 1 and 2 selected, tapping 1 finds 0
                    // and 2 both selected, so the toast shows and nothing changes.
                    if (fees.get(index).selected && indexUp >= 0 && indexUp < fees.size() && fees.get(indexUp).selected
                            && carFeeType.equals(fees.get(indexUp).getFeetype()) && indexDown >= 0 && indexDown < fees.size()
                            && fees.get(indexDown).selected && carFeeType.equals(fees.get(indexDown).getFeetype())) {
                        Toast.makeText(itemView.getContext(), R.string.car_fee_need_continuous,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Selecting a new fee needs a selected neighbour among those in range: with
                    // both neighbours in range either one will do, and at a list edge the single
                    // neighbour must be selected. Example: with four fees and 1 and 2 selected,
                    // tapping 3 checks only 2, which is selected, so the tap is allowed.
                    if (!fees.get(index).selected) {
                        if (indexUp >= 0 && indexUp < fees.size()) {
                            if (indexDown >= 0 && indexDown < fees.size()) {
                                if (!fees.get(indexUp).selected && !fees.get(indexDown).selected) {
                                    Toast.makeText(itemView.getContext(), R.string.car_fee_need_continuous,
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                if (!fees.get(indexUp).selected) {
                                    Toast.makeText(itemView.getContext(), R.string.car_fee_need_continuous,
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else {
                            if (indexDown >= 0 && indexDown < fees.size()) {
                                if (!fees.get(indexDown).selected) {
                                    Toast.makeText(itemView.getContext(), R.string.car_fee_need_continuous,
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // The selection record is updated before the flag flips below, so this test still
                // sees the old state.
                if (fees.get(index).selected) {
                    if (selectedPositions.indexOf(index)>=0) {
                        selectedPositions.remove(selectedPositions.indexOf(index));
                    }
                } else {
                    selectedPositions.add(index);
                }
            }
            // Fees of every type toggle here; only car fees went through the checks above.
            fees.get(index).selected = !fees.get(index).selected;

            // Only this row is rebound, and then the listener lets the owner react to the new
            // selection.
            PropertyAdapter.this.notifyItemChanged(getAdapterItemPosition());
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Returns null for an unknown view type; getItemViewType only ever yields the codes
        // handled here.
        if (viewType == headerType) {
            holder = new PaymentHeaderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_property_payment_header, parent, false));
        } else if (viewType == footerType) {
            holder = new PaymentFooterHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_property_payment_footer, parent, false));
        } else if (viewType == itemType) {
            holder = new PaymentItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_property_payment_item, parent, false));
        } else if (viewType == selectableType) {
            holder = new SelectableItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_property_selelct_payment_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PaymentHeaderHolder) {
            PaymentHeaderHolder header = (PaymentHeaderHolder)holder;
            header.updateHeader();
        } else if (holder instanceof PaymentItemHolder) {
            PaymentItemHolder paymentItemHolder = (PaymentItemHolder)holder;
            // Position minus one skips the header row.
            PropertyFee fee = fees.get(position -1);
            paymentItemHolder.bind(fee);
        } else if (holder instanceof SelectableItemHolder) {
            SelectableItemHolder selectableItem = (SelectableItemHolder)holder;
            PropertyFee fee = fees.get(position -1);
            selectableItem.bind(fee);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, which shows even when there are no fees.
        return fees == null? 1: fees.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every other row is tappable in the other-fee feed and
        // plain otherwise.
        if (position == 0) return headerType;
        if (feedType == PropertyFragment.FEED_TYPE_OTHER) {
            return selectableType;
        }

        return itemType;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyItemChanged(0);
    }

    /**
     * Resets the car-fee selection record, because old indices do not fit a new list; the selected
     * flags already on the given fees are left as they are.
     */
    public void setFees(List<PropertyFee> fees) {
        this.fees = fees;
        selectedPositions.clear();
        if (fees.isEmpty()) {
            this.dateRange = null;
        } else {
            this.dateRange = fees.get(0).getDaterange();
        }

        notifyDataSetChanged();
    }

    public void clear() {
        fees.clear();
        selectedPositions.clear();
        dateRange = null;
        notifyDataSetChanged();
    }

    /**
     * Returns the uuids of selected fees joined by commas and, as a side effect, sums their
     * amounts into totalMoney. Example: fees a (10.0, selected), b (5.0) and c (2.5, selected)
     * give "a,c" and a total of 12.5; with no selection it returns an empty string and 0.
     */
    public String getSelectedUuids() {
        totalMoney = 0;
        String uuids = "";
        for(PropertyFee fee: fees) {
            if (fee.selected) {
                // While the string is still empty, the first uuid goes in without a leading comma.
                if (TextUtils.isEmpty(uuids)) {
                    uuids += fee.getUuid();
                } else {
                    uuids += ("," + fee.getUuid());
                }
                totalMoney += fee.getTotalmoney();
            }
        }
        return uuids;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
