/*
 * Feeds the grid screen's RecyclerView from two lists: topAds, shown as one carousel row at
 * position 0, and items, shown as one cell per ad after it. getItemCount, getItemViewType and
 * onBindViewHolder must agree on that layout: the header exists only when topAds is non-empty, and
 * an empty items list is replaced by a single empty-state row. The constructor computes the banner
 * size into static fields, so the static HeaderHolder can read it without an adapter reference.
 * Clicking a cell or a carousel page resolves the ad's target into an Intent and starts it.
 */
package com.miralor.aimi.ui.bank.grid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.ui.main.home.HomeAdapter;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BankGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_ITEM = 1;
    public final static int TYPE_EMPTY = 2;

    private List<Ad> topAds;
    private List<Ad> items = new ArrayList<>();

    private final Context context;

    private static int bannerWidth;
    private static int bannerHeight;

    public BankGridAdapter(Context context) {
        this.context = context;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        // The banner is the screen width less 20dp, at a 71:27 ratio. For example, a 1080px screen
        // at density 3 gives 1080 - 60 = 1020px wide and 1020 * 27 / 71 = 387px high after integer
        // division; each new adapter overwrites both static values.
        bannerWidth = point.x - dp(20);
        bannerHeight = bannerWidth * 27 / 71;
    }

    public int dp(float value) {
        // Converts dp to pixels with the current display density, truncating the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void setTopAds(List<Ad> ads) {
        topAds = ads;
        // Rebinds only position 0, where the header sits.
        notifyItemChanged(0);
    }

    public void setItems(List<Ad> items) {
        // Keeps the caller's list itself; null is accepted and makes getItemCount return 0.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;

        // With top ads, no items gives 2 (header plus empty row) and n items gives n + 1. Without
        // top ads, n items gives n, or 1 for the empty row alone.
        if (topAds != null && topAds.size() != 0)
            return items.size() == 0 ? 2 : 1 + items.size();
        else
            return items.size() == 0 ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.size() > 0) {
            if (topAds != null && topAds.size() > 0)
                return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }

        if (items.size() > 0)
            return TYPE_ITEM;

        // Reached only when there are no items: the last row is the empty view and any row before
        // it is the header. For example, a count of 2 gives HEADER then EMPTY, and a count of 1
        // gives EMPTY.
        return position == getItemCount() - 1 ? TYPE_EMPTY : TYPE_HEADER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            int pos = position;
            // Shifts past the header row: with top ads, position 3 binds items.get(2).
            if (topAds != null && topAds.size() != 0)
                pos--;
            ((ItemHolder) holder).bind(items.get(pos));
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(topAds);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_grid_top, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_grid, parent, false));
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_grid_empty, parent, false));
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.tv)
        TextView tv;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(Ad item, View v) {
            Intent intent = ActionRouter.resolveIntent(itemView.getContext(),
                    new AimiExtra(item.getTargeturitype(), item.getTargeturi()));
            if (intent != null) {
                itemView.getContext().startActivity(intent);
            }

        }

        public void bind(Ad item) {
            GlideUtils.getRequestManager(itemView.getContext())
                    .load(item.getMediaurl())
                    .into(image);

            // The text is cleared rather than left as it was, since a recycled holder would
            // otherwise keep the previous ad's name.
            if (!TextUtils.isEmpty(item.getAdname()))
                tv.setText(item.getAdname());
            else
                tv.setText("");

            // The listener is replaced on every bind, so it always captures the ad that this
            // holder now shows.
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carousels)
        Banner banner;

        /**
         * Set only by a non-null bind; the click listener indexes into it with the carousel page
         * number.
         */
        List<Ad> ads;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These are the static sizes from the adapter constructor, so an adapter must exist
            // before any header holder is created.
            banner.getLayoutParams().width = bannerWidth;
            banner.getLayoutParams().height = bannerHeight;

            banner.setImageLoader(new HomeAdapter.GlideImageLoader());
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(1);

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    Ad item = ads.get(i);
                    Intent intent = ActionRouter.resolveIntent(banner.getContext(),
                            new AimiExtra(item.getTargeturitype(), item.getTargeturi(), item.getId(), item.getAdname(), "示例APP金融专区Banner广告"));
                    if (intent != null) {
                        banner.getContext().startActivity(intent);
                    }
                }
            });
        }

        public void bind(List<Ad> ads) {
            // A null list clears the carousel without starting it and leaves ads as it was.
            if (ads == null) {
                banner.setImages(new ArrayList<>());
                return;
            }

            this.ads = ads;

            banner.setImages(ads);
            banner.start();
        }
    }
}
