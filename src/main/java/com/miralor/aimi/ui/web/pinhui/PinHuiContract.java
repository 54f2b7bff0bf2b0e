/*
 * Pairs the web screen's view with its presenter. The view receives its presenter through the
 * ResultCallback it extends, starts requests through the presenter, and gets back either error
 * messages or a URL to load.
 */
package com.miralor.aimi.ui.web.pinhui;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;

public class PinHuiContract {
  interface PinHuiView extends ResultCallback<PinHuiPresenter> {
    void showErrorRes(@StringRes int stringId);
    void showError(String errMsg);
    void loadUrl3(String url);
  }

  interface PinHuiPresenter extends ActionListener {
    void reportSelection(String token, String exlinkId);
    void fetchTargetUrl(String token, String url);
  }
}
