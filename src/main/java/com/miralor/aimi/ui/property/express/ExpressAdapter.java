/*
 * Feeds a RecyclerView with a list of parcel pickups, optionally headed by an advertising carousel
 * row. When the carousel list is non-null, position 0 is the banner (view type 0) and every
 * express row sits one position lower, so getItemCount, getItemViewType and toDataPosition all
 * branch on that null check. Each row takes one of three looks chosen by its status string, and
 * the sign button forwards its holder position and Express to an OnSignListener. After a
 * successful sign the caller passes that position to markSigned, which rewrites the status locally
 * and redraws only that row.
 */
package com.miralor.aimi.ui.property.express;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Express;
import com.miralor.aimi.ui.main.home.HomeAdapter;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<IViewHolder> {

  private final Context context;
  private List<Express> expresses = new ArrayList<>();
  private List<Ad> carousels;
  private OnSignListener signListener;

  /**
   * Banner size is fixed at construction from the default display width, so a later rotation or
   * resize does not change it.
   */
  private final int bannerWidth;
  private final int bannerHeight;
  private final int screenWidth;

  public ExpressAdapter(Context context) {
    this.context = context;
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    wm.getDefaultDisplay().getSize(size);
    screenWidth = size.x;
    bannerWidth = screenWidth;
    // Height keeps a 25:7 ratio to width; on a 1080-pixel-wide display it is 1080 * 7 / 25 =
    // 302.4, truncated to 302.
    bannerHeight = (int) (bannerWidth * 7f / 25f);
  }

  /**
   * Appends to the current list, so that list must be mutable; after setExpresses it is whatever
   * list the caller handed over.
   */
  public void addExpresses(List<Express> data) {
    expresses.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * With carousels set and 3 expresses the count is 4; an empty carousel list still adds the
   * header row, since only null removes it.
   */
  @Override public int getItemCount() {
    if (carousels != null) {
      return expresses.size() + 1;
    } else {
      return expresses.size();
    }
  }

  @Override public int getItemViewType(int position) {
    if (position == 0 && carousels != null) {
      return 0;
    }
    return 1;
  }

  /**
   * The type is recomputed from the position, so the casts below rely on onCreateViewHolder having
   * built the holder with the same getItemViewType rule.
   */
  @Override public void onBindViewHolder(IViewHolder holder, int position) {
    int type = getItemViewType(position);
    if (type == 0) {
      ((CarouselsHolder) holder).bindCarousels(carousels);
    } else {
      if (carousels == null) {
        ((ExpressHolder) holder).bindExpress(expresses.get(toDataPosition(position)));
      } else {
        ((ExpressHolder) holder).bindExpress(expresses.get(toDataPosition(position)));
      }
    }

  }

  // The carousel header, when present, shifts all express rows down by one
  private int toDataPosition(int pagePosition) {
    if (carousels == null) {
      return pagePosition;
    }
    return pagePosition - 1;
  }

  @Override public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return new CarouselsHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_express_carousels, parent, false));
    } else {
      return new ExpressHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_express, parent, false));
    }
  }

  /**
   * Notifies the whole list because adding or removing the header shifts every row position.
   */
  public void setCarousels(List<Ad> carousel) {
    this.carousels = carousel;
    notifyDataSetChanged();
  }

  /**
   * Sets the header without notifying; the activity calls this before the adapter is attached to
   * the list, when there is nothing to redraw.
   */
  public void setCarouselsSilently(List<Ad> carousels) {
    this.carousels = carousels;
  }

  /**
   * Replaces the list by reference, so later addExpresses calls mutate the caller's list.
   */
  public void setExpresses(List<Express> expresses) {
    this.expresses = expresses;
    notifyDataSetChanged();
  }

  public void setSignListener(OnSignListener signListener) {
    this.signListener = signListener;
  }

  /**
   * position is an adapter position; the check returns early when it maps past the end of the
   * list, and the local status change makes bindExpress show the disabled signed button without a
   * reload.
   */
  public void markSigned(int position) {
    if (toDataPosition(position) >= expresses.size()) {
      return;
    }
    Express express = expresses.get(toDataPosition(position));
    express.setStatus("APP_SIGN_TEMP");
    notifyItemChanged(position);
  }

  class ExpressHolder extends IViewHolder {

    private Express express;
    @BindView(R.id.pick_express_code) TextView mPickExpressCode;
    @BindView(R.id.sign) Button mSign;
    @BindView(R.id.express_code_layout) LinearLayout mExpressCodeLayout;
    @BindView(R.id.express_name) TextView mExpressName;
    @BindView(R.id.express_code) TextView mExpressCode;
    @BindView(R.id.express_status) TextView mExpressStatus;
    @BindView(R.id.express_time) TextView mExpressTime;
    @BindView(R.id.express_status_layout) LinearLayout mExpressStatusLayout;

    public ExpressHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Picks the look from the status: INIT shows an enabled sign button, APP_SIGN_TEMP the same
     * details with a disabled signed button, and any other value, null included, hides the pickup
     * code and shows the status text and time in the lighter gray.
     */
    public void bindExpress(Express express) {
      this.express = express;
      if ("INIT".equals(express.getStatus())) {
        mSign.setText(R.string.sign);
        mSign.setEnabled(true);
        mExpressCodeLayout.setVisibility(View.VISIBLE);
        mExpressStatusLayout.setVisibility(View.GONE);
        mPickExpressCode.setText(express.getPickupcode());

        mExpressName.setText(express.getCompanyname());
        mExpressName.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.gray_33));
        mExpressCode.setText(express.getExpressno());
        mExpressCode.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.gray_33));
      } else if ("APP_SIGN_TEMP".equals(express.getStatus())) {
        mSign.setText(R.string.signed);
        mSign.setEnabled(false);
        mExpressCodeLayout.setVisibility(View.VISIBLE);
        mExpressStatusLayout.setVisibility(View.GONE);
        mPickExpressCode.setText(express.getPickupcode());

        mExpressName.setText(express.getCompanyname());
        mExpressName.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.gray_33));
        mExpressCode.setText(express.getExpressno());
        mExpressCode.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.gray_33));
      } else {
        mExpressCodeLayout.setVisibility(View.GONE);
        mExpressStatusLayout.setVisibility(View.VISIBLE);
        mExpressName.setText(express.getCompanyname());
        mExpressName.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.gray_66));
        mExpressCode.setText(express.getExpressno());
        mExpressCode.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.gray_66));

        mExpressStatus.setText(express.getStatusdesc());
        mExpressTime.setText(express.getOuton());
      }
    }

    /**
     * Does nothing until the adapter's owner has called setSignListener.
     */
    @OnClick(R.id.sign) void onClickSign() {
      if (signListener != null) {
        signListener.onSignClick(getItemPosition(), express);
      }
    }
  }

  class CarouselsHolder extends IViewHolder {

    @BindView(R.id.carousels) Banner banner;

    /**
     * Banner size and options are set once per holder here; bindCarousels only supplies the images
     * and starts playback.
     */
    public CarouselsHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      this.banner.getLayoutParams().width = bannerWidth;
      this.banner.getLayoutParams().height = bannerHeight;
      // 设置图片加载器
      banner.setImageLoader(new HomeAdapter.GlideImageLoader());
      // 决定是否开启自动轮播
      banner.isAutoPlay(true);
      // 设置轮播时间
      banner.setDelayTime(2000);
      // 设置指示器位置
      banner.setIndicatorGravity(1);
      banner.setOnBannerListener(new OnBannerListener() {
        @Override public void OnBannerClick(int i) {
          // The size check guards against the list having been replaced by a shorter one since the
          // banner last started.
          if (carousels != null && i < carousels.size()) {
            Ad ad = carousels.get(i);
            AimiExtra extra = new AimiExtra(ad.getTargeturitype(), ad.getTargeturi(), ad.getId(),
                ad.getAdname(),
                "示例家园APP快递Banner广告");
            Intent intent = ActionRouter.resolveIntent(context, extra);
            // No activity starts when ActionRouter cannot resolve the ad's target.
            if (intent != null) {
              context.startActivity(intent);
            }
          }
        }
      });
    }

    /**
     * A null list hides the row; a non-null one shows it and restarts the banner with those
     * images.
     */
    public void bindCarousels(List<Ad> carousels) {

      if (carousels == null) {
        itemView.setVisibility(View.GONE);
      } else {
        itemView.setVisibility(View.VISIBLE);
        //设置图片集合
        banner.setImages(carousels);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
      }
    }
  }

  /**
   * Receives the adapter position and the Express of the row whose sign button was clicked.
   */
  interface OnSignListener {
    void onSignClick(int position, Express express);
  }
}
