/*
 * Shows a list of ads as rows with an image and a title, and adds one footer row once the list
 * holds at least maxCount ads. getItemCount and getItemViewType both compare ads.size() with
 * maxCount, so the footer always sits at position ads.size(), after the last ad. The footer's view
 * comes from the IFootView passed to onFootViewReady, which must arrive before a footer row is
 * created. A click on an ad row hands that ad to the HomeClickListener. A click on the footer
 * opens a fixed shop address through ActionRouter.
 */
package com.miralor.aimi.ui.main.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.widget.footrecyclerview.FootViewListener;
import com.miralor.aimi.widget.footrecyclerview.IFootView;

import java.util.List;

public class PINHUIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FootViewListener {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * Source of the footer's layout view; it stays null until onFootViewReady runs.
     */
    private IFootView footViewProvider;
    private List<Ad> ads;
    /**
     * Threshold for showing the footer. With the default of 4, three ads give 3 rows and no
     * footer, while four ads give 5 rows with the footer at position 4.
     */
    private int maxCount = 4;
    private HomeAdapter.HomeClickListener clickListener;

    @Override
    public void onFootViewReady(IFootView footView) {
        this.footViewProvider = footView;
    }

    public void setClickListener(HomeAdapter.HomeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
        // Rebuilds every row, since the footer can appear or vanish when the list size crosses
        // maxCount.
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so a new value only shows after the next refresh, such as
     * a later setAds call.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, footer included.
        if (this.ads == null) {
            return 0;
        }

        // one extra slot for the footer once the list reaches maxCount
        return this.ads.size() < this.maxCount ? this.ads.size() : this.ads.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.ads == null) {
            return TYPE_CONTENT;
        }

        // Compares against maxCount, matching getItemCount. The footer sits at position
        // ads.size(), one past the last ad.
        if (this.ads.size() < this.maxCount) {
            return TYPE_CONTENT;
        }

        if (position == this.ads.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows get no binding because their view needs no ad data.
        if (getItemViewType(position) == TYPE_CONTENT) {
            PINHUIHolder h = (PINHUIHolder) holder;
            h.bind(this.ads.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinhui, parent, false);
                return new PINHUIHolder(root);
            // Every type other than TYPE_CONTENT becomes the footer, built from the view supplied
            // by onFootViewReady.
            default:
                return new FooterHolder(footViewProvider.getLayoutView());
        }
    }

    class PINHUIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title_tv)
        TextView titleTv;

        public PINHUIHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener is set again on each bind, so a recycled row always reports the ad it
         * shows now.
         */
        public void bind(final Ad ad) {
            GlideUtils.getRequestManager(itemView.getContext()).load(ad.getMediaurl()).into(image);
            titleTv.setText(ad.getAdname());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped while no listener has been set.
                    if (PINHUIAdapter.this.clickListener != null) {
                        PINHUIAdapter.this.clickListener.onPropertyAdClick(ad);
                    }
                }
            });
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // resolveIntent may return null, and then the tap does nothing.
                    Intent intent = ActionRouter.resolveIntent(v.getContext(), new AimiExtra("PINHUI", "https://m.shop.example/"));
                    if (intent != null) {
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}
