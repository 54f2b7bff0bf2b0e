/*
 * Feeds a ViewPager with one card page per access control, showing community, address, type icon
 * and renewal state, plus either its locks in a nested RecyclerView or an explanatory empty state.
 * instantiateItem inflates the page, wires its add-cert and pay buttons to the CardActionListener
 * and fills it through ViewHolder.bind. The nested LockItemAdapter and LockItemHolder render one
 * row per lock and forward open requests to the same listener. Because getItemPosition always
 * answers POSITION_NONE, every notifyDataSetChanged rebuilds all pages from the current list.
 */
package com.miralor.aimi.ui.lock.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AccessControl;
import com.miralor.aimi.data.model.Lock;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {

    /**
     * Backing list for the pages; page positions index straight into it, including from click
     * listeners.
     */
    private List<AccessControl> accessControls = new ArrayList<>();

    /**
     * Optional: each click handler checks it for null, so cards work without a listener and simply
     * ignore taps.
     */
    private CardActionListener listener;

    public void addAccessControl(AccessControl ac) {
        // None of add, clear or remove notifies the pager; the caller must call
        // notifyDataSetChanged afterwards, since ViewPager throws when the count changes without
        // it.
        accessControls.add(ac);

    }

    public void clearAccessControls() {
        accessControls.clear();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the card view itself, as returned by instantiateItem, so it is
        // removed directly.
        container.removeView((View) object);
    }

    public void removeAccessControlAt(int position) {
        accessControls.remove(position);
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    public void setAccessControls(List<AccessControl> accessControls) {
        // A null list is ignored and the current pages stay; a non-null list is kept by reference.
        if (accessControls == null) {
            return;
        }
        this.accessControls = accessControls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return accessControls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View cardView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.lock_card, container, false);
        container.addView(cardView);
        ViewHolder holder = new ViewHolder(cardView);
        // Listeners capture the page position and read the list at click time, which matches the
        // shown card as long as every list change is followed by notifyDataSetChanged, because
        // that rebuilds all pages.
        holder.addCertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddCertClick(accessControls.get(position));
                }

            }
        });

        holder.mPayLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayLockClick(accessControls.get(position));
                }
            }
        });
        holder.bind(accessControls.get(position), position, getCount());
        return cardView;
    }

    @Override
    public int getItemPosition(Object object) {
        // No page is ever reused: each change re-inflates every card and re-creates its nested
        // lock adapter.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * onAddCertClick and onPayLockClick come from the card's buttons with that card's access
     * control; onOpenLockClick comes from a lock row's open button with that row's lock.
     */
    interface CardActionListener {
        void onAddCertClick(AccessControl ac);

        void onPayLockClick(AccessControl accessControl);

        void onOpenLockClick(Lock lock);
    }

    /**
     * An inner class, not a static one, so its click handler can reach the adapter's listener
     * field.
     */
    class LockItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.key_name)
        TextView mKeyName;

        @BindView(R.id.clickOpen)
        Button mClickOpen;

        /**
         * Set by bind and read by openLock, so a click reports the lock the row currently shows,
         * even after recycling.
         */
        private Lock lock;

        public LockItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.clickOpen)
        void openLock(){
            if(listener!=null){
                listener.onOpenLockClick(lock);
            }
        }

        public void bind(Lock lock) {
            this.lock = lock;
            mKeyName.setText(lock.getRemarks());
            // The open button only appears for locks that report network support; other rows show
            // the name alone.
            if (lock.isNetworksupport()) {
                mClickOpen.setVisibility(View.VISIBLE);
            } else {
                mClickOpen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the access control's own lock list without copying it; a fresh instance is created on
     * every card bind.
     */
    private class LockItemAdapter extends RecyclerView.Adapter<LockItemHolder> {

        private List<Lock> locks;

        private Context context;

        public LockItemAdapter(Context context, List<Lock> locks) {
            this.locks = locks;
            this.context = context;
        }


        @Override
        public void onBindViewHolder(LockItemHolder holder, int position) {
            holder.bind(locks.get(position));
        }

        @Override
        public LockItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LockItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_card_item, parent, false));
        }


        @Override
        public int getItemCount() {
            return locks.size();
        }
    }

    /**
     * Holds one card's views, which ButterKnife fills from the lock_card layout in the
     * constructor.
     */
    class ViewHolder {
        @BindView(R.id.cardView)
        CardView mCardView;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.cert_name)
        TextView certName;

        @BindView(R.id.cert_address)
        TextView certAddress;

        @BindView(R.id.layout_empty)
        LinearLayout layoutEmpty;

        @BindView(R.id.lock_access_status)
        TextView lockAccessStatus;

        @BindView(R.id.lock_access_des)
        TextView lockAccessDes;

        @BindView(R.id.lock_access_result)
        TextView lockAccessResult;

        @BindView(R.id.community_type)
        ImageView communityType;

        @BindView(R.id.add_cert_btn)
        AppCompatButton addCertBtn;

        @BindView(R.id.layout_pay_lock)
        LinearLayout mLayoutPayLock;

        @BindView(R.id.pay_lock)
        Button mPayLock;

        @BindView(R.id.dead_line_text)
        TextView mDeadLineText;

        @BindView(R.id.deal_time_des)
        TextView mDealTimeDes;

        private final Context context;

        ViewHolder(View cardView) {
            ButterKnife.bind(this, cardView);
            context = cardView.getContext();
        }

        void bind(AccessControl accessControl, int position, int count) {
            // Without an access control or a status, the card keeps the layout's default content
            // and visibility.
            if (accessControl == null || TextUtils.isEmpty(accessControl.getStatus())) {
                return;
            }
            // Renewal is handled first: EXPIRED or SOON shows the pay block with its message and
            // hides the deadline, and any other value, including null, shows the deadline line
            // instead. The lock checks further down may hide both again, so this order matters.
            if ("EXPIRED".equals(accessControl.getRenew())) {
                mLayoutPayLock.setVisibility(View.VISIBLE);
                mDeadLineText.setVisibility(View.INVISIBLE);
                mDealTimeDes.setText(R.string.your_lock_expired);
            } else if ("SOON".equals(accessControl.getRenew())) {
                mLayoutPayLock.setVisibility(View.VISIBLE);
                mDeadLineText.setVisibility(View.INVISIBLE);
                mDealTimeDes.setText(R.string.your_lock_end_deadline);
            } else {
                mLayoutPayLock.setVisibility(View.INVISIBLE);
                mDeadLineText.setVisibility(View.VISIBLE);
                String deadLine = context.getString(R.string.lock_deadline_label);
                // An empty or missing end month falls back to the long_time text after the label;
                // otherwise the month is appended as given.
                if (TextUtils.isEmpty(accessControl.getEndmonth())) {
                    deadLine += context.getString(R.string.long_time);
                } else {
                    deadLine += accessControl.getEndmonth();
                }
                mDeadLineText.setText(deadLine);
            }
            certName.setText(accessControl.getCommunity());
            // Joined as building, hyphen, room: building 3 and room 201 give 3-201, and a null
            // part shows as null.
            certAddress.setText(accessControl.getBuildingno() + "-" + accessControl.getRoomno());
            // COMMUNITY and PARK share one icon; any type not listed, including null, gets the
            // unknown icon.
            if ("COMMUNITY".equals(accessControl.getType()) || "PARK".equals(accessControl.getType())) {
                communityType.setImageResource(R.drawable.ic_type_community);
            } else if ("COMPANY".equals(accessControl.getType())) {
                communityType.setImageResource(R.drawable.ic_type_company);
            } else if ("SCHOOL".equals(accessControl.getType())) {
                communityType.setImageResource(R.drawable.ic_type_school);
            } else {
                communityType.setImageResource(R.drawable.ic_type_unknow);
            }

            List<Lock> locks = accessControl.getLocks();
            if (!locks.isEmpty()) {
                // Only the first lock is checked: if it is suspended, the whole card switches to
                // the suspended message and hides the lock list, pay block and deadline, whatever
                // the renewal step showed.
                if (locks.get(0).isSuspended()) {
                    recyclerView.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                    mLayoutPayLock.setVisibility(View.INVISIBLE);
                    mDeadLineText.setVisibility(View.INVISIBLE);
                    lockAccessStatus.setVisibility(View.GONE);
                    lockAccessDes.setVisibility(View.VISIBLE);
                    lockAccessResult.setVisibility(View.VISIBLE);
                    lockAccessDes.setText(R.string.access_control_been_suspended);
                    lockAccessResult.setText(R.string.need_active_des);
                    addCertBtn.setText(R.string.apply_active);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                    // A new layout manager and adapter are set on each bind, so the rows come from
                    // this card's current lock list.
                    LinearLayoutManager manager = new LinearLayoutManager(mCardView.getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setLayoutManager(manager);
                    LockItemAdapter mAdapter = new LockItemAdapter(mCardView.getContext(), locks);
                    recyclerView.setAdapter(mAdapter);
                }
            } else {
                // With no locks, the empty state replaces the list, and the pay block and deadline
                // are hidden whatever the renewal state.
                mLayoutPayLock.setVisibility(View.INVISIBLE);
                mDeadLineText.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
                // Trace: haslocks Y, status APP and certificated Y show
                // we_distribute_access_control_for_you with a back button; APP without
                // certificated Y shows the you_not_real_name texts and the real_name_right_now
                // button; Y with any other status shows we_ensure_certing; anything but Y shows
                // your_community_no_lock.
                if ("Y".equals(accessControl.getHaslocks())) {
                    if ("APP".equals(accessControl.getStatus())) {
                        if ("Y".equals(accessControl.getCertificated())) {
                            lockAccessStatus.setVisibility(View.VISIBLE);
                            lockAccessDes.setVisibility(View.VISIBLE);
                            lockAccessResult.setVisibility(View.GONE);
                            lockAccessDes.setText(R.string.we_distribute_access_control_for_you);
                            addCertBtn.setText(R.string.back);
                        } else {
                            lockAccessStatus.setVisibility(View.GONE);
                            lockAccessDes.setVisibility(View.VISIBLE);
                            lockAccessResult.setVisibility(View.VISIBLE);
                            lockAccessDes.setText(R.string.you_not_real_name);
                            lockAccessResult.setText(R.string.real_name_just_now);
                            addCertBtn.setText(R.string.real_name_right_now);
                        }
                    } else {
                        lockAccessStatus.setVisibility(View.VISIBLE);
                        lockAccessDes.setVisibility(View.VISIBLE);
                        lockAccessResult.setVisibility(View.VISIBLE);
                        lockAccessDes.setText(R.string.we_ensure_certing);
                        lockAccessResult.setText(R.string.and_distribute_access_control);
                        addCertBtn.setText(R.string.back);
                    }
                } else {
                    lockAccessStatus.setVisibility(View.GONE);
                    lockAccessDes.setVisibility(View.VISIBLE);
                    lockAccessResult.setVisibility(View.INVISIBLE);
                    lockAccessDes.setText(R.string.your_community_no_lock);
                    addCertBtn.setText(R.string.back);
                }
            }
        }
    }
}
