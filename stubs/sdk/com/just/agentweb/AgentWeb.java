// Small replacement for the AgentWeb library (com.just.agentweb, not on Maven Central): puts an
// android.webkit.WebView (the caller's own, or a new one) into the caller's parent layout, wires
// the caller's WebViewClient and WebChromeClient to it, optionally shows a thin page-load progress
// bar over its top edge, and then loads pages through the members the app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

  /**
   * How pages may reach Java objects. Only methods marked @JavascriptInterface are reachable on
   * the platform versions the app runs on, which is what the strict check asks for.
   */
  public enum SecurityType {
    STRICT_CHECK
  }

  private final WebView webView;
  private final FrameLayout webParentLayout;
  private final ProgressBar indicator;

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(activity);
  }

  private AgentWeb(AgentBuilder builder) {
    webView = builder.webView != null ? builder.webView : new WebView(builder.activity);
    webParentLayout = new FrameLayout(builder.activity);
    webParentLayout.addView(webView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (builder.useIndicator) {
      indicator = new ProgressBar(builder.activity, null,
          android.R.attr.progressBarStyleHorizontal);
      indicator.setMax(100);
      indicator.setVisibility(View.GONE);
      int height = (int) (3 * builder.activity.getResources().getDisplayMetrics().density + 0.5f);
      webParentLayout.addView(indicator, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    } else {
      indicator = null;
    }
    builder.parent.addView(webParentLayout, builder.layoutParams);
    webView.setWebViewClient(new ClientForwarder(
        builder.webViewClient != null ? builder.webViewClient : new android.webkit.WebViewClient(),
        builder.interceptUnknownUrl));
    webView.setWebChromeClient(new ChromeForwarder(builder.webChromeClient != null
        ? builder.webChromeClient : new android.webkit.WebChromeClient()));
  }

  /** Goes one page back in the WebView's history; false when there is none. */
  public boolean back() {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  public WebCreator getWebCreator() {
    return new WebCreator();
  }

  public UrlLoader getUrlLoader() {
    return new UrlLoader();
  }

  public JsInterfaceHolder getJsInterfaceHolder() {
    return new JsInterfaceHolder();
  }

  public WebLifeCycle getWebLifeCycle() {
    return new WebLifeCycle();
  }

  public static final class AgentBuilder {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private boolean useIndicator;
    private android.webkit.WebViewClient webViewClient;
    private android.webkit.WebChromeClient webChromeClient;
    private WebView webView;
    private boolean interceptUnknownUrl;

    AgentBuilder(Activity activity) {
      this.activity = activity;
    }

    /** The layout the WebView goes into, with the LayoutParams type that layout expects. */
    public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      return this;
    }

    public AgentBuilder useDefaultIndicator() {
      useIndicator = true;
      return this;
    }

    public AgentBuilder closeIndicator() {
      useIndicator = false;
      return this;
    }

    public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
      this.webChromeClient = webChromeClient;
      return this;
    }

    public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
      this.webViewClient = webViewClient;
      return this;
    }

    /** Uses this WebView (for example a BridgeWebView) instead of creating one. */
    public AgentBuilder setWebView(WebView webView) {
      this.webView = webView;
      return this;
    }

    public AgentBuilder setSecurityType(SecurityType securityType) {
      return this;
    }

    /**
     * Navigations to addresses the WebView cannot open itself (any scheme but http, https, file,
     * about, data and javascript) are dropped instead of ending on an error page.
     */
    public AgentBuilder interceptUnkownUrl() {
      interceptUnknownUrl = true;
      return this;
    }

    public PreAgentWeb createAgentWeb() {
      return new PreAgentWeb(new AgentWeb(this));
    }
  }

  public static final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
      this.agentWeb = agentWeb;
    }

    /** Turns on what the app's pages need: JavaScript and DOM storage. */
    @SuppressLint("SetJavaScriptEnabled")
    public PreAgentWeb ready() {
      WebSettings settings = agentWeb.webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      return this;
    }

    /** Loads url, or nothing when url is null or empty. */
    public AgentWeb go(String url) {
      if (!TextUtils.isEmpty(url)) {
        agentWeb.webView.loadUrl(url);
      }
      return agentWeb;
    }
  }

  public final class WebCreator {
    public WebView getWebView() {
      return webView;
    }

    /** The FrameLayout that holds the WebView (and the progress bar) inside the given parent. */
    public FrameLayout getWebParentLayout() {
      return webParentLayout;
    }
  }

  public final class UrlLoader {
    public void loadUrl(String url) {
      webView.loadUrl(url);
    }

    public void reload() {
      webView.reload();
    }
  }

  public final class JsInterfaceHolder {
    /** Makes object's @JavascriptInterface methods callable from pages as window.name. */
    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object object) {
      webView.addJavascriptInterface(object, name);
      return this;
    }
  }

  public final class WebLifeCycle {
    public void onResume() {
      webView.onResume();
    }

    public void onDestroy() {
      webView.stopLoading();
      ViewGroup parent = (ViewGroup) webParentLayout.getParent();
      if (parent != null) {
        parent.removeView(webParentLayout);
      }
      webParentLayout.removeView(webView);
      webView.destroy();
    }
  }

  /**
   * Passes page events on to the app's client (the events the app's clients handle: navigation,
   * page start and finish, request interception); drops unknown-scheme navigations if asked to.
   */
  private static final class ClientForwarder extends android.webkit.WebViewClient {
    private final android.webkit.WebViewClient client;
    private final boolean interceptUnknownUrl;

    ClientForwarder(android.webkit.WebViewClient client, boolean interceptUnknownUrl) {
      this.client = client;
      this.interceptUnknownUrl = interceptUnknownUrl;
    }

    private boolean unknown(String url) {
      if (!interceptUnknownUrl || url == null) {
        return false;
      }
      String scheme = Uri.parse(url).getScheme();
      return scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")
          && !scheme.equalsIgnoreCase("file") && !scheme.equalsIgnoreCase("about")
          && !scheme.equalsIgnoreCase("data") && !scheme.equalsIgnoreCase("javascript");
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return client.shouldOverrideUrlLoading(view, url) || unknown(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return client.shouldOverrideUrlLoading(view, request) || unknown(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      client.onPageFinished(view, url);
    }

    @Override
    @SuppressWarnings("deprecation")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return client.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      return client.shouldInterceptRequest(view, request);
    }
  }

  /**
   * Moves the progress bar, then passes the event on to the app's chrome client (progress and
   * title are the events the app's chrome clients handle).
   */
  private final class ChromeForwarder extends android.webkit.WebChromeClient {
    private final android.webkit.WebChromeClient client;

    ChromeForwarder(android.webkit.WebChromeClient client) {
      this.client = client;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      if (indicator != null) {
        indicator.setProgress(newProgress);
        indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
      }
      client.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      client.onReceivedTitle(view, title);
    }
  }
}
