/*
 * Hosts a web page inside an AgentWeb container built on a JS-bridge WebView, and adds its own
 * toolbar, sharing and checkout handling. onCreate reads the target URL and referral extras from
 * the intent. setupView adds the referral parameters and asks the presenter for a signed URL,
 * which the presenter hands back through loadUrl3 for display. The page talks back through bridge
 * handlers: "aimiShare" supplies what the share board may post and the callback that later
 * receives the share result. PayManager registers payment handlers and is called in onResume with
 * the current intent. The inherited token and profile are refreshed by a LoginEvent from the RxBus
 * subscription.
 */
package com.miralor.aimi.ui.web.pinhui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.ShareCallbackString;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.main.update.MainUpdateView;
import com.miralor.aimi.ui.web.pinhui.pay.PayManager;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.ToastUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class PinHuiActivity extends BaseActivity implements PinHuiContract.PinHuiView,
    UMShareListener , UnifyPayListener {

  private static final String TAG = PinHuiActivity.class.getSimpleName();

  @BindView(R.id.bar_back) AppCompatImageButton mBarBack;
  @BindView(R.id.bar_close) AppCompatImageButton mBarClose;
  @BindView(R.id.bar_title) TextView mBarTitle;
  @BindView(R.id.toolbar_layout) RelativeLayout mToolbarLayout;
  @BindView(R.id.parentLayout) LinearLayout mParentLayout;
  @BindView(R.id.community_name_tv) TextView communityNameTv;
  @BindView(R.id.community_layout) ConstraintLayout constraintLayout;
  @BindView(R.id.bar_right_layout) RelativeLayout barRightLayout;
  @BindView(R.id.bar_share)
  AppCompatImageButton barShare;

  /**
   * Starts as the "target_url" extra and grows by the referral parameters in appendRefParams. It
   * is what fetchTargetUrl receives; the shown code never loads it into the WebView itself.
   */
  private String targetUrl;
  private String exlinkId;
  private String urlType;
  private AgentWeb agentWeb;
  private UMWeb shareWeb; //分享的网页，可能为空
  private com.github.lzyzsd.jsbridge.BridgeWebView webView;
  /**
   * Set by the "aimiShare" handler to the page's callback. onResult and onError send the share
   * outcome through it, so it always refers to the most recent registration.
   */
  public CallBackFunction jsCallback;
  private PinHuiContract.PinHuiPresenter presenter;
  private Gson gson;

  private CookieManager cookieManager;

  private MainUpdateView updateView;
  private String refId;
  private String refName;
  private String refType;

  /**
   * Prefix that handleCheckoutUrl compares against the decoded navigation URL.
   */
  private final String checkoutUrl = "https://m.shop.example/checkout/";

  /**
   * Appends key=value to targetUrl, using "&" if a query already exists and "?" otherwise, with
   * the value URL-encoded as UTF-8. Nothing is added when targetUrl or value is empty, or when the
   * key text already appears in the URL, so calling it again adds no duplicate. Example: "/p?a=1"
   * with refid "x y" becomes "/p?a=1&refid=x+y". If encoding throws, the raw value is appended.
   */
  private void appendParam(String key, String value) {
    if(TextUtils.isEmpty(targetUrl)){
      return;
    }

    String connector;
    if(targetUrl.contains("?")) {
      connector = "&";
    } else {
      connector = "?";
    }
    if(!TextUtils.isEmpty(value) && !targetUrl.contains(key)){
      try {
        value = URLEncoder.encode(value, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      targetUrl = targetUrl + String.format("%s%s=%s", connector, key ,value);
    }
  }

  private void appendRefParams() {
    appendParam("refid", refId);
    appendParam("refname", refName);
    appendParam("reftype", refType);
  }

  /**
   * Appends "AimiApp/" plus the version name directly after the WebView's existing user agent
   * string, with no separator. It only works after agentWeb has been built, hence the null guard.
   */
  private void appendUserAgent(){
    if(agentWeb==null){
      return;
    }
    String userAgent = agentWeb.getWebCreator().getWebView().getSettings().getUserAgentString();
    userAgent+="AimiApp/"+ ToastUtils.getVersionName(this);
    agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(userAgent);
  }

  /**
   * Picks the toolbar layout by urlType, then builds the web stack in a fixed order: bridge
   * WebView, AgentWeb, user agent, presenter, URL request, bridge handlers.
   */
  private void setupView() {
      //设置toolbar显示
    if ("PINHUI_MAIN".equals(urlType)){
      barRightLayout.setVisibility(View.GONE);
      barShare.setVisibility(View.VISIBLE);
      constraintLayout.setVisibility(View.VISIBLE);
      mBarTitle.setVisibility(View.GONE);
      communityNameTv.setText(profile.getDefaultCommunity());
    // Only the "PINHUI_MAIN" layout creates updateView, which is why onRequestPermissionsResult
    // checks it for null.
    updateView = new MainUpdateView(PinHuiActivity.this,token);
    // 检查更新
    int versionCode = ToastUtils.getVersionCode(getActivityContext());
    updateView.checkUpdate(versionCode);
    }else {
      barRightLayout.setVisibility(View.VISIBLE);
      barShare.setVisibility(View.GONE);
      constraintLayout.setVisibility(View.GONE);
      mBarTitle.setVisibility(View.VISIBLE);
    }

    gson = new Gson();

    //JS交互
    webView = new com.github.lzyzsd.jsbridge.BridgeWebView(PinHuiActivity.this);

    // The same BridgeWebView is passed to both PinHuiWebClient and AgentWeb, so handlers
    // registered on webView below reach the page that AgentWeb shows. The URL given to go is null;
    // the page shown comes later through loadUrl3.
    agentWeb = AgentWeb.with(this)//传入Activity or Fragment
        .setAgentWebParent(mParentLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
        .useDefaultIndicator()// 使用默认的进度条
        .setWebChromeClient(chromeClient)
        .setWebViewClient(new PinHuiWebClient(webView))//传入WebViewClient
        .setWebView(webView)
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        .interceptUnkownUrl()//拦截找不到相关页面的Url
        .createAgentWeb()//创建AgentWeb。
        .ready()//设置 WebSettings。
        .go(null);
    appendUserAgent();

    // The constructor calls back onResult2, which assigns presenter. It must come before the
    // presenter calls below, or they would run on a null field.
    new PinHuiPresenterImpl(this);

    // The referral parameters are added before the URL is sent for signing, so they are part of
    // what the server receives.
    appendRefParams();
    presenter.fetchTargetUrl(token, targetUrl);

    // A selection report is made only when the intent carried an "exlink_id".
    if(!TextUtils.isEmpty(exlinkId)) {
      presenter.reportSelection(token, exlinkId);
    }

    webBridge = new PayManager(webView, this);
    webBridge.registerHandlers();

    //注册监听分享返回
    webView.registerHandler("aimiShare",(String data, CallBackFunction function) -> {
      // If Gson parses the payload to null, shareWeb is cleared, and the share board then lists no
      // platforms.
      ShareModel model = gson.fromJson(data, ShareModel.class);
      if(model != null){
        shareWeb = model.formatUMWeb(getActivityContext());
      }else{
        shareWeb = null;
      }
      jsCallback = function;
    });
  }

  /**
   * A LoginEvent refreshes token and profile for later requests. SignedOutEvent and FinishEvent close
   * the screen.
   */
  private void onEvent(Object object) throws Exception{
    if(object instanceof LoginEvent){
      token = ((LoginEvent) object).getToken();
      profile = ((LoginEvent) object).getProfile();
    }else if(object instanceof SignedOutEvent){
      finish();
    }else if (object instanceof FinishEvent){
      finish();
    }
  }

  /**
   * Steps back in web history; the button closes the screen only when there is no history left.
   */
  @OnClick(R.id.bar_back)
  void back(){
    if(!agentWeb.back()) {
      finish();
    }
  }

  @OnClick(R.id.bar_close)
  void clickClose(){
    finish();
  }

  @Override
  public void onResult2(PinHuiContract.PinHuiPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The hardware back key behaves the same as the toolbar back button.
   */
  @Override
  public void onBackPressed() {
    if(!agentWeb.back()) {
      finish();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pinhui_webview);
    ButterKnife.bind(this);

    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar),0);

    // Any extra may be absent. A null ref value is skipped by appendParam, and a null urlType
    // selects the non-main layout.
    if(getIntent() != null) {
      targetUrl = getIntent().getStringExtra("target_url");
      exlinkId = getIntent().getStringExtra("exlink_id");
      urlType = getIntent().getStringExtra("url_type");
      refId = getIntent().getStringExtra("refid");
      refName = getIntent().getStringExtra("refname");
      refType = getIntent().getStringExtra("reftype");
    }

    setupView();

  }

  @Override
  protected void onDestroy() {
    // Destroys the AgentWeb-managed WebView, then releases the UMShareAPI instance obtained for
    // this activity.
    agentWeb.getWebLifeCycle().onDestroy();
    UMShareAPI.get(this).release();
    super.onDestroy();
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    jsCallback.onCallBack(ShareCallbackString.getShareFailString());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);

  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  /**
   * 更新版本
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    if (updateView != null) {
      updateView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    jsCallback.onCallBack(ShareCallbackString.getShareSuccessString());
  }

  @Override
  protected void onResume() {
    agentWeb.getWebLifeCycle().onResume();//恢复
    super.onResume();

    if(webBridge != null) {
      // Runs on every resume, with the intent set in onCreate or by the latest onNewIntent.
      webBridge.handlePayReturn(getIntent(), agentWeb);
    }
  }

  @OnClick({R.id.bar_share, R.id.bar_more})
  public void onShareClicked(){
    ShareBoardConfig config = new ShareBoardConfig();
    config.setTitleVisibility(false);
    config.setIndicatorVisibility(false);
    config.setCancelButtonText(getString(R.string.cancel));

    ShareAction sa = new ShareAction(PinHuiActivity.this);
    if(shareWeb != null) {
      sa.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }
    sa.addButton(getString(R.string.refresh), "REFRESH", "ic_refresh", "ic_refresh")
        .setShareboardclickCallback(new ShareBoardlistener() {
          @Override
          public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if(share_media == null) {
              if(snsPlatform.mKeyword.equals("REFRESH")) {
                agentWeb.getUrlLoader().reload();
              }
              return;
            }

            if(shareWeb != null){ //有可分享的网页时才分享
              new ShareAction(PinHuiActivity.this).setPlatform(share_media)
                  .setCallback(PinHuiActivity.this).withMedia(shareWeb)
                  .share();
            }
          }
        }).open(config);

  }

  /**
   * Delegates to BridgeWebViewClient so bridge messages keep working. It adds toolbar switching
   * when a page starts and the checkout redirect during navigation.
   */
  class PinHuiWebClient extends com.github.lzyzsd.jsbridge.BridgeWebViewClient {

    public PinHuiWebClient(com.github.lzyzsd.jsbridge.BridgeWebView webView) {
      super(webView);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
      super.onPageStarted(webView, s, bitmap);

      // In the main layout, only the two listed home pages hide the back button and show the
      // community bar; every other page shows the back button and the title.
      if ("PINHUI_MAIN".equals(urlType)
              && ("https://m.shop.example/".equals(s) || "https://uat.m.shop.example/encyclopedia".equals(s))){
          mBarBack.setVisibility(View.GONE);
          constraintLayout.setVisibility(View.VISIBLE);
          mBarTitle.setVisibility(View.GONE);
      }else{
          mBarBack.setVisibility(View.VISIBLE);
          constraintLayout.setVisibility(View.GONE);
          mBarTitle.setVisibility(View.VISIBLE);
      }

      shareWeb = null; //页面加载前分享的网页置空
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
      return super.shouldInterceptRequest(webView, s);
    }

    /**
     * String-based callback. Returning true cancels the navigation, because handleCheckoutUrl has
     * already loaded a replacement URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
      if(handleCheckoutUrl(webView, s)){
        return true;
      }

      return super.shouldOverrideUrlLoading(webView, s);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView,
        WebResourceRequest webResourceRequest) {
      return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
      // Below API 24 this overload skips the checkout check and falls back to the bridge client's
      // handling.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        String url = webResourceRequest.getUrl().toString();
          if(handleCheckoutUrl(webView, url)){
              return true;
          }
      }

      return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
  }

  /**
   * Decodes the URL only to compare it. When it starts with checkoutUrl and lacks "communityId",
   * the original undecoded URL gets communityId and bindId from the profile, is loaded instead,
   * and true is returned. Example: ".../checkout/x" becomes
   * ".../checkout/x?communityId=5&bindId=9". The new URL then contains "communityId", so it passes
   * through when it is loaded instead of being rewritten again. If decoding throws, the raw URL is
   * compared.
   */
  private boolean handleCheckoutUrl(WebView webView, String url){
      String decodedUrl = url;
      try {
          decodedUrl = URLDecoder.decode(url, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
      }
      if(decodedUrl.startsWith(checkoutUrl) && !decodedUrl.contains("communityId")){
          String newUrl = url + (url.contains("?") ? "&" :"?")+
                  "communityId="+ profile.getDefaultCommunityid()
                  + "&bindId="+ profile.getDefaultbindid();
          webView.loadUrl(newUrl);
          return true;
      }
      return false;
  }

  /**
   * Built by a field initializer, so it already exists when setupView passes it to AgentWeb during
   * onCreate. Page titles are copied into the toolbar title.
   */
  private WebChromeClient chromeClient = new WebChromeClient() {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      if(mBarTitle != null) {
        mBarTitle.setText(title);
      }
    }
  };

  /**
   * Shows the message, then passes the same resource id to ActionRouter.handleCertFailure. The
   * presenter calls this with both cert_fail and error_server.
   */
  @Override
  public void showErrorRes(@StringRes int resId) {
    showError(getString(resId));
    ActionRouter.handleCertFailure(getActivityContext(), resId);
  }

  @Override
  public void showError(String errMsg) {
    showToast2(errMsg);
  }

  @OnClick(R.id.community_name_tv)
  void switchCommunity(){
    new IntentRouter().startSelectCommunity(this, new LocationEvent(profile.getDefaultCity()));
  }

  @Override
  public void loadUrl3(String url) {
    agentWeb.getUrlLoader().loadUrl(url);
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {

  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {

  }

  @Override
  public void onResult(int resultCode, String traceInfo) {
  }

  /**
   * Created in setupView; onResume checks it for null before use.
   */
  private PayManager webBridge; //WebView 交互类

  @Override
  protected io.reactivex.disposables.Disposable createDisposable() {
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object->{
          onEvent(object);
        });
  }
}
