/*
 * Shows recommended service ads as rows with an image, a name and a text line, and passes a tapped
 * ad to the listener's onValueAdClick. setAds replaces the list and refreshes every row; a null
 * list shows nothing.
 */
package com.miralor.aimi.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.utils.GlideUtils;

import java.util.List;

public class RecommandServiceAdapter extends RecyclerView.Adapter<RecommandServiceAdapter.ViewHolder> {

    private List<Ad> ads;
    private HomeAdapter.HomeClickListener clickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomman_service, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only runs while ads is non-null, because getItemCount returns 0 otherwise.
        holder.bind(this.ads.get(position));
    }

    public void setClickListener(HomeAdapter.HomeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAds(List<Ad> leaseAds) {
        this.ads = leaseAds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.ads == null ? 0 : this.ads.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        /**
         * Kept so that onLayoutClick reports the ad this recycled row shows now.
         */
        private Ad ad;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Ad ad) {
            this.ad = ad;
            GlideUtils.getRequestManager(itemView.getContext()).load(ad.getMediaurl()).into(imageView);
            nameTv.setText(ad.getAdname());
            // The price line shows the ad's addesc text.
            priceTv.setText(ad.getAddesc());
        }

        @OnClick(R.id.layout)
        void onLayoutClick() {
            // Clicks are ignored while no listener has been set.
            if (clickListener != null) {
                clickListener.onValueAdClick(ad);
            }
        }
    }
}
