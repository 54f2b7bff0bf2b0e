// Small replacement for the JsBridge library (com.github.lzyzsd.jsbridge, not on Maven Central):
// a WebView whose pages can call Java handlers registered by name. The page side is
// window.WebViewJavascriptBridge (put into each page by BridgeWebViewClient); its
// callHandler(name, data, callback) reaches the Java side through addJavascriptInterface, the
// handler runs on the main thread, and its CallBackFunction answer is handed to the page's
// callback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
  /** Name of the Java object the page-side script posts its calls to. */
  static final String NATIVE_NAME = "JsBridgeNative";

  /** The page side: the WebViewJavascriptBridge object, announced by a WebViewJavascriptBridgeReady event. */
  static final String PAGE_SCRIPT = "(function(){"
      + "if(window.WebViewJavascriptBridge){return;}"
      + "var callbacks={},uid=0,handlers={};"
      + "window.WebViewJavascriptBridge={"
      + "init:function(defaultHandler){},"
      + "registerHandler:function(name,handler){handlers[name]=handler;},"
      + "callHandler:function(name,data,callback){"
      + "var id='';if(callback){id='cb_'+(++uid);callbacks[id]=callback;}"
      + "window." + NATIVE_NAME + ".callHandler(name,"
      + "data==null?null:(typeof data==='string'?data:JSON.stringify(data)),id);},"
      + "_handleResponse:function(id,data){var callback=callbacks[id];"
      + "if(callback){delete callbacks[id];callback(data);}}"
      + "};"
      + "var event=document.createEvent('Events');"
      + "event.initEvent('WebViewJavascriptBridgeReady');"
      + "event.bridge=window.WebViewJavascriptBridge;"
      + "document.dispatchEvent(event);"
      + "})();";

  private final Map<String, BridgeHandler> handlers = new HashMap<>();

  @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
  public BridgeWebView(Context context) {
    super(context);
    getSettings().setJavaScriptEnabled(true);
    addJavascriptInterface(new NativeSide(), NATIVE_NAME);
  }

  /** Lets pages call handler under name; a later registration under the same name replaces it. */
  public void registerHandler(String name, BridgeHandler handler) {
    if (handler != null) {
      handlers.put(name, handler);
    }
  }

  private final class NativeSide {
    /** Called by the page-side script on a WebView thread; the handler then runs on the main thread. */
    @JavascriptInterface
    public void callHandler(final String name, final String data, final String callbackId) {
      post(new Runnable() {
        @Override
        public void run() {
          BridgeHandler handler = handlers.get(name);
          if (handler != null) {
            handler.handler(data, new CallBackFunction() {
              @Override
              public void onCallBack(final String answer) {
                if (callbackId == null || callbackId.isEmpty()) {
                  return;
                }
                post(new Runnable() {
                  @Override
                  public void run() {
                    evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + ","
                        + (answer == null ? "null" : JSONObject.quote(answer)) + ")", null);
                  }
                });
              }
            });
          }
        }
      });
    }
  }
}
