/*
 * Lists time-limited deals; each row shows an image, prices and a remaining-time label that ticks
 * every second. Each ViewHolder owns a main-thread Handler and a refresher Runnable. bind starts
 * the tick, detaching from the window or recycling stops it, and reattaching restarts it. A click
 * on a row goes to the optional HomeClickListener.
 */
package com.miralor.aimi.ui.main.home;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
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
import com.miralor.aimi.data.model.BusinessModel;
import com.miralor.aimi.utils.GlideUtils;

import java.util.List;

public class TimeLimitAdapter extends RecyclerView.Adapter<TimeLimitAdapter.ViewHolder> {


    private List<BusinessModel> items;
    /**
     * May be null, in which case clicks do nothing; bind captures the value current at bind time,
     * so set it before rows are bound.
     */
    private HomeAdapter.HomeClickListener listener;

    TimeLimitAdapter(List<BusinessModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Stops this holder's countdown when the row goes back to the pool, so no tick writes into
        // a recycled view.
        holder.handler.removeCallbacksAndMessages(null);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(parent);
    }

    public void setListener(HomeAdapter.HomeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.business_image)
        ImageView businessImage;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.discount_tv)
        TextView discountTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.now_price_tv)
        TextView nowPriceTv;
        @BindView(R.id.origin_price_tv)
        TextView originPriceTv;

        /**
         * Posts to the main looper, so ticks can update the views directly.
         */
        Handler handler = new Handler(Looper.getMainLooper());

        /**
         * The countdown of the latest bind, which the attach listener also uses to resume it.
         */
        Runnable refresher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is added once per holder and reads the refresher field when the event
            // fires, so it resumes the most recent binding. Removing pending callbacks first keeps
            // an attach from starting a second tick.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if(refresher != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(refresher, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacksAndMessages(null);
                }
            });
        }

        public static ViewHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false);
            return new ViewHolder(view);
        }

        public void bind(final BusinessModel business, final HomeAdapter.HomeClickListener listener) {
            GlideUtils.getRequestManager(itemView.getContext()).load(business.getSkuImgUrl()).into(businessImage);
            timeTv.setText(business.getRestTime());
            discountTv.setText(business.getShortDesc());
            nameTv.setText(business.getGrouponTitle());
            nowPriceTv.getPaint().setFakeBoldText(true);
            nowPriceTv.setText(business.getSeckillPrice());
            originPriceTv.setText("￥" + business.getOriginalPrice());
            // OR-ing in the strike-through flag keeps the other paint flags; since bind sets it
            // for every row, each original price is struck through.
            originPriceTv.setPaintFlags(originPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Each tick recomputes the rest time from the business and updates the label. It then
            // reposts itself one second later, stopping once isEnd reports the time as ended.
            refresher = new Runnable() {
                @Override
                public void run() {
                    String time = business.getRestTime();
                    timeTv.setText(time);
                    if(business.isEnd(time)) {
                        return;
                    }
                    handler.postDelayed(this, 1000);
                }
            };
            // 取消上一次绑定时的倒计时
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(refresher, 1000);
            // Captures this bind's business and listener, so a click reports the business shown in
            // the row.
            itemView.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onBusinessClick(business);
                }
            });
        }
    }
}
