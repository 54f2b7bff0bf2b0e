/*
 * Shows one merchant's page with its coupons and branch contacts, loaded by a merchant id taken
 * from the starting Intent. onCreate binds the views, then loadFromIntent reads the id, links the
 * toolbar fade to scrolling, creates the presenter with the anonymous view listener and calls
 * reload. showMerchantSuper builds one CouponViewHolder per coupon and one ContactViewHolder per
 * branch. Row clicks come back through pickCoupon, useCoupon and openCouponInfo. selectedCoupon
 * and selectedPosition tie a claim request to the row that is redrawn when the claim succeeds.
 */
package com.miralor.aimi.ui.coupon.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.data.model.MerchantSuper;
import com.miralor.aimi.ui.coupon.CouponContract;
import com.miralor.aimi.ui.coupon.CouponPresenterImpl;
import com.miralor.aimi.ui.coupon.EmptyCouponView;
import com.miralor.aimi.ui.coupon.info.CouponInfoActivity;
import com.miralor.aimi.ui.web.RichTextContentActivity;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.MapNavigator;

public class MerchantCouponActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.toolbar_bg)
    View mToolbarBg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.merchant_img)
    ImageView mMerchantImg;
    @BindView(R.id.merchant_img_layout)
    CardView mMerchantImgLayout;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.merchant_des)
    TextView mMerchantDes;
    @BindView(R.id.merchant_des_layout)
    LinearLayout mMerchantDesLayout;
    @BindView(R.id.show_detail)
    TextView showDetailTv;
    @BindView(R.id.coupon_empty)
    TextView mCouponEmpty;

    @BindView(R.id.coupon_layout)
    LinearLayout mCouponLayout;

    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;

    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.expand_status)
    ImageView mExpandStatus;
    @BindView(R.id.reload)
    AppCompatButton mReload;

    @BindView(R.id.expand_layout)
    FrameLayout mExpandLayout;

    /**
     * Intent extra key shared by start, which writes the id, and loadFromIntent, which reads it.
     */
    private static final String MERCHANT_ID_KEY = "merchant_id";

    private String merchantId;

    /**
     * Whether branch rows after the third are shown; switchExpand flips it and setContactsExpanded
     * applies it.
     */
    private boolean contactsExpanded;

    /**
     * Both maps are keyed by list index, so couponHolders.get(selectedPosition) finds the row to
     * redraw after a claim.
     */
    private SparseArray<CouponViewHolder> couponHolders = new SparseArray<>();
    private SparseArray<ContactViewHolder> contactHolders = new SparseArray<>();

    /**
     * Set by pickCoupon and read by showReceiveSuccess to know which coupon and row a successful
     * claim belongs to.
     */
    private Coupon selectedCoupon;
    private int selectedPosition;

    /**
     * Stays null until showMerchantSuper runs; while it is null, showDetail does nothing.
     */
    private MerchantSuper merchantData;

    private CouponContract.CouponPresenter presenter;

    private EmptyCouponView couponViewListener = new EmptyCouponView() {
        @Override
        public void setPresenter(CouponContract.CouponPresenter presenter) {
            // reload, useCoupon and pickCoupon all call through this field, so the presenter must
            // have been delivered here before they run.
            MerchantCouponActivity.this.presenter = presenter;
        }

        @Override
        public void showReceiveError(String message) {
            dismissLoading();
            showToast2(message);
        }

        @Override
        public void showReceiveSuccess(String usercouponId) {
            dismissLoading();
            showToast2("领取成功");

            // Stores the returned user-coupon id and marks the coupon as no longer receivable,
            // then rebinds its row. The row then switches to the picked status image and the use
            // button.
            if (selectedCoupon != null) {
                selectedCoupon.setUsercouponid(usercouponId);
                selectedCoupon.setRecieveable(false);
                couponHolders.get(selectedPosition).bind(selectedCoupon);
            }
        }

        @Override
        public void showCouponError(String message) {
            dismissLoading();
            showToast2(message);

        }

        @Override
        public void showMerchantDetailError(String message) {
            // A failed merchant load swaps the loading layout for the error layout, which holds
            // the reload button.
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void showCoupon(Coupon coupon) {
            dismissLoading();

            // The coupon fetched for useCoupon is handed to Coupon.useCoupon together with this
            // activity's context.
            Coupon.useCoupon(getActivityContext(), coupon);
        }

        @Override
        public void showMerchantSuper(MerchantSuper merchant) {
            // Hiding the init layout reveals the merchant content once the data arrives.
            mInitLayout.setVisibility(View.GONE);

            merchantData = merchant;
            bindMerchant(merchant);
        }
    };

    private void loadFromIntent() {
        // Without a non-empty merchant id there is nothing to load, so the screen closes; the
        // return keeps the presenter from being created and reload from running.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra(MERCHANT_ID_KEY))) {
            finish();
            return;
        }

        merchantId = getIntent().getStringExtra(MERCHANT_ID_KEY);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Clamps scrollY to 0..100 and maps it to the toolbar background alpha: scrollY 50
                // gives 0.5, 250 gives 1, and a negative value gives 0.
                float percentage = scrollY < 0 ? 0 : (scrollY > 100 ? 100 : scrollY);
                //Greater value of slide (scrollY) means appbar is more visible
                //Hence for set percentage to 1, scrollY should be 100
                mToolbarBg.setAlpha(percentage / 100);

            }
        });

        // The new presenter is not assigned from this expression; the field is filled only through
        // setPresenter on couponViewListener, which reload on the next line relies on.
        new CouponPresenterImpl(couponViewListener);
        reload();
    }

    /**
     * Entry point for other screens; it stores the merchant id under MERCHANT_ID_KEY, which is
     * what loadFromIntent expects.
     */
    public static void start(Context context, String merchantId) {
        Intent intent = new Intent(context, MerchantCouponActivity.class);
        intent.putExtra(MERCHANT_ID_KEY, merchantId);

        context.startActivity(intent);
    }

    @OnClick(R.id.expand_layout)
    void switchExpand() {
        setContactsExpanded(!contactsExpanded);
    }

    /**
     * The first three branches stay visible. With five branches, the toggle is shown and rows 3
     * and 4 hide when collapsed. With three or fewer, the toggle is hidden and the loop below does
     * nothing.
     */
    private void setContactsExpanded(boolean expanded) {
        contactsExpanded = expanded;

        if (contactHolders.size() < 4) {
            mExpandLayout.setVisibility(View.GONE);
        } else {
            mExpandLayout.setVisibility(View.VISIBLE);
            mExpandStatus.setImageResource(expanded ? R.drawable.ic_merchant_contact_expand_up : R.drawable.ic_merchant_contact_expand_down);
        }

        // The indices match the keys bindMerchant used (0 to size-1), so get(i) finds each row.
        for (int i = 3; i < contactHolders.size(); i++) {
            contactHolders.get(i).itemView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.show_detail})
    void showDetail() {
        if (merchantData == null || merchantData.merchant == null) {
            return;
        }

        RichTextContentActivity.launch(this, merchantData.merchant.getName(), merchantData.merchant.getDetails());
    }

    @OnClick(R.id.reload)
    void reload() {
        // Switches between the loading and error layouts; with no network, no request is sent and
        // the reload button stays on screen.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);

            presenter.loadMerchantDetail(token, merchantId);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    private void bindMerchant(MerchantSuper merchant) {
        if (merchant == null) {
            return;
        }

        // The detail link is only ever hidden here, never set visible again, when the merchant has
        // no detail text.
        if (TextUtils.isEmpty(merchant.merchant.getDetails())) {
            showDetailTv.setVisibility(View.GONE);
        }

        if (merchant.couponList.isEmpty()) {
            mCouponEmpty.setVisibility(View.VISIBLE);
        } else {
            mCouponEmpty.setVisibility(View.GONE);
        }

        //Main Item
        GlideUtils.getRequestManager(getActivityContext()).load(merchant.merchant.getIconurl()).into(mIcon);
        GlideUtils.getRequestManager(getActivityContext()).load(merchant.merchant.getPrimaryimage()).into(mMerchantImg);
        mTitle.setText(merchant.merchant.getName());
        mMerchantDes.setText(merchant.merchant.getShortdescription());

        if (TextUtils.isEmpty(merchant.merchant.getShortdescription())) {
            mMerchantDesLayout.setVisibility(View.GONE);
        }

        // Each coupon row is inflated without a parent and given its index as position. It is
        // stored in couponHolders under that index, bound, and appended to mCouponLayout in list
        // order.
        for (int i = 0; i < merchant.couponList.size(); i++) {

            View item = LayoutInflater.from(this).inflate(R.layout.item_shop_coupon, null, false);
            CouponViewHolder holder = new CouponViewHolder(item, i);
            couponHolders.put(i, holder);

            holder.bind(merchant.couponList.get(i));
            mCouponLayout.addView(item);
        }

        for (int i = 0; i < merchant.merchant.getBranches().size(); i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_merchant_contact, null, false);
            ContactViewHolder holder = new ContactViewHolder(item, i);
            contactHolders.put(i, holder);

            holder.bind(merchant.merchant.getBranches().get(i));
            mContactLayout.addView(item);
        }

        // Starts collapsed, which also decides whether the expand toggle is shown for this number
        // of branches.
        setContactsExpanded(false);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_coupon);
        ButterKnife.bind(this);

        loadFromIntent();
    }

    /**
     * Shows loading and asks the presenter for the claimed coupon by its user-coupon id;
     * showCoupon later dismisses the loading and opens it.
     */
    public void useCoupon(Coupon coupon) {
        showLoading3();
        presenter.loadCoupon(token, coupon.getUsercouponid());
    }

    /**
     * A which of 0 opens info by user-coupon id for a claimed coupon, and 1 opens it by uuid for
     * an unclaimed one; other values do nothing.
     */
    public void openCouponInfo(Coupon coupon, int which) {
        switch (which) {
            case 0:

                //已领取
                CouponInfoActivity.launch(MerchantCouponActivity.this, coupon.getUsercouponid(), 0);
                break;
            case 1:
                //未领取
                CouponInfoActivity.launch(MerchantCouponActivity.this, coupon.getUuid(), 1);

                break;


        }
    }

    /**
     * Records the coupon and its row index so that showReceiveSuccess can update and rebind that
     * row once the claim succeeds.
     */
    public void pickCoupon(Coupon coupon, int position) {
        showLoading3();
        presenter.receiveCoupon(token, coupon.getUuid());
        selectedCoupon = coupon;
        selectedPosition = position;
    }

    /**
     * One coupon row: bind sets its display from the coupon's state, and its two click handlers
     * route to the activity methods according to the same state.
     */
    class CouponViewHolder {
        @BindView(R.id.coupon_value_front)
        TextView mCouponValueFront;
        @BindView(R.id.coupon_value)
        TextView mCouponValue;
        @BindView(R.id.coupon_value_behind)
        TextView mCouponValueBehind;
        @BindView(R.id.min_value)
        TextView mMinValue;
        @BindView(R.id.description)
        TextView mDescription;
        @BindView(R.id.scope)
        TextView mScope;
        @BindView(R.id.expiration_date)
        TextView mExpirationDate;
        @BindView(R.id.status_img)
        ImageView mStatusImg;
        @BindView(R.id.progress_status)
        TextView mProgressStatus;
        @BindView(R.id.progress)
        ProgressBar mProgress;
        @BindView(R.id.coupon_action)
        TextView mCouponAction;
        @BindView(R.id.pick_coupon_layout)
        FrameLayout mPickCouponLayout;
        @BindView(R.id.divider)
        View mDivider;
        @BindView(R.id.layout)
        LinearLayout mLayout;
        private Coupon coupon;
        /**
         * Index into couponHolders and the coupon list; it is passed to pickCoupon so the claimed
         * row can be found again.
         */
        public final int position;

        public CouponViewHolder(View view, int position) {
            ButterKnife.bind(this, view);

            this.position = position;
        }

        @OnClick({R.id.pick_coupon_layout})
        void toCouponAction() {
            // coupon stays null until bind runs, so clicks before that are ignored.
            if (coupon == null) {
                return;
            }

            // An unclaimed coupon with quota left is claimed, an unclaimed one with no quota has
            // its info opened by uuid, and a claimed one is used.
            if (coupon.isRecieveable()) {

                //待领取
                if (coupon.getRestquota() > 0) {
                    pickCoupon(coupon, position);
                } else {
                    openCouponInfo(coupon, 1);
                }

            } else {

                //已领取，待使用
                useCoupon(coupon);
            }
        }

        @OnClick(R.id.show_shop_info)
        void toCouponInfo() {
            if (coupon == null) {
                return;
            }

            // Uses the same receivable check as toCouponAction, but always opens the info screen:
            // by uuid (1) when unclaimed, by user-coupon id (0) when claimed.
            if (coupon.isRecieveable()) {
                //待领取
                openCouponInfo(coupon, 1);

            } else {
                //已领取，待使用
                openCouponInfo(coupon, 0);

            }
        }


        public void bind(Coupon coupon) {
            this.coupon = coupon;

            // A percentage value is split at dots. For example, "9.2" shows "9." and then "2" with
            // the 折 suffix, while "8" has no dot and is shown whole with the suffix. Other values
            // are shown whole with the front label visible.
            if (coupon.isPercent()) {
                mCouponValueFront.setVisibility(View.GONE);
                mCouponValueBehind.setVisibility(View.VISIBLE);
                //如果是92折格式，就需要拆分了  分割点是 .
                String[] couponVals = coupon.CouponValueDes().split("\\.");
                if (couponVals.length == 1) {
                    //表示截取不到 . 直接显示全部的数值
                    mCouponValue.setText(couponVals[0]);
                    mCouponValueBehind.setText("折");
                } else {
                    //成功截取 ， 则分别显示  92   折
                    mCouponValue.setText(couponVals[0] + ".");
                    mCouponValueBehind.setText(couponVals[1] + "折");
                }

            } else {

                mCouponValue.setText(coupon.CouponValueDes());
                mCouponValueBehind.setVisibility(View.GONE);
                mCouponValueFront.setVisibility(View.VISIBLE);

            }

            mMinValue.setText(coupon.getCouponMinDes());
            mDescription.setText(coupon.getDescription());

            //设置过期时间
            if (coupon.getEnddate() != null) {
                mExpirationDate.setText("领取截止：" + coupon.getEnddate());
            } else {
                mExpirationDate.setText("长期有效");
            }

            // Three display states. Unclaimed with quota shows progress and the yellow claim
            // button. Unclaimed without quota shows the pick_no image and the outlined browse
            // button. Claimed shows the picked image and the outlined use button.
            if (coupon.isRecieveable()) {

                //待领取 或 已发完
                if (coupon.getRestquota() > 0) {
                    //显示待领取视图
                    mStatusImg.setVisibility(View.INVISIBLE);

                    //进度条
                    mProgressStatus.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    // The receive rate times 100, truncated to an int: 0.357 gives 35.
                    mProgress.setProgress((int) (coupon.getRecieverate() * 100.0));

                    //状态按钮
                    mCouponAction.setText("立即领取");
                    mCouponAction.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.circle_button_pressed_yellow));
                    mCouponAction.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));
                } else {
                    mStatusImg.setVisibility(View.VISIBLE);
                    mStatusImg.setImageResource(R.drawable.ic_coupon_pick_no);
                    //进度条
                    mProgressStatus.setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.INVISIBLE);
                    //状态按钮

                    mCouponAction.setText("去看看");
                    mCouponAction.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.circle_button));
                    mCouponAction.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
                }

            } else {
                //已经领取
                //显示已领取视图
                mStatusImg.setVisibility(View.VISIBLE);
                mStatusImg.setImageResource(R.drawable.ic_coupon_picked);
                //进度条
                mProgressStatus.setVisibility(View.INVISIBLE);
                mProgress.setVisibility(View.INVISIBLE);
                //状态按钮

                mCouponAction.setText("去使用");
                mCouponAction.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.circle_button));
                mCouponAction.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
            }
        }
    }

    /**
     * One branch row; itemView is kept so setContactsExpanded can show or hide the whole row.
     */
    class ContactViewHolder {
        @BindView(R.id.location)
        ImageView mLocation;
        @BindView(R.id.contact_address)
        TextView mContactAddress;
        @BindView(R.id.contact_merchant)
        LinearLayout mContactMerchant;
        private Merchant.BranchesBean branch;
        public final int position;
        private final View itemView;

        public ContactViewHolder(View itemView, int position) {
            ButterKnife.bind(this, itemView);

            this.itemView = itemView;
            this.position = position;
        }

        public void bind(Merchant.BranchesBean branch) {
            this.branch = branch;
            // branch stays null until bind, and both click handlers read it without a check, so
            // bind must run before any click.
            mContactAddress.setText(branch.getAddress());
        }

        @OnClick(R.id.contact_merchant)
        void clickContact() {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + branch.getTelno()));
            //启动
            MerchantCouponActivity.this.startActivity(phoneIntent);
        }

        @OnClick(R.id.location)
        void clickLocation() {
            double[] coord = new double[2];
            // The location must split on commas into exactly two parts, as in "30.1,120.2"; the
            // first and second numbers go to MapNavigator in that order. Any other shape is
            // ignored.
            if (!TextUtils.isEmpty(branch.getLocation()) &&
                    branch.getLocation().split(",").length == 2) {
                String[] sss = branch.getLocation().split(",");
                try {

                    coord[0] = Double.parseDouble(sss[0]);
                    coord[1] = Double.parseDouble(sss[1]);
                    MapNavigator.navigateTo(MerchantCouponActivity.this, coord[0], coord[1], branch.getName(), branch.getAddress());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
