// Small replacement for the JsBridge library (com.github.lzyzsd.jsbridge, not on Maven Central):
// the WebViewClient of a BridgeWebView. When a page finishes loading it gets the page-side
// WebViewJavascriptBridge object, so its scripts can call the handlers registered on the view.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
  private final BridgeWebView webView;

  public BridgeWebViewClient(BridgeWebView webView) {
    this.webView = webView;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    webView.evaluateJavascript(BridgeWebView.PAGE_SCRIPT, null);
  }
}
