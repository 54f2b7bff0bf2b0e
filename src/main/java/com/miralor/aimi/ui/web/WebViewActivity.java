/*
 * Hosts an AgentWeb browser whose content depends on the url_type intent extra. onCreate reads the
 * extras, and loadContent picks a WebView setup. It then either loads the URL itself or asks
 * WebPresenter for a signed URL, HTML or an announcement, which the PageView callbacks load into
 * the same AgentWeb. One setup is a full browser with a progress indicator and custom link
 * routing. The other is a rich-text view with strict security, a JavaScript bridge for image taps
 * and a link-reporting client. Share content in shareWeb comes from the URL's query parameters or
 * from the rendered HTML, and the share button uses it.
 */
package com.miralor.aimi.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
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
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.ui.common.ShowImagesActivity;
import com.miralor.aimi.ui.feed.richtext.RichTextWebViewClient;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class WebViewActivity extends BaseActivity implements WebContract.PageView, RichTextWebViewClient.UrlClickListener {
    /**
     * Intent extra keys. Only URL_TYPE, TARGET_URL, EXLINK_ID and TITLE_DATA are read, in
     * onCreate.
     */
    public static final String REF_NAME = "refname";
    public static final String REF_TYPE = "reftype";
    public static final String URL_TYPE = "url_type";
    public static final String TARGET_URL = "target_url";
    public static final String EXLINK_ID = "exlink_id";
    public static final String TITLE_DATA = "title_data";
    public static final String REF_ID = "refid";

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

    private WebContract.PagePresenter presenter;
    private AgentWeb agentWeb;

    private String urlType;
    private String targetUrl;
    private String exlinkId;
    private String titleData;
    private UMWeb shareWeb;

    private String pendingData;

    /**
     * Used only by the full browser setup. Returning true from the String overload stops the
     * WebView from loading that URL itself.
     */
    private WebViewClient webViewClient = new com.just.agentweb.WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            try {
                Uri uri = Uri.parse(s);
                String host = uri.getHost();
                // Links to this one host leave the page and open in PinHuiActivity as a PINHUI
                // load of the same URL.
                if("m.globalph.cn".equals(host)) {
                    Intent intent = new Intent(getActivityContext(), PinHuiActivity.class);
                    intent.putExtra(URL_TYPE, "PINHUI");
                    intent.putExtra(TARGET_URL, s);
                    startActivity(intent);
                    return true;
                } else if(s.startsWith("tel:")) {
                    int begin = s.lastIndexOf("/");
                    String number = s.substring(begin + 1);
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse(number));
                    startActivity(i);
                    return true;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        @RequiresApi(api = 21)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Request-based URL loads go to the library's default handling.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Page titles replace the toolbar text except for announce loads, which keep the fixed
            // title set in loadContent, and AIMI_H5 loads.
            if(barTitle != null && !"announce".equals(urlType) && !"AIMI_H5".equals(urlType)) {
                barTitle.setText(title);
            }
        }
    };

    /**
     * RichTextWebViewClient calls this when a link is clicked. The flag it sets makes the next
     * image tap open the link instead of the image viewer.
     */
    @Override
    public void onUrlClicked(String url)
    {
        skipImageClick = true;
    }

    /**
     * Appends the marker and app version to the default user agent with no separator, so the
     * string ends like "...Safari/537.36AimiApp/1.2". It needs a built agentWeb, so both setup
     * methods call it last.
     */
    private void appendUserAgent()
    {
        if (agentWeb == null) return;
        String userAgent = agentWeb.getWebCreator().getWebView().getSettings().getUserAgentString();
        userAgent += "AimiApp/";
        userAgent += ToastUtils.getAppVersion(this);
        agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(userAgent);
    }

    /**
     * An empty url_type shows a browser with nothing loaded, because go receives null. A known
     * type with an empty target URL, or an unknown type, builds no WebView, leaving agentWeb null.
     * Back handling allows for that.
     */
    private void loadContent() {
        presenter = new WebPresenter(this);

        if (TextUtils.isEmpty(urlType)) {
            setupWebView();
        } else {

            // Sent for any non-empty type whenever an exlink id was passed, regardless of which
            // branch follows.
            if (!TextUtils.isEmpty(exlinkId)) {
                presenter.submitData(token, exlinkId);
            }
            if ("PINHUI".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
                setupWebView();
                presenter.loadPageUrl(token, targetUrl);
            } else if("announce".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
                // Fixed toolbar title, which onReceivedTitle leaves in place for this type.
                barTitle.setText("公告资讯");
                setupRichtextWebView();
                presenter.loadAnnouncement(token, targetUrl);
            } else if ("URL".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
                setupWebView();
                agentWeb.getUrlLoader().loadUrl(targetUrl);
            } else if ("RICHTEXT".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
                setupRichtextWebView();
                presenter.loadHtmlContent(token, targetUrl);
            } else if("CURL".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
                setupWebView();
                presenter.loadCurl(token, targetUrl);
            } else if ("REALTEXT".equals(urlType) && !TextUtils.isEmpty(targetUrl)) {
                // For REALTEXT, TARGET_URL carries the HTML itself, so it is rendered directly
                // with a null base URL and no network request.
                if (titleData != null)
                    barTitle.setText(titleData);
                setupRichtextWebView();
                prepareRichtextShare(targetUrl);
                agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null,targetUrl,
                        "text/html; charset=UTF-8",
                        "utf-8",
                        null);
            } else if ("AIMI_H5".equals(urlType) && !TextUtils.isEmpty(targetUrl))
            {
                setupWebView();
                presenter.loadExternalUrl(token, targetUrl);
            }

        }
    }

    /**
     * Shares the prepared shareWeb to the platform the user picked on the share board.
     */
    private void shareToPlatform(SnsPlatform p, SHARE_MEDIA target) {
        new ShareAction(this).setPlatform(target)
                .withMedia(shareWeb)
                .share();
    }

    private String readTestHtml() {
        String result = null;
        File htmlFile = new File(getActivityContext().getExternalCacheDir(), "test_html.txt");
        try {
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(htmlFile));
            int readCount;
            byte[] buffer = new byte[1024];
            result = "";

            while((readCount = is.read(buffer)) != -1) {
                result += new String(buffer, 0, readCount);
            }

            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private boolean autoReload = true;
    /**
     * Set by onUrlClicked and reset by the image tap that consumes it, so one link click
     * suppresses one image open.
     */
    private boolean skipImageClick = false;
    /**
     * The page script fills this through initImages. clickImage ignores URLs not in the list and
     * passes the viewer the URL's index.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Created during construction on the UI thread, so delayed image opens run there.
     */
    private final Handler handler = new Handler();
    /**
     * Exposed to page JavaScript as "android" by setupRichtextWebView. JavascriptInterface methods
     * run on a WebView background thread, which is why the image viewer is started through
     * handler.
     */
    public class ImageJsBridge {
        @JavascriptInterface
        public void clickImage(final String url) {
            if (imageUrls.indexOf(url) < 0) return;
            // A link click already recorded means the tap landed on a link: consume the flag and
            // open nothing.
            if (skipImageClick) {
                skipImageClick = false;
                return;
            }
            // 延迟打开，等待url捕捉事件触发
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (skipImageClick) {
                        skipImageClick = false;
                        return;
                    }
                    if (imageUrls == null || imageUrls.isEmpty()) return;

                    Intent i = new Intent(WebViewActivity.this, ShowImagesActivity.class);
                    i.putStringArrayListExtra("IMAGES", imageUrls);
                    // indexOf returns the first occurrence, so with a duplicated URL the viewer
                    // opens at its first copy.
                    i.putExtra("IMAGE_INDEX", imageUrls.indexOf(url));
                    startActivity(i);
                }
            }, 200);

        }

        @JavascriptInterface
        public void initImages(String[] urls) {
            // Appends without clearing, so each call adds its URLs again.
            for(String url : urls) {
                imageUrls.add(url);
            }
        }
    }

    private void prepareRichtextShare(String richtextContent)
    {
        // Builds share content from the HTML through ShareModel, replacing any earlier shareWeb.
        shareWeb = new ShareModel().getShareFromRichtext(getActivityContext(), richtextContent);
    }

    private void setupWebView() {
        // PINHUI loads get no URL-based share data. Other types read share fields from targetUrl's
        // query, so shareWeb stays unset when those parameters are absent.
        if (!"PINHUI".equals(urlType)) {
            prepareShareFromUrl(targetUrl);
        }

        // The -1, -1 layout params are MATCH_PARENT in both dimensions. go(null) builds the
        // browser without loading a page, leaving the first load to loadContent or a presenter
        // callback.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parentLayout,  new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);

        appendUserAgent();
    }

    private void setupRichtextWebView()
    {
        // Rich-text variant with no progress indicator, strict security checking, and a client
        // that reports link clicks through onUrlClicked.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parentLayout,  new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(new RichTextWebViewClient(this).setUrlClickListener(this))
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);

        // Registers the image bridge under the JavaScript name "android", so page script can call
        // initImages and clickImage.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new ImageJsBridge());
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);

        appendUserAgent();

        // After 3000 ms, logs the web parent layout's size and paints its background black.
        // agentWeb is read when the runnable fires, so it uses the instance current at that time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = agentWeb.getWebCreator().getWebParentLayout();
                Log.i("frameSize", layout.getWidth() + " " + layout.getHeight());

                layout.setBackgroundColor(Color.BLACK);
            }
        }, 3000);
    }

    private void prepareShareFromUrl(String url) {
        Uri uri;
        try {
            uri = Uri.parse(url);
            String aimiShareTitle = uri.getQueryParameter("aimi_share_title");
            // 如果没得到分享信息就不显示
            if (TextUtils.isEmpty(aimiShareTitle))return;
            String shareDesc = uri.getQueryParameter("aimi_share_desc");
            String shareIcon = uri.getQueryParameter("aimi_share_icon");

            // Strips every ${...} placeholder from the shared link, so "a?x=${uid}&y=1" becomes
            // "a?x=&y=1". The title, description and icon were already read from the unstripped
            // query.
            String linkUrl = url.replaceAll("\\$\\{[^}]*\\}", "");

            shareWeb = new ShareModel(aimiShareTitle, shareDesc, shareIcon, linkUrl)
                    .formatUMWeb(getActivityContext());

        } catch (Exception e) {
            // A URL that fails to parse leaves shareWeb as it was.
            e.printStackTrace();

        }
    }

    @Override
    public void openUrl(String url) {
        // Success path of loadExternalUrl: the signed URL replaces whatever the browser shows.
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void showHtml(String html) {
        // Also receives the error text from loadHtmlContent, so share data is rebuilt from
        // whatever text gets rendered.
        prepareRichtextShare(html);
        agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, html,
                "text/html; charset=UTF-8",
                "utf-8",
                null);
    }

    @Override
    public void showAnnouncement(Announcement data) {
        prepareRichtextShare(data.getRenderHtml());
        agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, data.getRenderHtml(),
                "text/html; charset=UTF-8",
                "utf-8",
                null);
    }

    @Override
    public void showAnnouncementErrorRes(@StringRes int messageId) {
        // Each *Res error method turns the id into text, shows it, then passes the same id to
        // ActionRouter.handleCertFailure. That routine therefore receives both cert_fail and
        // error_server ids.
        showAnnouncementError(getString(messageId));
        ActionRouter.handleCertFailure(getActivityContext(), messageId);
    }

    @Override
    public void showAnnouncementError(String message) {
        showToast2(message);
    }

    @Override
    public void showMessageRes(int messageId) {
        showToast2(getString(messageId));
        ActionRouter.handleCertFailure(getActivityContext(), messageId);
    }

    @Override
    public void showToast(String toast) {
        showToast2(toast);
    }

    @Override
    public void openPageUrl(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void openCurlUrl(String url)
    {
        agentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void showErrorRes(int msgResId) {
        // Goes through showToast, unlike the other *Res methods, which call their typed error
        // method first; both end in showToast2.
        showToast(getString(msgResId));
        ActionRouter.handleCertFailure(getActivityContext(), msgResId);
    }

    @Override
    public void showRichtextErrorRes(@StringRes int messageId) {
        showRichtextError(getString(messageId));
        ActionRouter.handleCertFailure(getActivityContext(), messageId);
    }

    @Override
    public void showCurlErrorRes(int msgResId) {
        showCurlError(getString(msgResId));
        ActionRouter.handleCertFailure(getActivityContext(), msgResId);
    }

    @Override
    public void showRichtextError(String message)
    {
        showToast2(message);
    }

    @Override
    public void showCurlError(String message)
    {
        showToast2(message);
    }

    @Override
    public void onResult2(WebContract.PagePresenter p) {
        // Called from the WebPresenter constructor with the same instance loadContent is
        // assigning.
        presenter = p;
    }

    @Override
    protected Disposable createDisposable() {
        // Listens on the app-wide RxBus on the main thread. A SignedOutEvent closes this screen,
        // and other events are ignored.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page history first. The activity finishes only when there is no browser
        // or no history left.
        if (agentWeb == null || !agentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // The extras must be read before loadContent, which branches on them.
        if (getIntent() != null) {
            urlType = getIntent().getStringExtra(URL_TYPE);
            targetUrl = getIntent().getStringExtra(TARGET_URL);
            exlinkId = getIntent().getStringExtra(EXLINK_ID);
            titleData = getIntent().getStringExtra(TITLE_DATA);
        }

        loadContent();
    }

    @OnClick(R.id.bar_back)
    void back() {
        // Toolbar back mirrors onBackPressed, including the null agentWeb case.
        if (agentWeb == null || !agentWeb.back()) {
            finish();
        }
    }

    @OnClick(R.id.bar_close)
    void clickClose() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards activity results to the share library so it can complete callbacks from the
        // share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.bar_share)
    public void onShareClicked() {
        // shareWeb is null when neither URL parameters nor rendered HTML produced share content.
        if (shareWeb == null) {
            showToast2("无法分享");
            return;
        }

        // Share board with no title or indicator, offering only the two listed platforms.
        ShareBoardConfig cfg = new ShareBoardConfig();
        cfg.setTitleVisibility(false);
        cfg.setIndicatorVisibility(false);
        cfg.setCancelButtonText(getString(com.miralor.aimi.R.string.cancel));

        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback((p, target) -> shareToPlatform(p, target))
                .open(cfg);
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            // Lets AgentWeb release its WebView before the share library and the activity are torn
            // down.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
}
