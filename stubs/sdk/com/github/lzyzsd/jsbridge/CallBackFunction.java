// Small replacement for the JsBridge library (com.github.lzyzsd.jsbridge, not on Maven Central):
// the answer channel to the page's callback for one callHandler call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
  void onCallBack(String data);
}
