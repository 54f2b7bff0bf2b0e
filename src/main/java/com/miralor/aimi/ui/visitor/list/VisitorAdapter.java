/*
 * Supplies rows for the visitor list in one of two layouts, chosen once by the viewType given at
 * construction rather than per item. TYPE_INVITER inflates item_inviter rows with a SlideLayout
 * holding a delete button; any other value inflates item_visitor cards. Rows read from a visitors
 * list that addVisitors appends to and setVisitors replaces, each followed by a full redraw. Each
 * holder keeps the Visitor it last bound and hands it to the OnVisitorActionListener on click or
 * delete; a null listener makes those taps do nothing.
 */
package com.miralor.aimi.ui.visitor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.widget.SlideLayout;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Starts empty so addVisitors can append before any setVisitors; setVisitors may later swap in
     * the caller's own list object, which addVisitors then appends into.
     */
    private List<Visitor> visitors = new ArrayList<>();
    private OnVisitorActionListener listener;
    /**
     * Fixed layout mode compared with VisitorListFragment.TYPE_INVITER; distinct from the
     * per-position view type RecyclerView passes to onCreateViewHolder, which is ignored.
     */
    private int viewType;

    public VisitorAdapter(Context ctx, int viewType) {
        this.context = ctx;
        this.viewType = viewType;
    }

    public void addVisitors(List<Visitor> inviters) {
        visitors.addAll(inviters);
        notifyDataSetChanged();
    }

    public void setVisitors(List<Visitor> inviters) {
        visitors = inviters;
        notifyDataSetChanged();
    }

    public VisitorAdapter setListener(OnVisitorActionListener l) {
        listener = l;
        return this;
    }

    @Override
    public int getItemCount() {
        // Covers setVisitors(null), which then reports zero rows instead of throwing.
        return visitors == null ? 0 : visitors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder picks the holder class from the same viewType
        // field.
        if(viewType == VisitorListFragment.TYPE_INVITER) {
            ((InviterHolder) holder).bind(visitors.get(position));
        } else {
            ((VisitorHolder) holder).bind(visitors.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(this.viewType == VisitorListFragment.TYPE_INVITER) {
            return new InviterHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inviter, parent, false));
        } else {
            return new VisitorHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false));
        }
    }

    /**
     * Implemented by VisitorListFragment, where a click opens a detail screen and a delete removes
     * the bound Visitor.
     */
    interface OnVisitorActionListener {
        void onVisitorClick(Visitor inviter);

        void onVisitorDelete(Visitor inviter);
    }

    class VisitorHolder extends IViewHolder {

        Visitor visitor;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.community_name)
        TextView mCommunityName;
        @BindView(R.id.room_no)
        TextView mRoomNo;
        @BindView(R.id.background_view)
        View mBackgroundView;

        public VisitorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Visitor visitor) {
            this.visitor = visitor;

            // Fills the invite_visit string's format placeholder with the inviter's name.
            String title = String.format(context.getResources().getString(R.string.invite_visit), visitor.getInvitername());
            mName.setText(title);
            mCommunityName.setText(visitor.getCommunityname());
            // Building and room numbers are joined with a dash, e.g. 3 and 402 show as 3-402.
            mRoomNo.setText(visitor.getBuildingno() + "-" + visitor.getRoomno());

            if (visitor.isStatusNew()) {
                mBackgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.visitor_card_default));
            } else {
                mBackgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.visitor_card_gray));
            }
        }

        @OnClick(R.id.layout_item)
        void onClickItem() {
            if(listener!=null) {
                listener.onVisitorClick(visitor);
            }
        }
    }

    class InviterHolder extends IViewHolder {
        Visitor visitor;
        @BindView(R.id.slide_layout)
        SlideLayout mSlideLayout;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.phone)
        TextView mPhone;
        @BindView(R.id.phone_number)
        TextView mPhoneNumber;
        @BindView(R.id.visit_time)
        TextView mVisitTime;

        public InviterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Visitor inviter) {
            this.visitor = inviter;

            // String.valueOf prints a null field as the text null rather than failing.
            mName.setText(String.valueOf(inviter.getName()));
            mPhone.setText(inviter.getVisitstatusdesc());
            if (inviter.isStatusNew()) {
                mPhone.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                mPhone.setTextColor(ContextCompat.getColor(context, R.color.gray_66));
            }
            mPhoneNumber.setText(String.valueOf(inviter.getContactno()));
            mVisitTime.setText(String.valueOf(inviter.getVisittime()));
        }

        @OnClick(R.id.layout_item)
        void onClickItem() {
            if(listener!=null) {
                listener.onVisitorClick(visitor);
            }
        }

        @OnClick(R.id.delete_tv)
        void onClickDelete() {
            // Closes the SlideLayout first, so the row closes whatever the listener then does,
            // including when it is null.
            mSlideLayout.close();

            if(listener!=null) {
                listener.onVisitorDelete(visitor);
            }
        }
    }
}
