/*
 * Lays out the welfare list as RecyclerView rows. There is an optional banner header first, then
 * one row per welfare, or a single empty-state row when there are none. Every positional method
 * uses the same rule: a header exists only while bannerAds is non-null. Row buttons send the
 * tapped welfare to the listener. Banner taps open the ad's target through ActionRouter. The
 * banner size is computed once in the constructor from the display width and read by HeaderHolder.
 */
package com.miralor.aimi.ui.welfare;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Welfare;
import com.miralor.aimi.ui.main.home.HomeAdapter;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WelfareListAdapter extends RecyclerView.Adapter<IViewHolder> {
  public static final int TYPE_HEADER = 0;
  public static final int TYPE_ITEM = 1;
  public static final int TYPE_EMPTY = 2;

  public static final String LABEL_TO_COMPLETE = "去完成";
  public static final String LABEL_RECEIVE = "领取";
  public static final String LABEL_RECEIVED = "已领取";

  /**
   * These are static, so each new adapter overwrites the size used by all header holders.
   */
  private static int bannerWidth;
  private static int bannerHeight;

  public interface OnWelfareActionListener {
    void onWelfareAction(Welfare welfare);
  }

  private List<Ad> ads;

  /**
   * Starts empty so that getItemCount works before the first setWelfares.
   */
  private List<Welfare> welfares = new ArrayList<>();
  public OnWelfareActionListener listener;

  private final Context context;
  private List<Ad> bannerAds;

  // The banner header takes the first row when present
  private int toDataIndex(int index) {
    // With a banner, position 3 maps to welfares index 2. Without one it stays 3.
    if (bannerAds == null) {
      return index;
    } else {
      return (index - 1);
    }
  }

  public WelfareListAdapter(Context context) {
    this.context = context;
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    Display disp = wm.getDefaultDisplay();
    disp.getSize(size);
    // size.x is the display width in the current orientation.
    int shortEdge = size.x;
    // A width of 1080 px at density 3 loses 96 px for the 32 dp margins, giving 984. The height is
    // 984*27/71 = 374.
    bannerWidth = shortEdge - dpToPx(16 * 2);
    bannerHeight = bannerWidth * 27 / 71;
  }

  public int dpToPx(float dp) {
    Resources r = context.getResources();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
  }

  @Override
  public void onBindViewHolder(IViewHolder holder, int position) {
    // EmptyHolder has nothing to bind and falls through both checks.
    if (holder instanceof ViewHolder) {
      ((ViewHolder) holder).bindWelfare(welfares.get(toDataIndex(position)));
    } else if (holder instanceof HeaderHolder) {
      ((HeaderHolder) holder).bindBanners(bannerAds);
    }
  }

  @Override
  public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welfare_center, parent, false));
    } else if (viewType == TYPE_EMPTY) {
      return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_empty, parent, false));
    }
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_welfare, parent, false));
  }

  @Override
  public int getItemCount() {
    // Banner plus 3 welfares gives 4 rows. Banner plus 0 welfares gives 2 rows, the header and the
    // empty row. No banner and 0 welfares gives 1 row.
    int extra = (bannerAds == null) ? 0 : 1;
    int size = welfares.size() + extra;
    if (welfares.size() == 0) {
      size += 1;
    }

    return size;
  }

  @Override
  public int getItemViewType(int position) {
    // With a banner and no welfares, position 1 is TYPE_EMPTY. When welfares exist, every
    // non-header position is TYPE_ITEM.
    if (position == 0 && bannerAds != null) {
      return TYPE_HEADER;
    } else {
      if (welfares.size() == 0) {
        return TYPE_EMPTY;
      } else {
        return TYPE_ITEM;
      }
    }
  }

  public void setBanners(List<Ad> ads) {
    // An empty list is stored as null, so it removes the header row instead of showing an empty
    // carousel.
    bannerAds = ads.isEmpty() ? null : ads;
    notifyDataSetChanged();
  }

  public void setWelfares(List<Welfare> data) {
    // The given list is stored as it is, and the counts above follow its size.
    welfares = data;
    notifyDataSetChanged();
  }

  public void setOnWelfareActionListener(OnWelfareActionListener listener) {
    this.listener = listener;
  }

  class ViewHolder extends IViewHolder {
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.ensure_btn)
    Button ensureBtn;

    @BindView(R.id.content_tv)
    TextView contentTv;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindWelfare(final Welfare welfare) {
      // The button shows for a completed task, or for an unfinished one with both an action uri
      // and a type. Otherwise it is hidden, yet it is still labelled below.
      if (welfare.isCompleted() || (!TextUtils.isEmpty(welfare.getActionuri()) && !TextUtils.isEmpty(welfare.getActionuritype()))) {
        ensureBtn.setVisibility(View.VISIBLE);
      } else {
        ensureBtn.setVisibility(View.GONE);
      }

      titleTv.setText(welfare.getTitle());
      ensureBtn.setText(welfare.getVerifytype());
      // Three states decide the label and style: not completed shows "to complete" in pink border,
      // completed but not received shows "receive", and received shows "received" on the gradient.
      if (!welfare.isCompleted()) {
        ensureBtn.setText(LABEL_TO_COMPLETE);
        ensureBtn.setBackgroundResource(R.drawable.shape_pink_border);
        ensureBtn.setTextColor(itemView.getResources().getColor(R.color.pink_brown));
      } else if (!welfare.isReceived()) {
        ensureBtn.setText(LABEL_RECEIVE);
        ensureBtn.setBackgroundResource(R.drawable.shape_gradient_bg);
        ensureBtn.setTextColor(itemView.getResources().getColor(R.color.white));
      } else {
        ensureBtn.setText(LABEL_RECEIVED);
        ensureBtn.setBackgroundResource(R.drawable.shape_gradient_bg);
        ensureBtn.setTextColor(itemView.getResources().getColor(R.color.white));
      }
      contentTv.setText(welfare.getSummary());
      // The click listener is set again on each bind, because recycled holders are reused for
      // other welfares.
      ensureBtn.setOnClickListener(v -> onEnsureClick(welfare, v));
    }

    private void onEnsureClick(Welfare welfare, View v) {
      if (listener != null) {
        listener.onWelfareAction(welfare);
      }
    }
  }

  static class EmptyHolder extends IViewHolder {
    public EmptyHolder(View itemView) {
      super(itemView);
    }
  }

  class HeaderHolder extends IViewHolder {
    @BindView(R.id.carousels)
    Banner banner;

    List<Ad> banners;

    public HeaderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The layout params are changed before the view is laid out, so the banner takes the size
      // computed in the constructor.
      banner.getLayoutParams().width = bannerWidth;
      banner.getLayoutParams().height = bannerHeight;
      banner.setImageLoader(new HomeAdapter.GlideImageLoader());
      banner.isAutoPlay(true);
      banner.setDelayTime(3000);
      banner.setIndicatorGravity(1);
      banner.setOnBannerListener(new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
          // position indexes banners, which is the list saved by the last non-null bindBanners.
          Ad ad = banners.get(position);
          Intent intent = ActionRouter.resolveIntent(banner.getContext(),
              new AimiExtra(ad.getTargeturitype(), ad.getTargeturi(), ad.getId(), ad.getAdname(), " 爱米社区APP福利中心Banner广告")
          );
          if (intent != null) {
            banner.getContext().startActivity(intent);
          }
        }
      });
    }

    public void bindBanners(List<Ad> ads) {
      // A null list clears the images but leaves banners as it was.
      if (ads == null) {
        banner.setImages(new ArrayList<String>());
      } else {
        banners = ads;
        banner.setImages(ads);
        banner.start();
      }
    }
  }
}
