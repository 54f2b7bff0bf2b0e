/*
 * Feeds a RecyclerView with one list built from three row kinds: an optional ad carousel at
 * position 0, then one row per coupon, or a single empty row when there are no coupons. ads being
 * null is what marks the carousel as absent, and every position conversion shifts by one when it
 * is present. The constructor measures the screen once to size the banner. Coupon rows get the
 * CouponActionListener at bind time and report taps on their action area or card back to it,
 * choosing the callback from the coupon's receivable flag and remaining quota.
 */
package com.miralor.aimi.ui.coupon.pick;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.ui.main.home.HomeAdapter;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PickCouponAdapter extends RecyclerView.Adapter<IViewHolder> {

  /**
   * Static so the static holder classes can read them; each new adapter overwrites the size for
   * every instance.
   */
  private static int bannerWidth;
  /**
   * Derived as bannerWidth * 27 / 71 with integer division; a 1020 px width gives 27540 / 71 = 387
   * px.
   */
  private static int bannerHeight;
  private CouponActionListener actionListener;
  final private Context context;
  /**
   * The three view types, 0 for ads, 1 for coupons and 2 for the empty row, must stay distinct
   * because onCreateViewHolder and onBindViewHolder both branch on them.
   */
  private int adViewType = 0;
  //ad and coupon concatenate into the same adapter
  private List<Ad> ads;
  private int couponViewType = 1;
  private int emptyViewType = 2;
  private List<Coupon> coupons = new ArrayList<>();
  public PickCouponAdapter(Context ctx) {
    context = ctx;

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    wm.getDefaultDisplay().getSize(size);
    // Screen width less 20 dp; on a 1080 px screen at density 3, dpToPx(20) is 60, so the banner
    // is 1020 px wide.
    bannerWidth = size.x - dpToPx(20);
    bannerHeight = bannerWidth * 27 / 71;
  }

  /**
   * Maps an adapter position to an index in coupons by removing the carousel row when ads is
   * non-null; position 3 becomes index 2.
   */
  private int toDataPosition(int viewPosition) {
    if (ads == null) {
      return viewPosition;
    } else {
      return viewPosition - 1;
    }
  }

  /**
   * Appends to whatever list coupons currently refers to and redraws every row.
   */
  public void addCoupons(List<Coupon> couponList) {
    coupons.addAll(couponList);
    notifyDataSetChanged();
  }

  public int dpToPx(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /**
   * Counts the coupons, plus one for the carousel, plus one for the empty row when there are no
   * coupons; ads with no coupons gives 2 rows, and three coupons without ads gives 3.
   */
  @Override public int getItemCount() {
    int count = coupons.size();
    if (ads != null) {
      count++;
    }
    if(coupons.size()==0) count++;
    return count;
  }

  /**
   * Any non-carousel position is the empty row when coupons is empty, so with ads present,
   * position 1 is empty.
   */
  @Override public int getItemViewType(int position) {
    if (position == 0 && ads != null) {
      return adViewType;
    } else {
      if(coupons.size()==0){
        return emptyViewType;
      }else return couponViewType;
    }
  }

  /**
   * The listener is copied onto the holder on every bind, so a listener set later reaches each row
   * the next time it is bound.
   */
  @Override public void onBindViewHolder(IViewHolder holder, int position) {
    if (getItemViewType(position) == adViewType) {
      ((CouponCenterAdViewHolder) holder).bindAds(ads);
    }else if(getItemViewType(position)==emptyViewType){
      // the empty view has nothing to bind
    } else {
      ((PickCouponViewHolder) holder).actionListener = actionListener;
      ((PickCouponViewHolder) holder).bind(coupons.get(toDataPosition(position)));
    }
  }

  @Override public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == adViewType) {
      return new CouponCenterAdViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_coupon_center_carousels, parent, false));
    }else if(viewType==emptyViewType){
      return new EmptyViewHolder2(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_empty, parent, false));
    } else{
      return new PickCouponViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_coupon, parent, false));
    }
  }

  /**
   * Finds the first coupon with the same uuid, marks it as no longer receivable, stores the
   * returned usercouponid and redraws only that row; a match at index 2 with ads present redraws
   * position 3. When nothing matches, nothing changes.
   */
  public void updateCoupon(Coupon coupon) {
    for (int i = 0; i < coupons.size(); i++) {
      if (coupon.getUuid().equals(coupons.get(i).getUuid())) {
        coupons.get(i).setRecieveable(false);
        coupons.get(i).setUsercouponid(coupon.getUsercouponid());
        notifyItemChanged(ads!=null ? i + 1 : i);
        break;
      }
    }
  }


  /**
   * An empty list is stored as null, so no carousel row appears and coupon positions are not
   * shifted.
   */
  public void setAds(List<Ad> listAds) {
    this.ads = listAds.isEmpty() ? null : listAds;
    notifyDataSetChanged();
  }

  /**
   * Neither redraws nor maps empty to null, so the caller must trigger a refresh, and an empty
   * non-null list still counts as a carousel row.
   */
  public void setAdsSilently(List<Ad> adList)
  {
    this.ads = adList;
  }

  /**
   * Keeps the caller's list itself, so later addCoupons and updateCoupon calls change that same
   * list.
   */
  public void setCoupons(List<Coupon> listCoupons) {
    this.coupons = listCoupons;
    notifyDataSetChanged();
  }

  /**
   * Returns this so the call can be chained after the constructor.
   */
  public PickCouponAdapter setActionListener(CouponActionListener actionListener) {
    this.actionListener = actionListener;
    return this;
  }

  static class EmptyViewHolder2 extends IViewHolder {
      public EmptyViewHolder2(View view)  {
        super(view);
      }

  }

  /**
   * Sizes the banner from the static dimensions, then sets autoplay every 3000 ms and a click
   * handler that opens the target resolved for the tapped ad.
   */
  static class CouponCenterAdViewHolder extends IViewHolder {
    @BindView(R.id.carousels) Banner banner;
    List<Ad> ads;
    public CouponCenterAdViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      banner.getLayoutParams().width = bannerWidth;
      banner.getLayoutParams().height = bannerHeight;
      banner.setImageLoader(new HomeAdapter.GlideImageLoader());
      banner.isAutoPlay(true);
      banner.setDelayTime(3000);
      banner.setIndicatorGravity(1);
      banner.setOnBannerListener(new OnBannerListener() {
        // position indexes the list last passed to bindAds; the label passed with the ad's fields
        // is fixed text for this carousel.
        @Override public void OnBannerClick(int position) {
          Ad ad = ads.get(position);
          Intent intent = ActionRouter.resolveIntent(banner.getContext(),
              new AimiExtra(ad.getTargeturitype(),ad.getTargeturi(),ad.getId(),ad.getAdname()," 示例应用领券中心Banner广告"));
          // resolveIntent can yield null, and then the tap does nothing.
          if (intent!=null) {
            banner.getContext().startActivity(intent);
          }
        }
      });
    }

    /**
     * A null list clears the images without starting the banner and keeps any earlier ads;
     * otherwise the list is kept for clicks and the banner restarts with it.
     */
    public void bindAds(List<Ad> listAds) {
      if (listAds==null)  {
        banner.setImages(new ArrayList<String>());
      }else {
        this.ads = listAds;
        banner.setImages(listAds);
        banner.start();
      }
    }

  }

  /**
   * type is 1 when the coupon can still be received and 0 otherwise, as passed by
   * PickCouponViewHolder.
   */
  public interface CouponActionListener {
    void onReceiveClick(Coupon coupon);

    void onActionClick(Coupon coupon, int type);

    void onUsedClick(Coupon coupon);
  }

  static class PickCouponViewHolder extends IViewHolder {
    private final Context context;

    @BindView(R.id.coupon_value_front) TextView mCouponValueFront;
    @BindView(R.id.coupon_value) TextView mCouponValue;
    @BindView(R.id.coupon_value_behind) TextView mCouponValueBehind;
    @BindView(R.id.min_value) TextView mMinValue;
    @BindView(R.id.description) TextView mDescription;
    @BindView(R.id.scope) TextView mScope;
    @BindView(R.id.expiration_date) TextView mExpirationDate;
    @BindView(R.id.status_img) ImageView mStatusImg;
    @BindView(R.id.progress_status) TextView mProgressStatus;
    @BindView(R.id.progress) ProgressBar mProgress;
    @BindView(R.id.coupon_action) TextView mCouponAction;
    @BindView(R.id.pick_coupon_layout) FrameLayout mPickCouponLayout;
    @BindView(R.id.cardview) CardView mCardview;
    private Coupon coupon;
    private CouponActionListener actionListener;

    public PickCouponViewHolder(View view) {
      super(view);
      context = view.getContext();
      ButterKnife.bind(this, view);
    }

    /**
     * Percent coupons split the value text on the dot: "8.5" shows "8." with "5折", and "8" shows
     * "8" with "折". Other coupons show the text whole, with the front label visible and the behind
     * label hidden.
     */
    public void bind(Coupon coupon) {
      this.coupon = coupon;
      if (coupon.isPercent()) {
        mCouponValueFront.setVisibility(View.GONE);
        mCouponValueBehind.setVisibility(View.VISIBLE);
        String[] couponValues = (coupon.CouponValueDes().split("\\."));
        if (couponValues.length == 1) {
          mCouponValue.setText(couponValues[0]);
          // 优惠券价值
          mCouponValueBehind.setText("折");
        } else {

          mCouponValue.setText(couponValues[0] + ".");
          // 优惠券价值
          mCouponValueBehind.setText(couponValues[1] + "折");
        }
      } else {
        mCouponValue.setText(coupon.CouponValueDes());
        mCouponValueBehind.setVisibility(View.GONE);
        mCouponValueFront.setVisibility(View.VISIBLE);
      }
      // 优惠券最小价值
      mMinValue.setText(coupon.getCouponMinDes());
      // 优惠券描述
      mDescription.setText(coupon.getDescription());

      // A null end date shows fixed text instead of a deadline.
      if (coupon.getEnddate() == null) {
        mExpirationDate.setText("长期有效");
      } else {
        mExpirationDate.setText( "领取截止："+coupon.getEnddate() );
      }

      // Three states are drawn: receivable with quota left shows the progress bar and a
      // highlighted action; receivable with no quota left shows the ic_coupon_pick_no image; not
      // receivable shows the ic_coupon_picked image. toCouponAction branches the same way.
      if (coupon.isRecieveable()) {
        if (coupon.getRestquota()>0) {
          mStatusImg.setVisibility(View.INVISIBLE);
          mProgressStatus.setVisibility(View.VISIBLE);
          mProgress.setVisibility(View.VISIBLE);
          // The rate is scaled by 100 and truncated, so 0.456 gives 45.
          mProgress.setProgress((int) (coupon.getRecieverate() * 100));
          mCouponAction.setText("立即领取");
          mCouponAction.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button_pressed_yellow));
          mCouponAction.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {
          mStatusImg.setVisibility(View.VISIBLE);
          mStatusImg.setImageResource(R.drawable.ic_coupon_pick_no);
          mProgressStatus.setVisibility(View.INVISIBLE);
          mProgress.setVisibility(View.INVISIBLE);
          mCouponAction.setText("去看看");
          mCouponAction.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button));
          mCouponAction.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
      } else {
        mStatusImg.setVisibility(View.VISIBLE);
        mStatusImg.setImageResource(R.drawable.ic_coupon_picked);
        // 优惠券进度是否显示
        mProgressStatus.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.INVISIBLE);
        mCouponAction.setText("去使用");
        mCouponAction.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button));
        mCouponAction.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
      }
    }

    /**
     * Does nothing until bind and the adapter have set coupon and actionListener; otherwise it
     * calls receive, action type 1 or used, matching the state bind drew.
     */
    @OnClick(R.id.pick_coupon_layout) void toCouponAction() {
      if (coupon!=null&&actionListener!=null) {
        if (coupon.isRecieveable()) {
          if (coupon.getRestquota()>0) {
            actionListener.onReceiveClick(coupon);
          }else {
            actionListener.onActionClick(coupon,1);
          }
        } else {
          actionListener.onUsedClick(coupon);
        }
      }
    }

    /**
     * Quota is not checked here: a receivable coupon always reports type 1, any other coupon
     * reports type 0.
     */
    @OnClick(R.id.cardview) void toCouponInfo() {
      if (coupon!=null&&actionListener!=null) {
        if (coupon.isRecieveable()) {
          actionListener.onActionClick(coupon,1);
        }else {
          actionListener.onActionClick(coupon,0);
        }
      }
    }
  }

}
