// Small replacement for the JsBridge library (com.github.lzyzsd.jsbridge, not on Maven Central):
// a Java handler that pages reach with WebViewJavascriptBridge.callHandler(name, data, callback).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
  /** data is the page's data (a string, or its JSON text); function answers the page once. */
  void handler(String data, CallBackFunction function);
}
