/*
 * Shows bank-service content in an AgentWeb view, built and filled according to the type and
 * target read from Intent extras. Content is either a URL loaded directly, a URL or id resolved
 * through the presenter, or HTML rendered in place. Results that arrive later come back through
 * the View2 callbacks, which load into the same agentWeb instance, so loadContentByType must have
 * built it first. An appointment runs from the appointment button through two dialogs and the
 * presenter, keeping the chosen report, date and time range in fields until submitOrder packs them
 * with the products. Rich-text pages also get a JavaScript bridge that opens tapped images unless
 * a link tap came just before, and any page may feed a share board.
 */
package com.miralor.aimi.ui.web.bank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.BankUserData;
import com.miralor.aimi.data.bean.Products;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.ui.common.ShowImagesActivity;
import com.miralor.aimi.ui.dialog.BankAppointBottomDialog;
import com.miralor.aimi.ui.dialog.BankOrderDialog;
import com.miralor.aimi.ui.feed.richtext.RichTextWebViewClient;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jaeger.library.StatusBarUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BankServiceWebView extends BaseActivity implements BankContract.View2, RichTextWebViewClient.UrlClickListener {
    private AgentWeb agentWeb;

    /**
     * Assigned only in onResult2. Every presenter call in this class depends on that assignment
     * having happened before it runs.
     */
    private BankContract.Presenter presenter;

    /**
     * Intent extra keys read in onCreate. EXTRA_URL_TYPE selects the branch in loadContentByType,
     * and together with EXTRA_TARGET_URL it is also written when a link is handed to
     * PinHuiActivity.
     */
    public static final String EXTRA_URL_TYPE = "url_type";
    public static final String EXTRA_TARGET_URL = "target_url";
    public static final String EXTRA_EXLINK_ID = "exlink_id";
    public static final String EXTRA_TITLE_DATA = "title_data";

    public static final String EXTRA_TIME_RANGE = "time_range";
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_APPLY_IND = "applyind";
    public static final String EXTRA_REF_ID = "refid";
    public static final String EXTRA_REF_NAME = "refname";
    public static final String EXTRA_REF_TYPE = "reftype";
    public static final String EXTRA_PRODUCTS = "products";
    public static final String EXTRA_SUPPLIER = "supplier";
    public static final String EXTRA_DISCLAIMER = "disclaimer";

    /**
     * timeRange, applyDate and situation stay null until the appointment dialog confirms.
     * submitOrder copies them into the upload.
     */
    private String timeRange;
    private List<RepairCategory> categories;
    private Products products;
    private String applyDate;

    private String urlType;
    private String exlinkId;
    private String targetUrl;
    private String titleData;
    private String applyInd;
    private String disclaimer;
    private String situation;
    private String supplier;

    @BindView(R.id.bar_back)
    AppCompatImageButton barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.bar_close)
    AppCompatImageButton mBarClose;
    @BindView(R.id.appointment_btn)
    Button appointmentBtn;

    private String lastUrl;
    private boolean firstLoad = true;

    /**
     * Raw time-range extra handed to the appointment dialog. timeRange, by contrast, holds what
     * the dialog returns.
     */
    private String timeRangeText;

    /**
     * Share payload. It stays null until prepareRichTextShare or setupShareFromUrl sets it, and
     * onShareClicked refuses to share while it is null.
     */
    private UMWeb shareWeb;

    /**
     * Image URLs reported by the page through initImages. Only these open the image viewer, and
     * the whole list is passed to it.
     */
    private ArrayList<String> clickableImages = new ArrayList<>();
    /**
     * Set by onUrlClicked and cleared by the next image tap that sees it, so one link tap cancels
     * exactly one image tap.
     */
    private boolean imageClickSuppressed = false;
    /**
     * Created together with the activity, so its posts run on the main thread even when the
     * JavaScript bridge is called from the WebView's own thread.
     */
    private final Handler handler = new Handler();

    /**
     * Appends the app marker and version to the end of the current user agent with no separator.
     * For example, '...Safari/537.36' becomes '...Safari/537.36AimiApp/2.1' for version 2.1. Does
     * nothing before agentWeb exists.
     */
    private void appendAppVersionToUserAgent() {
        if(null == agentWeb)
            return;
        String old = agentWeb.getWebCreator().getWebView().getSettings().getUserAgentString();
        String ua = old + "AimiApp/" + ToastUtils.getVersionName(this);
        agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(ua);
    }

    /**
     * Used only by setupAgentWeb; the rich-text setup installs RichTextWebViewClient instead.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        // Returning true means this activity handled the link itself; false lets the WebView load
        // the URL.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Uri uri = Uri.parse(url);
                // Links on this host are not loaded here. They are handed to PinHuiActivity with
                // the PINHUI type and the full URL.
                if ("m.globalph.cn".equals(uri.getHost())) {
                    Intent intent = new Intent(getActivityContext(), PinHuiActivity.class);
                    intent.putExtra(EXTRA_URL_TYPE, "PINHUI");
                    intent.putExtra(EXTRA_TARGET_URL, url);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("tel:")) {
                    // Open the dialer for phone links
                    String tel = url.substring(url.lastIndexOf("/") + 1);
                    // The dial URI is whatever follows the last slash. For 'tel:10086' lastIndexOf
                    // gives -1, so the whole link is kept.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(tel);
                    intent.setData(data);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception x) {
                // A parse or launch failure falls through to false, so the WebView then tries the
                // URL itself.
                x.printStackTrace();
            }
            return false;
        }
    };

    /**
     * Attached only in setupAgentWeb, so pages built by setupAgentWebWithJs never reach these
     * callbacks.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title replaces the bar title for every type except announce and AIMI_H5.
            if (barTitle != null && !"announce".equals(urlType) && !"AIMI_H5".equals(urlType)) {
                barTitle.setText(title);
            }
        }
    };

    /**
     * Builds the web view and picks the content source from urlType and targetUrl. With an empty
     * type it only builds a plain AgentWeb that loads nothing. With an unmatched type or an empty
     * target it builds no AgentWeb at all.
     */
    private void loadContentByType() {
        // The result of this expression is not kept. The presenter field is filled through
        // onResult2, and the calls below rely on that.
        new BankPresenter(this);

        if (TextUtils.isEmpty(urlType)) {
            setupAgentWeb();
            return;
        }
        // Only the exact value 'Y' shows the appointment button; null or any other value hides it.
        if ("Y".equals(applyInd)) {
            appointmentBtn.setVisibility(View.VISIBLE);
        } else {
            appointmentBtn.setVisibility(View.GONE);
        }
        // Runs for any non-empty type whenever an external-link id is given, independent of the
        // branch chosen below.
        if (!TextUtils.isEmpty(exlinkId)) {
            presenter.loadExternalLink(token, exlinkId);
        }

        // Each branch builds the AgentWeb before asking the presenter, because the presenter's
        // results are loaded into agentWeb through the View2 callbacks.
        if ("PINHUI".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            setupAgentWeb();
            presenter.loadPinHui(token, targetUrl);
        } else if ("announce".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            barTitle.setText("公告资讯");
            setupAgentWebWithJs();
            presenter.loadAnnouncement(token, targetUrl);
        } else if ("URL".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            // The URL type loads targetUrl directly, without the presenter.
            setupAgentWeb();
            agentWeb.getUrlLoader().loadUrl(targetUrl);
        } else if ("RICHTEXT".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            setupAgentWebWithJs();
            presenter.loadRichTextContent(token, targetUrl);
        } else if ("CURL".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            setupAgentWeb();
            presenter.loadCurl(token, targetUrl);
        }  else if ("REALTEXT".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            // For this type, targetUrl carries the HTML itself rather than an address. It is
            // rendered with a null base URL and also becomes the share source.
            if (null != titleData)
                barTitle.setText(titleData);
            setupAgentWebWithJs();
            prepareRichTextShare(targetUrl);
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null,targetUrl, "text/html; charset=UTF-8", "utf-8", null);
        } else if ("AIMI_H5".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
            setupAgentWeb();
            presenter.loadAiMiH5(token, targetUrl);
        }
    }

    @OnClick(R.id.appointment_btn)
    void btnClick() {
        // The categories cast holds because the list came from getParcelableArrayListExtra, which
        // returns an ArrayList.
        BankAppointBottomDialog dialog = new BankAppointBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("time_range", timeRangeText);
        bundle.putParcelableArrayList("category", (ArrayList<? extends Parcelable>) categories);
        dialog.setArguments(bundle);
        dialog.setListener((report, date, range) -> {
            onAppointmentConfirmed(report, date, range);
        });
        dialog.show(getSupportFragmentManager(), "bank_appoint");
    }

    /**
     * Keeps the dialog's choices for submitOrder, then asks the presenter for the user's default
     * community.
     */
    private void onAppointmentConfirmed(String report, String date, String range) {
        situation = report;
        applyDate = date;
        timeRange = range;

        presenter.requestCommunity(token, userInfo.getDefaultCommunityid());
    }

    /**
     * Wraps the Intent's products in a single ProductsUpload, adds the contact details from the
     * order dialog and the appointment fields kept earlier, and submits it as a one-element list.
     */
    private void submitOrder(String name, String phone, String address) {
        List<ProductsUpload> productsUploads = new ArrayList<>();
        ProductsUpload upload = new ProductsUpload(products);
        upload.setName(name);
        upload.setContactno(phone);
        upload.setAddress(address);
        upload.setApplyDate(applyDate);
        upload.setTimeRange(timeRange);
        upload.setSupplier(supplier);
        upload.setSituation(situation);
        productsUploads.add(upload);
        presenter.submitProducts(token, productsUploads);
    }

    @OnClick(R.id.bar_close)
    void clickClose() {
        finish();
    }

    @OnClick(R.id.bar_back)
    void back() {
        // Steps back through web history and closes the screen only when there is no earlier page.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onResult2(BankContract.Presenter result) {
        this.presenter = result;
    }

    @Override
    public void showAnnouncement(Announcement announcement) {
        // Uses the same rendered HTML both as the share source and as the page content, loaded
        // with a null base URL.
        prepareRichTextShare(announcement.getRenderHtml());
        agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null,announcement.getRenderHtml(), "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public void showRichText(String content) {
        prepareRichTextShare(content);
        agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null,content, "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public void loadUrl2(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void showAppointSuccess(String info) {
        // Shows a fixed success text and ignores info.
        showToast2("预约成功");
    }

    @Override
    public void showOrderDialog(BankUserData userData) {
        // The name and certificate list come from userData, but the phone comes from the signed-in
        // user's username. The cast requires getCertList to return an ArrayList.
        Bundle bundle = new Bundle();
        bundle.putString("name", userData.getName());
        bundle.putString("phone", userInfo.getUsername());
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) userData.getCertList());
        BankOrderDialog ftd = new BankOrderDialog();
        ftd.setArguments(bundle);
        // Confirming the order dialog passes its name, phone and address straight to submitOrder.
        ftd.setListener((name, phone, address) -> submitOrder(name, phone, address));
        ftd.setDisclaimer(disclaimer);
        ftd.show(getSupportFragmentManager(), "bank_order");
    }

    @Override
    public void showToastMessage(String message) {
        showToast2(message);
    }

    @Override
    public void loadPageUrl(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void openUrl(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void showErrorResource(@StringRes int resId) {
        // Each resource variant shows the resolved text, then also hands the same resource id to
        // ActionRouter.handleCertFailure.
        showToast2(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showInfoResource(@StringRes int resId) {
        showStatusMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showWarningResource(@StringRes int resId) {
        showWarningMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showErrorResourceAlt(@StringRes int resId) {
        showErrorMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showInfoResourceAlt(@StringRes int resId) {
        showInfoMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showErrorMessage(String message) {
        // Every message kind ends up as the same toast, whatever its severity.
        showToast2(message);
    }

    @Override
    public void showWarningMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showInfoMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showStatusMessage(String message) {
        showToast2(message);
    }


    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before extras are read, because loadContentByType sets button visibility
        // and the bar title on bound views.
        setContentView(R.layout.activity_bank_service_web_view);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        if (getIntent() != null) {
            urlType = getIntent().getStringExtra(EXTRA_URL_TYPE);
            targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
            exlinkId = getIntent().getStringExtra(EXTRA_EXLINK_ID);
            //富文本资讯标题需要传递过来
            titleData = getIntent().getStringExtra(EXTRA_TITLE_DATA);
            timeRangeText = getIntent().getStringExtra(EXTRA_TIME_RANGE);
            supplier = getIntent().getStringExtra(EXTRA_SUPPLIER);
            categories = getIntent().getParcelableArrayListExtra(EXTRA_CATEGORY);
            products = getIntent().getParcelableExtra(EXTRA_PRODUCTS);
            disclaimer = getIntent().getStringExtra(EXTRA_DISCLAIMER);
            applyInd = getIntent().getStringExtra(EXTRA_APPLY_IND);
        }

        loadContentByType();
    }

    private void prepareRichTextShare(String content) {
        // Builds the share payload from HTML, replacing any earlier payload.
        ShareModel sm = new ShareModel();
        shareWeb = sm.getShareFromRichtext(getActivityContext(), content);
    }

    private String readTestHtml() {
        File testFile = new File(getActivityContext().getExternalCacheDir(), "test_html.txt");
        try {
            BufferedInputStream bin = new BufferedInputStream(new FileInputStream(testFile));
            byte[] buffer = new byte[1024];
            int length;
            String result = "";
            while ((length = bin.read(buffer)) != -1) {
                result += new String(buffer, 0, length);
            }
            return result;
        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        return null;
    }

    @OnClick(R.id.bar_share)
    public void onShareClicked() {
        // Without a payload, a fixed toast is shown and no share board opens.
        if (null == shareWeb) {
            showToast2("无法分享");
            return;
        }
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleVisibility(false);
        config.setIndicatorVisibility(false);
        config.setCancelButtonText(getString(R.string.cancel));

        // The board offers only the WeChat chat and moments targets.
        ShareAction sa = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    shareToPlatform(snsPlatform, share_media);
                });
        sa.open(config);
    }

    private void shareToPlatform(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // Shares whatever shareWeb holds at the moment the board entry is picked.
        ShareAction action = new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(shareWeb);
        action.share();
    }

    /**
     * Builds a share payload only when the URL carries aimi_share_title. The description and icon
     * come from their own query parameters and may be null.
     */
    private void setupShareFromUrl(String targetUrl) {
        try {
            Uri uri = Uri.parse(targetUrl);
            String shareTitle = uri.getQueryParameter("aimi_share_title");
            String shareDesc;

            if (TextUtils.isEmpty(shareTitle)) {
                return;
            }

            shareDesc = uri.getQueryParameter("aimi_share_desc");
            String iconUrl = uri.getQueryParameter("aimi_share_icon");
            // Removes ${...} placeholders from the shared link. For example, 'a?u=${uid}&t=1'
            // becomes 'a?u=&t=1'.
            String pinhuiUrl = targetUrl.replaceAll("\\$\\{[^}]*\\}", "");
            ShareModel sm = new ShareModel(shareTitle, shareDesc, iconUrl, pinhuiUrl);
            shareWeb = sm.formatUMWeb(getActivityContext());
        } catch (Exception x) {
            // A malformed URL leaves shareWeb as it was.
            x.printStackTrace();
        }
    }

    /**
     * Plain setup with a progress bar and this class's own clients. go(null) loads nothing, so
     * content comes from the caller afterwards. PINHUI pages take no share payload from their URL.
     */
    private void setupAgentWeb() {
        if(!"PINHUI".equals(urlType))
            setupShareFromUrl(targetUrl);
        agentWeb = AgentWeb.with(this)//传入AgentWeb的父控件。
                .setAgentWebParent(parentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))                //传入AgentWeb 的父控件,如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator() //使用默认的进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);
        appendAppVersionToUserAgent();
    }

    /**
     * Rich-text setup with strict security and no progress bar. RichTextWebViewClient reports link
     * taps to onUrlClicked, so ImageJsBridge can cancel image opens.
     */
    private void setupAgentWebWithJs() {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)    //严格模式
                .setWebViewClient(new RichTextWebViewClient(this).setUrlClickListener(this))
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);
        // Exposes ImageJsBridge to page scripts under the name android. The page must call
        // initImages before clickImage has anything to match.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new ImageJsBridge());
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        appendAppVersionToUserAgent();
        new android.os.Handler().postDelayed(new Runnable(){
            public void run() {
                FrameLayout ll = agentWeb.getWebCreator().getWebParentLayout();
                Log.i("frameSize", ll.getWidth() + " " + ll.getHeight());
                ll.setBackgroundColor(0xff000000);
                return ;
            } }, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            // Destroys the web view's lifecycle first, then releases the share SDK, then calls
            // super.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected Disposable createDisposable() {
        // Closes the screen when a SignedOutEvent arrives on the bus and ignores all other events.
        // Events are handled on the main thread.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object ob) throws Exception {
                        if(ob instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    /**
     * WebView calls these methods off the main thread. That is why clickImage posts its work to
     * handler rather than starting the activity directly.
     */
    public class ImageJsBridge {
        @JavascriptInterface
        public void clickImage(final String url) {
            // URLs not reported through initImages are ignored. A pending link-tap flag swallows
            // this tap and resets itself.
            if(clickableImages.indexOf(url) < 0)
                return;
            if(imageClickSuppressed) {
                imageClickSuppressed = false;
                return;
            }

            // Delay so that a link click reported in the meantime can suppress the image viewer
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The flag is checked again after 200 ms, so a link tap reported during the
                    // wait also consumes it.
                    if(imageClickSuppressed) {
                        imageClickSuppressed = false;
                    } else {
                        if (null == clickableImages || clickableImages.isEmpty())
                            return;
                        Intent intent = new Intent(BankServiceWebView.this, ShowImagesActivity.class);
                        intent.putStringArrayListExtra("IMAGES", clickableImages);
                        // The viewer gets the full list and the tapped image's first index. For
                        // example, the second of three listed URLs gives index 1.
                        intent.putExtra("IMAGE_INDEX", clickableImages.indexOf(url));
                        startActivity(intent);
                    }
                } }, 200);
        }
        @JavascriptInterface
        public void initImages(final String[] urls) {
            // Appends to the existing list without clearing it. A repeated URL keeps its first
            // index for the viewer.
            for(String u: urls)
                clickableImages.add(u);
        }
    }

    @Override
    public void onUrlClicked(String url) {
        // Arms the flag that clickImage checks, so an image tap reported near a link tap does not
        // open the viewer.
        imageClickSuppressed = true;
    }
}
