/*
 * Shows a shopping page from a ShoppingBusinessModel: row 0 is a header, and each later row is one
 * product. The header is a banner carousel when the model has banners, and an empty placeholder
 * otherwise. Product rows map position p to productDtoList index p - 1. A banner tap resolves the
 * ad's target through ActionRouter, and a product tap opens PinHuiActivity with the product URL
 * and reference extras. setModel does not refresh the list, so the caller must notify the adapter
 * after changing the model.
 */
package com.miralor.aimi.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.ShoppingBusinessModel;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PictureUtils;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.widget.EmptyViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class ShoppingBusinessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_BUSINESS = 1;
    public static final int TYPE_EMPTY = 99;
    private ShoppingBusinessModel model;
    private HomeAdapter.HomeClickListener clickListener;

    /**
     * Either argument may be null; a null model gives no rows.
     */
    public ShoppingBusinessAdapter(ShoppingBusinessModel model, HomeAdapter.HomeClickListener clickListener) {
        this.model = model;
        this.clickListener = clickListener;
    }

    /**
     * Only swaps the model; the RecyclerView keeps showing the old rows until the adapter is
     * notified.
     */
    public void setModel(ShoppingBusinessModel model) {
        this.model = model;
    }

    @Override
    public int getItemCount() {
        if (model == null) {
            return 0;
        }
        // The header row is counted even without products: 3 products give 4 rows, and a null
        // product list gives 1.
        return model.getProductDtoList() != null ? 1 + model.getProductDtoList().size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The model is non-null here, because a null model gives a count of 0 and no positions are
        // asked for.
        if (position == 0) {
            if (model.getBannerList() == null || model.getBannerList().size() == 0) {
                return TYPE_EMPTY;
            }
            return TYPE_HEADER;
        }
        return TYPE_BUSINESS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are dispatched by class, so the empty placeholder receives no binding.
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.bind(model.getBannerList(), clickListener);
        } else if (holder instanceof BusinessHolder) {
            BusinessHolder businessHolder = (BusinessHolder) holder;
            // The header takes position 0, so position 1 shows product 0.
            businessHolder.bind(model.getProductDtoList().get(position - 1), clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("createHolder", "" + viewType);
        if (viewType == TYPE_HEADER) {
            return HeaderHolder.create(parent);
        } else if (viewType == TYPE_BUSINESS) {
            return BusinessHolder.create(parent);
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view_holder, parent, false);
            return new EmptyViewHolder(root);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.carousels)
        Banner banner;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The loader, autoplay and a 3000 ms slide delay are set once per holder, not on each
            // bind.
            banner.setImageLoader(new GlideImageLoader());
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(1);
        }

        static HeaderHolder create(ViewGroup parent) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_business_header, parent, false);
            return new HeaderHolder(root);
        }

        /**
         * The tapped banner position indexes the same list that bind passed to setImages. If
         * resolveIntent returns null, nothing opens.
         */
        private void openBannerAd(List<Ad> ads, int position) {
            Ad bannerAd = ads.get(position);
            Intent intent = ActionRouter.resolveIntent(banner.getContext(), new AimiExtra(bannerAd.getTargeturitype(), bannerAd.getTargeturi()));
            if (intent != null) {
                banner.getContext().startActivity(intent);
            }
        }

        /**
         * The tap lambda captures this bind's list, so a rebound header opens ads from its current
         * banners.
         */
        public void bind(List<Ad> ads, HomeAdapter.HomeClickListener clickListener) {
            banner.setImages(ads);
            banner.start();
            banner.setOnBannerListener(position -> {
                openBannerAd(ads, position);
            });
        }

        public static class GlideImageLoader extends ImageLoader {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back each element given to setImages, so the cast holds as long
                // as only Ad lists are passed to bind.
                Ad ad = (Ad) path;
                GlideUtils
                        .getRequestManager(context)
                        .load(ad.getMediaurl())
                        .into(imageView);
            }
        }
    }

    static class BusinessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.now_price_tv)
        TextView nowPriceTv;
        @BindView(R.id.origin_price_tv)
        TextView originPriceTv;

        public BusinessHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        static BusinessHolder create(ViewGroup parent) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_business, parent, false);
            return new BusinessHolder(root);
        }

        private void openProductUrl(ShoppingBusinessModel.ShoppingBusiness business, View view) {
            // Products without a URL ignore taps.
            if (business.getProductUrl() == null) {
                return;
            }

            // The extras carry the product URL, a "PINHUI" URL type, the SKU id, the title and a
            // fixed reference-type label.
            Intent intent = new Intent(itemView.getContext(), PinHuiActivity.class);
            intent.putExtra("target_url", business.getProductUrl());
            intent.putExtra("url_type", "PINHUI");
            intent.putExtra("refid", business.getSkuId());
            intent.putExtra("refname", business.getProductTitle());
            intent.putExtra("reftype", "爱米社区APP社区推荐");
            itemView.getContext().startActivity(intent);
        }

        public void bind(ShoppingBusinessModel.ShoppingBusiness business, HomeAdapter.HomeClickListener clickListener) {
            nameTv.setText(business.getProductTitle());
            introduceTv.setText(business.getProductDesc());
            nowPriceTv.setText(business.getSalePrice());
            originPriceTv.setText(business.getRetailPrice());
            // The strike-through flag is OR-ed into the existing paint flags, so the original
            // price always shows crossed out and the text's other flags are kept.
            originPriceTv.setPaintFlags(originPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            PictureUtils.loadImage(itemView.getContext(), business.getCoverImg(), image, -1, -1, 0);
            // The listener is reset on each bind, so a recycled row opens the product it shows
            // now.
            itemView.setOnClickListener(view -> openProductUrl(business, view));
        }
    }
}
