/*
 * Shows certificate records under a single header row in a RecyclerView. Adapter position 0 is the
 * header, which is bound from the profile's masked phone number, the username and the realNamed
 * flag. Position n (n ≥ 1) shows certs element n - 1. setUsername and setRealNamed refresh only
 * the header, and setCerts replaces the whole list. Taps on the real-name image, lock button and
 * renew button go to the OnActionListener set through setListener.
 */
package com.miralor.aimi.ui.cert.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class CertListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the header's verified or unverified image and whether tapping it calls
     * onRealNameClick.
     */
    private boolean realNamed = false;

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int typeHeader = 0;
    private final int typeItem = 1;
    private final Context context;
    /**
     * Refers to the list object given to setCerts, and removeCert removes entries from that same
     * object.
     */
    private List<CertModel> certs = new ArrayList<>();

    /**
     * When null, onBindViewHolder leaves the header row unbound.
     */
    private Profile profile;
    private String username;
    private OnActionListener listener;


    public CertListAdapter(Context context, Profile profile) {
        this.profile = profile;
        this.context = context;
    }

    /**
     * The position is the certs index. The adapter position passed to notifyItemRemoved is one
     * higher because of the header. Positions at or past the list size are ignored. A negative position makes
     * List.remove throw.
     */
    public void removeCert(int position) {
        if (certs != null && position < certs.size()) {
            certs.remove(position);
            notifyItemRemoved(position + 1);
        }
    }

    public void setCerts(List<CertModel> certs) {
        this.certs = certs;
        notifyDataSetChanged();
    }


    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setUsername(String username) {
        this.username = username;
        // Only the header at position 0 depends on the username, so only it is rebound.
        notifyItemChanged(0);
    }


    // One extra row for the header at position 0
    @Override
    public int getItemCount() {
        return certs.size() + 1;
    }

    public void setRealNamed(boolean realNamed) {
        this.realNamed = realNamed;
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeHeader) {
            return new CertListHeaderViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_cert_header, parent, false));
        } else {
            return new CertListItemViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_cert, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeHeader;
        } else {
            return typeItem;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cert rows sit one position below their cert because the header takes position 0, so
        // position 3 shows certs.get(2).
        if (holder instanceof CertListItemViewHolder) {
            CertModel cert = certs.get(position - 1);
            ((CertListItemViewHolder) holder).bind(cert);
        } else if (holder instanceof CertListHeaderViewHolder && profile != null) {
            // Clears any click listener on the header row itself, leaving the real-name image as
            // its only tappable part.
            holder.itemView.setOnClickListener(null);
            String phone;
            // The pattern is not anchored. For 12345678901 the text becomes 123****8901, an
            // eleven-digit run inside a longer value is masked the same way, and a value without
            // such a run is left unchanged.
            try {
                // Mask the middle four digits of the phone number
                phone = profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            } catch (Exception e) {
                // If masking throws, for example when getUsername returns null, the raw value is
                // used.
                phone = profile.getUsername();
            }
            CertListHeaderViewHolder hd = (CertListHeaderViewHolder) holder;
            // With no username the header shows only the masked phone. With a username it shows
            // the name and the real-name image and hides the phone, so the image and its
            // onRealNameClick path are reachable only once a username is set.
            if (TextUtils.isEmpty(username)) {
                hd.mUsername.setVisibility(View.GONE);
                hd.realNameImage.setVisibility(View.GONE);
                hd.mPhone.setVisibility(View.VISIBLE);
                hd.mUsername.setText("");
            } else {
                hd.mUsername.setVisibility(View.VISIBLE);
                hd.realNameImage.setVisibility(View.VISIBLE);
                hd.mPhone.setVisibility(View.GONE);
                hd.mUsername.setText(username);
            }

            if (realNamed) {
                hd.realNameImage.setImageResource(R.drawable.ic_realname_new);
            } else {
                hd.realNameImage.setImageResource(R.drawable.ic_unrealname_new);
            }
            hd.mPhone.setText(phone);
        }
    }

    /**
     * Row action callbacks. This adapter calls onRealNameClick, onLockClick and onRenewClick.
     */
    interface OnActionListener {
        void onItemClick(CertModel cert);

        void onCertDelete(CertModel cert, int position);

        void onRealNameClick();

        void onRenewClick(CertModel model);

        void onLockClick(CertModel cert);
    }

    class CertListHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.phone)
        TextView mPhone;
        @BindView(R.id.real_name_image)
        ImageView realNameImage;

        public CertListHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.real_name_image})
        public void goRealName() {
            // Tapping the image does nothing once realNamed is true.
            if (!realNamed) {
                listener.onRealNameClick();
            }
        }
    }

    class CertListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_icon)
        ImageView mTypeIcon;
        @BindView(R.id.community_name)
        TextView mCommunityName;
        @BindView(R.id.community_address)
        TextView mCommunityAddress;
        @BindView(R.id.cert_status)
        TextView mCertStatus;
        @BindView(R.id.action_button)
        Button mActionButton;
        @BindView(R.id.renew_button)
        Button mRenewButton;
        @BindView(R.id.type)
        ImageView typeImage;

        /**
         * The cert last passed to bind, read by the click handlers. It stays null until the first
         * bind.
         */
        private CertModel cert;

        public CertListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CertModel cert) {
            this.cert = cert;
            // Rows are recycled, so bind resets the background and hides the renew button before
            // it applies this cert's state. Without that, a row reused from an expired rental
            // would keep showing its renew button.
            itemView.setBackgroundColor(Color.WHITE);
            mCommunityName.setText(cert.getCommunity());
            mCommunityAddress.setText(cert.getBuildingno() + "-" + cert.getRoomno());
            mCertStatus.setText(cert.getStatusdesc());

            mRenewButton.setVisibility(View.GONE);
            if ("HOUSEHOLD".equals(cert.getType())) {
                typeImage.setImageResource(R.drawable.ic_household);
            } else if ("RENTER".equals(cert.getType())) {
                typeImage.setImageResource(R.drawable.ic_renter);
                mRenewButton.setVisibility(cert.isExpiredrent() ? View.VISIBLE : View.GONE);
                // For a renter cert whose status is APP and that has a rent date, the status
                // description is replaced by a lease label followed by that date.
                if ("APP".equals(cert.getStatus()) && !TextUtils.isEmpty(cert.getRentdate())) {
                    mCertStatus.setText("租期 " + cert.getRentdate());
                }
            } else {
                // Any other or null type clears the image, so a recycled row shows none.
                typeImage.setImageDrawable(null);
            }
            // COMMUNITY and PARK share one icon, and any other or null comtype gets the unknown
            // icon.
            if ("COMMUNITY".equals(cert.getComtype()) || "PARK".equals(cert.getComtype())) {
                mTypeIcon.setImageResource(R.drawable.ic_type_community);
            } else if ("COMPANY".equals(cert.getComtype())) {
                mTypeIcon.setImageResource(R.drawable.ic_type_company);
            } else if ("SCHOOL".equals(cert.getComtype())) {
                mTypeIcon.setImageResource(R.drawable.ic_type_school);
            } else {
                mTypeIcon.setImageResource(R.drawable.ic_type_unknow);
            }
            mActionButton.setText(R.string.my_lock);
        }

        @OnClick({R.id.action_button})
        void onActionClick() {
            // Taps made before a listener is set or before the first bind are ignored.
            if (listener != null && cert != null) {
                listener.onLockClick(cert);
            }
        }

        @OnClick({R.id.renew_button})
        void onActionRenew() {
            if (listener != null && cert != null) {
                listener.onRenewClick(cert);
            }
        }
    }

}
