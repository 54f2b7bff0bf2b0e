/*
 * Shows one coupon either as an offer the user can claim or as a coupon the user already holds,
 * with its value, validity text, optional QR code and issuing merchant. initData reads the id and
 * mode from the launching Intent, creates the presenter and calls reload, which requests either
 * the offer or the held coupon. Results come back through the anonymous listener: showCouponDetail
 * and showCoupon store the coupon in claimableCoupon or ownedCoupon, render it through
 * showCoupon(Coupon, boolean), then request the merchant, whose arrival lifts the init overlay.
 * Button handlers act on whichever coupon field is set, preferring ownedCoupon.
 */
package com.miralor.aimi.ui.coupon.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.ui.coupon.CouponContract;
import com.miralor.aimi.ui.coupon.CouponPresenterImpl;
import com.miralor.aimi.ui.coupon.EmptyCouponView;
import com.miralor.aimi.ui.coupon.MyCouponListActivity;
import com.miralor.aimi.ui.coupon.shop.MerchantCouponActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

public class CouponInfoActivity extends BaseActivity {

    /**
     * TYPE_RECEIVE loads through presenter.loadCoupon and TYPE_DETAIL through
     * presenter.loadCouponDetail.
     * If the extra is missing, the screen falls back to TYPE_RECEIVE.
     */
    public static final int TYPE_RECEIVE = 0;
    public static final int TYPE_DETAIL = 1;


    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.merchant_icon)
    ImageView mMerchantIcon;
    @BindView(R.id.merchant_name)
    TextView mMerchantName;
    @BindView(R.id.merchant_action)
    ImageView mMerchantAction;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.coupon_value)
    TextView mCouponValue;
    @BindView(R.id.coupon_value_behind)
    TextView mCouponValueBehind;
    @BindView(R.id.min_value)
    TextView mMinValue;
    @BindView(R.id.coupon_value_front)
    TextView mCouponValueFront;
    @BindView(R.id.qr_code)
    ImageView mQrCode;
    @BindView(R.id.qr_code_description)
    TextView mQrCodeDescription;
    @BindView(R.id.coupon_action)
    Button mCouponAction;
    @BindView(R.id.date_string)
    TextView mDateString;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.tag_code)
    ImageView tagcode;

    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.qr_frame)
    FrameLayout qrframe;

    /**
     * Load mode read from the Intent; any value other than the two TYPE_ constants makes reload
     * start no request while the loading layout stays visible.
     */
    private int couponType;
    private String couponId;
    /**
     * Assigned only through the listener's setPresenter; reload runs right after the
     * CouponPresenterImpl is built in initData and dereferences it, so registration must have
     * happened by then.
     */
    private CouponContract.CouponPresenter presenter;
    /**
     * Set when the user's own coupon arrives through the listener's showCoupon; when non-null it
     * wins over claimableCoupon in couponAction and showMerchantInfo, so after a successful claim
     * the button switches from claiming to using.
     */
    private Coupon ownedCoupon;
    /**
     * Set when the offer arrives through showCouponDetail; couponAction claims it by its uuid only
     * while ownedCoupon is still null.
     */
    private Coupon claimableCoupon;

    /**
     * Intent keys written by launch and read back in initData, so both sides stay in step through
     * these constants.
     */
    public static String EXTRA_COUPON_ID = "coupon_id";
    public static String EXTRA_COUPON_TYPE = "coupon_type";

    /**
     * Starts the screen from any Context; reload acts only on TYPE_RECEIVE or TYPE_DETAIL as the
     * type.
     */
    public static void launch(Context context, String couponId, int type) {
        Intent intent = new Intent(context, CouponInfoActivity.class);
        intent.putExtra(CouponInfoActivity.EXTRA_COUPON_ID, couponId);
        intent.putExtra(CouponInfoActivity.EXTRA_COUPON_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_info);
        // Binding must come after setContentView so the views exist, and before initData, which
        // writes to mBarTitle and mBarRight.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Without an Intent the screen closes and nothing is loaded.
        if (getIntent() != null) {
            this.couponId = getIntent().getStringExtra(EXTRA_COUPON_ID);
            // A missing id leaves couponId null, and that null is what reload passes to the
            // presenter.
            this.couponType = getIntent().getIntExtra(EXTRA_COUPON_TYPE, TYPE_RECEIVE);
            mBarTitle.setText("优惠券详情");
            mBarRight.setImageResource(R.drawable.ic_home_coupon);
            mBarRight.setVisibility(View.VISIBLE);
            // the presenter registers itself through setPresenter
            new CouponPresenterImpl(listener);
            // Uses the same handler as the retry button, so the first load and every retry take
            // one path.
            reload();
        } else {
            finish();
        }
    }


    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bar_right)
    void onBarRightButtonClick() {
        Intent intent = new Intent(this, MyCouponListActivity.class);
        startActivity(intent);
    }


    /**
     * The single action button either uses the held coupon or claims the offer; before either
     * coupon has arrived a tap does nothing.
     */
    @OnClick(R.id.coupon_action)
    void couponAction() {
        if (ownedCoupon != null) {// 点击“立即使用”
            Coupon.useCoupon(getActivityContext(), ownedCoupon);
        } else if (claimableCoupon != null) {// 点击“领取”
            // The loading state is dismissed in showReceiveError, or through showCoupon
            // after a successful claim.
            showLoading3();
            presenter.receiveCoupon(token, claimableCoupon.getUuid());
        }
    }

    @OnClick(R.id.reload)
    void reload() {
        // Without network it only swaps in the error layout; otherwise it hides the error, shows
        // the loading layout and issues the request chosen by couponType.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            switch (couponType) {
                case TYPE_RECEIVE:
                    presenter.loadCoupon(token, couponId);
                    break;
                case TYPE_DETAIL:
                    presenter.loadCouponDetail(token, couponId);
                    break;
            }
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.merchant_action)
    void showMerchantInfo() {
        // Opens the merchant page for whichever coupon is loaded, preferring the held one; before
        // any coupon arrives a tap does nothing.
        if (ownedCoupon != null) {
            MerchantCouponActivity.start(getActivityContext(), ownedCoupon.getMerchantid());
        } else if (claimableCoupon != null) {
            MerchantCouponActivity.start(getActivityContext(), claimableCoupon.getMerchantid());
        }
    }

    /**
     * Encodes str as a square QR matrix of the requested pixel size with UTF-8 text encoding, then
     * copies it row by row into an ARGB pixel array; set modules become opaque black and all other
     * pixels stay 0, fully transparent. Throws WriterException when encoding fails, which
     * showCoupon catches.
     */
    public Bitmap createQrBitmap(String str, int widthAndHeight) throws WriterException {
        Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hashtable);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixel (x, y) sits at y * width + x; for example width 540, x 3, y 2 gives index 1083.
        int[] data = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y))
                    data[y * width + x] = 0xff000000;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(data, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Parses the date as yyyy-MM-dd, which yields midnight at the start of that day, so any moment
     * after that midnight counts as expired, including the rest of the expiration day itself. A
     * date that fails to parse also counts as expired.
     */
    public boolean isExpired(Coupon coupon) {
        // a coupon without an expiration date is valid indefinitely
        if (TextUtils.isEmpty(coupon.getExpirationdate())) {
            return false;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date endTime = sdf.parse(coupon.getExpirationdate());
            Date start = new Date();
            if (start.after(endTime)) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Any non-null use time marks the coupon as used, even an empty string; only null means
     * unused.
     */
    public boolean isUsed(Coupon coupon) {
        if (coupon.getUsetime() != null) {
            return true;
        }
        return false;
    }


    /**
     * Renders value, minimum, description and remark in both modes; isOwned chooses between QR
     * code or use button for a held coupon and the claim button for an offer. It only changes
     * views, while callers set ownedCoupon or claimableCoupon.
     */
    void showCoupon(Coupon coupon, boolean isOwned) {
        mDescription.setText(coupon.getDescription());
        if (coupon.isPercent()) {
            mCouponValueFront.setVisibility(View.GONE);
            mCouponValueBehind.setVisibility(View.VISIBLE);
            // Percent values are split at the dot; the backslash is needed because a bare "." in a
            // regex matches any character. For example "8.5" shows "8." in mCouponValue and "5折"
            // behind it, while "8" has no dot and shows "8" with just "折".
            String str[] = coupon.CouponValueDes().split("\\" + ".");
            if (str.length == 1) {
                mCouponValue.setText(str[0]);
                mCouponValueBehind.setText("折");
            } else {
                mCouponValue.setText(str[0] + ".");
                mCouponValueBehind.setText(str[1] + "折");
            }
        } else {
            // Fixed-amount coupons show the whole value text and swap which side label is visible.
            mCouponValue.setText(coupon.CouponValueDes());
            mCouponValueBehind.setVisibility(View.GONE);
            mCouponValueFront.setVisibility(View.VISIBLE);
        }
        mMinValue.setText(coupon.getCouponMinDes());
        mDescription.setText(coupon.getDescription());
        // The remark line is hidden when the long description is null or empty.
        if (TextUtils.isEmpty(coupon.getLongdescription())) {
            mRemark.setVisibility(View.GONE);
        } else {
            mRemark.setVisibility(View.VISIBLE);
            mRemark.setText("备注：" + coupon.getLongdescription());
        }
        if (isOwned) {// 已领取的优惠券
            // Only type "0" gets the QR code; any other type, null included, takes the button
            // path.
            if ("0".equals(coupon.getType())) {// 扫码使用
                mQrCode.setVisibility(View.VISIBLE);
                mQrCodeDescription.setVisibility(View.VISIBLE);
                mCouponAction.setVisibility(View.GONE);
                qrframe.setVisibility(View.VISIBLE);
                try {
                    // The QR encodes the verify link, and the tag overlaid on it checks used
                    // before expired, so a coupon that is both shows the used tag. If anything in
                    // this block throws, the QR image, tag and caption are hidden and a toast is
                    // shown.
                    mQrCode.setImageBitmap(createQrBitmap(coupon.getVerifylink(), dpToPx(180.0F)));
                    if (isUsed(coupon)) {
                        tagcode.setImageResource(R.drawable.couponused);
                        tagcode.setVisibility(View.VISIBLE);
                    } else {
                        if (isExpired(coupon)) {
                            tagcode.setImageResource(R.drawable.couponexpired);
                            tagcode.setVisibility(View.VISIBLE);
                        } else {
                            tagcode.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    showToast2("生成二维码失败");
                    mQrCode.setVisibility(View.GONE);
                    tagcode.setVisibility(View.GONE);
                    mQrCodeDescription.setVisibility(View.GONE);
                }
            } else {// 点击使用
                mQrCode.setVisibility(View.GONE);
                tagcode.setVisibility(View.GONE);
                mQrCodeDescription.setVisibility(View.GONE);
                mCouponAction.setVisibility(View.VISIBLE);
                qrframe.setVisibility(View.GONE);
                // Same order as the QR path: used outranks expired, and only a coupon that is
                // neither keeps the button enabled for couponAction.
                if (isUsed(coupon)) {
                    mCouponAction.setText("已使用");
                    mCouponAction.setEnabled(false);
                } else if (isExpired(coupon)) {
                    mCouponAction.setText("已过期");
                    mCouponAction.setEnabled(false);
                } else {
                    mCouponAction.setText("立即使用");
                    mCouponAction.setEnabled(true);
                }
            }
            // An expiration date alone gives an "until" line, with an effective date a from–to
            // range, and no expiration date means indefinitely valid.
            if (coupon.getExpirationdate() != null && !TextUtils.isEmpty(coupon.getExpirationdate())) {
                if (coupon.getEffectivedate() == null) {
                    mDateString.setText("有效期至:" + coupon.getExpirationdate());
                } else {
                    mDateString.setText("有效期：" + coupon.getEffectivedate() + "至" + coupon.getExpirationdate());
                }
            } else {
                mDateString.setText("长期有效");
            }
        } else { // 优惠券领取页面
            mQrCode.setVisibility(View.GONE);
            mQrCodeDescription.setVisibility(View.GONE);
            mCouponAction.setVisibility(View.VISIBLE);
            qrframe.setVisibility(View.GONE);
            // An offer with a rest quota of 0 or below shows the sold-out label and disables the
            // button.
            if (coupon.getRestquota() > 0) {
                mCouponAction.setText("立即领取");
            } else {
                mCouponAction.setText("已领完");
                mCouponAction.setEnabled(false);
            }
            if (coupon.getExpirationdate() != null && !TextUtils.isEmpty(coupon.getExpirationdate())) {
                if (coupon.getEffectivedate() == null) {
                    mDateString.setText("有效期至:" + coupon.getExpirationdate());
                } else {
                    mDateString.setText("有效期：" + coupon.getEffectivedate() + "至" + coupon.getExpirationdate());
                }
            } else if (coupon.getDuration() != 0) {
                mDateString.setText("领取后" + coupon.getDuration() + "天内有效");
            } else {
                mDateString.setText("长期有效");
            }
        }
    }

    /**
     * Loads the merchant icon through Glide and sets the name; called by the listener once the
     * merchant arrives.
     */
    void showMerchant(Merchant merchant) {
        GlideUtils.getRequestManager(this)
                .load(merchant.getIconurl())
                .into(mMerchantIcon);
        mMerchantName.setText(merchant.getName());
    }

    /**
     * As an instance field initializer it is already set when onCreate passes it to
     * CouponPresenterImpl. Successes fill views and chain the merchant request, while the coupon,
     * detail and merchant errors show the init layout with the network-error panel so the reload
     * button can retry.
     */
    private EmptyCouponView listener = new EmptyCouponView() {
        @Override
        public void setPresenter(CouponContract.CouponPresenter presenter) {
            CouponInfoActivity.this.presenter = presenter;
        }

        @Override
        public void showCouponError(String msg) {
            dismissLoading();
            mInitLayout.setVisibility(View.VISIBLE);
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void showReceiveSuccess(String couponid) {
            // The new id is loaded as a held coupon through loadCoupon whatever couponType is, so
            // the listener's showCoupon replaces the offer view with the held-coupon view.
            presenter.loadCoupon(token, couponid);
            showToast2("领取成功");
        }

        @Override
        public void showReceiveError(String msg) {
            showToast2(msg);
            dismissLoading();
        }

        @Override
        public void showCouponDetail(Coupon coupon) {
            // The offer is stored before rendering so the button handlers see it, then the
            // merchant is requested.
            claimableCoupon = coupon;
            CouponInfoActivity.this.showCoupon(coupon, false);
            presenter.loadMerchant(token, coupon.getMerchantid());
        }

        @Override
        public void showDetailError(String msg) {
            mInitLayout.setVisibility(View.VISIBLE);
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void showMerchant(Merchant merchant) {
            // The init overlay is lifted here on merchant success, after the coupon has already
            // been rendered.
            mInitLayout.setVisibility(View.GONE);
            CouponInfoActivity.this.showMerchant(merchant);
        }

        @Override
        public void showCertFailure(String msg) {
            mInitLayout.setVisibility(View.GONE);
            dismissLoading();
            showToast2(msg);
            // Every request reports its cert failure here, so it goes to the certificate-failure
            // handler.
            ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
        }

        @Override
        public void showCoupon(Coupon coupon) {
            dismissLoading();
            // Storing the coupon first switches couponAction into use mode before the view is
            // redrawn and the merchant is requested.
            ownedCoupon = coupon;
            CouponInfoActivity.this.showCoupon(coupon, true);
            presenter.loadMerchant(token, coupon.getMerchantid());
        }

        @Override
        public void showMerchantError(String msg) {
            // A merchant failure shows the same retry panel as a coupon failure even though the
            // coupon may already be rendered; reload then requests the coupon again.
            mInitLayout.setVisibility(View.VISIBLE);
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }

    };
}
