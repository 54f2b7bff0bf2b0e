/*
 * Maps a channel code to its handler and initialises it with the row views and order data; an
 * unknown channel yields null.
 */
package com.miralor.aimi.ui.payment.channel;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.ui.payment.PayConstants;

public class PayHandlerFactory {
  public static PayHandler create(Activity activity, String channel, String payType, ViewGroup container, ImageView checkIcon,
    PayBean payBean, Profile profile, UnifyPayPlugin unifyPayPlugin) {
    PayHandler handler = null;
    if (PayConstants.PayChannel.ALIPAY.equals(channel)) {
      handler = new AlipayHandler();
    } else if (PayConstants.PayChannel.WECHAT.equals(channel)) {
      // The WECHAT channel is served by UnionPayHandler, which sends the UnifyPay request with its
      // own channel code.
      handler = new UnionPayHandler();
    } else if (PayConstants.PayChannel.ABC_PAY.equals(channel)) {
      handler = new AbcPayHandler();
    } else if (PayConstants.PayChannel.CCB_PAY.equals(channel)) {
      handler = new CcbPayHandler();
    } else if (PayConstants.PayChannel.CCB_WALLET.equals(channel)) {
      handler = new CcbWalletHandler();
    }
    // init runs only on a real handler, so callers must check for null before use.
    if (handler != null) {
      handler.init(activity, channel, payType, container, checkIcon, payBean, profile, unifyPayPlugin);
    }
    return handler;
  }
}
