/*
 * Turns a list of AimiFeed items into three kinds of RecyclerView rows, choosing the kind from
 * each feed's cover type. The constructor computes image sizes once from the display width. The
 * inner holders are non-static, so they read those sizes along with the adapter's context and
 * click listener. RecyclerView asks getItemViewType for the kind, creates a matching holder in
 * onCreateViewHolder, and onBindViewHolder hands that holder the feed at the position.
 */
package com.miralor.aimi.ui.main.club;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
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
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ClubAdapter extends RecyclerView.Adapter {

    /**
     * These fields must stay final with constant initializers, because onCreateViewHolder uses
     * them as switch case labels.
     */
    private final int styleOneType = 5;

    private final int styleTwoType = 6;

    private final int styleThreeType = 7;

    private final Context context;

    /**
     * Pixel width of the default display, read once; sizes derived from it are not recalculated if
     * the width changes later.
     */
    private final int screenWidth;

    private int thumbWidth, thumbHeight;

    private int wideImageWidth, wideImageHeight;

    /**
     * Starts as an empty list. replaceFeeds swaps in the caller's list object, which addFeeds then
     * appends to.
     */
    private List<AimiFeed> feeds = new ArrayList<>();

    private ItemClickListener listener;

    public ClubAdapter(Context context) {
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        screenWidth = size.x;

        // Three thumbnails share the width left after 36dp of spacing
        thumbWidth = (int) ((screenWidth - dpToPx(36)) / 3f);
        // Keeps a 113:75 ratio. On a 1080px screen at density 3, dpToPx(36) is 108, so thumbWidth
        // is (1080-108)/3 = 324 and thumbHeight is 324*75/113 = 215 after truncation.
        thumbHeight = (int) ((float) thumbWidth * 75f / 113f);

        // The wide image spans the width minus 15dp on each side, at a 314:131 ratio. On the same
        // 1080px, density-3 screen it is 1080-90 = 990 by 990*131/314 = 413.
        wideImageWidth = screenWidth - dpToPx(15 * 2);
        wideImageHeight = (int) ((float) wideImageWidth * 131f / 314f);
    }

    @Override
    public int getItemCount() {
        // A null list, possible after replaceFeeds(null), counts as empty, so RecyclerView asks
        // for no positions.
        return feeds == null ? 0 : feeds.size();
    }

    /**
     * BOTTOM1 gives the wide single-image row (7) and BOTTOM3 the three-thumbnail row (5). RIGHT1,
     * any other value or a null cover type gives the single-image row (6).
     */
    @Override
    public int getItemViewType(int position) {
        String viewId = feeds.get(position).getCovertype();
        if ("BOTTOM1".equals(viewId)) {
            return styleThreeType;
        } else if ("BOTTOM3".equals(viewId)) {
            return styleOneType;
        } else if ("RIGHT1".equals(viewId)) {
            return styleTwoType;
        }
        return styleTwoType;
    }

    /**
     * Appends, then redraws the whole list rather than notifying only the inserted range.
     */
    public void addFeeds(List<AimiFeed> feeds) {
        this.feeds.addAll(feeds);
        notifyDataSetChanged();
    }

    /**
     * Uses the current display density and truncates: 36dp at density 2.625 is 94.5, returned as
     * 94.
     */
    public int dpToPx(float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list object itself, so later addFeeds calls append to that same object.
     */
    public void replaceFeeds(List<AimiFeed> feeds) {
        this.feeds = feeds;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FlowStyle1Holder) {
            ((FlowStyle1Holder) holder).bind(feeds.get(position));
        } else if (holder instanceof FlowStyle2Holder) {
            ((FlowStyle2Holder) holder).bind(feeds.get(position));
        } else if (holder instanceof FlowStyle3Holder) {
            ((FlowStyle3Holder) holder).bind(feeds.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Each kind inflates its own row layout with attachToRoot false, since RecyclerView
        // attaches the row itself. An unknown view type returns null.
        switch (viewType) {
            case styleOneType:
                return new FlowStyle1Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_flow_style_1, parent, false));
            case styleTwoType:
                return new FlowStyle2Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_flow_style_2, parent, false));
            case styleThreeType:
                return new FlowStyle3Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_flow_style_3, parent, false));
            default:
                return null;
        }
    }

    public interface ItemClickListener {

        void onItemClick(AimiFeed feed);

    }

    /**
     * Row with three equally sized thumbnails, filled from the feed's first, second and third
     * covers.
     */
    class FlowStyle1Holder extends RecyclerView.ViewHolder {

        /**
         * Feed last bound to this holder. Because RecyclerView reuses holders, clicks report this
         * rather than an earlier item. It is null until the first bind, so a tap before any bind
         * passes null to the listener.
         */
        private AimiFeed feed;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.image1)
        ImageView mImage1;

        @BindView(R.id.image2)
        ImageView mImage2;

        @BindView(R.id.image3)
        ImageView mImage3;

        @BindView(R.id.from)
        TextView mFrom;

        @BindView(R.id.divider_)
        CircleImageView mDivider;

        @BindView(R.id.time)
        TextView mTime;

        @BindView(R.id.views)
        TextView mViews;

        public FlowStyle1Holder(View itemView) {
            super(itemView);

            // Binding must come first, because the size assignments below dereference the bound
            // image fields. Setting LayoutParams here fixes each thumbnail at the adapter's
            // computed size before the row is laid out.
            ButterKnife.bind(this, itemView);

            mImage1.getLayoutParams().width = thumbWidth;
            mImage1.getLayoutParams().height = thumbHeight;

            mImage2.getLayoutParams().width = thumbWidth;
            mImage2.getLayoutParams().height = thumbHeight;

            mImage3.getLayoutParams().width = thumbWidth;
            mImage3.getLayoutParams().height = thumbHeight;
        }

        /**
         * Called for each position this holder shows; the text and image views are all
         * overwritten, so nothing from the previous feed remains in them.
         */
        public void bind(AimiFeed feed) {
            this.feed = feed;
            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());

            GlideUtils.getRequestManager(context)
                    .load(feed.getCover1())
                    .into(mImage1);

            GlideUtils.getRequestManager(context)
                    .load(feed.getCover2())
                    .into(mImage2);

            GlideUtils.getRequestManager(context)
                    .load(feed.getCover3())
                    .into(mImage3);

            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) {
                listener.onItemClick(feed);
            }
        }
    }

    /**
     * Row with one cover image whose size comes from its layout file, since this constructor does
     * not override it.
     */
    class FlowStyle2Holder extends RecyclerView.ViewHolder {

        private AimiFeed feed;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.image)
        ImageView mImage;

        @BindView(R.id.from)
        TextView mFrom;

        @BindView(R.id.divider_)
        CircleImageView mDivider;

        @BindView(R.id.time)
        TextView mTime;

        @BindView(R.id.views)
        TextView mViews;

        public FlowStyle2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AimiFeed feed) {
            this.feed = feed;
            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());

            GlideUtils.getRequestManager(context)
                    .load(feed.getCover1())
                    .into(mImage);

            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) {
                listener.onItemClick(feed);
            }
        }
    }

    /**
     * Row with one wide cover image, which the constructor sizes to wideImageWidth by
     * wideImageHeight.
     */
    class FlowStyle3Holder extends RecyclerView.ViewHolder {

        private AimiFeed feed;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.image)
        ImageView mImage;

        @BindView(R.id.from)
        TextView mFrom;

        @BindView(R.id.divider_)
        CircleImageView mDivider;

        @BindView(R.id.time)
        TextView mTime;

        @BindView(R.id.views)
        TextView mViews;


        public FlowStyle3Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mImage.getLayoutParams().width = wideImageWidth;
            mImage.getLayoutParams().height = wideImageHeight;
        }

        public void bind(AimiFeed feed) {
            this.feed = feed;
            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());

            GlideUtils.getRequestManager(context)
                    .load(feed.getCover1())
                    .into(mImage);

            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) {
                listener.onItemClick(feed);
            }
        }
    }
}
