/*
 * Pairs the express list screen's callbacks with the presenter actions that trigger them: the
 * presenter takes a token to refresh, page, load ads or sign a parcel by uuid, and reports back
 * through the ExpressView methods, with the Res variants carrying string resource ids instead of
 * text.
 */
package com.miralor.aimi.ui.property.express;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Express;
import com.miralor.aimi.data.model.PageModel;

import java.util.List;

public class ExpressContract {
  interface ExpressView extends ResultCallback<ExpressPresenter> {
    void showMessage(String message);

    void showMessageRes(@StringRes int message);

    void onLoadFailed(String message);

    void onLoadFailedRes(@StringRes int messageRes);

    void onRefreshed(PageModel<Express> expressPage);

    void onMoreLoaded(PageModel<Express> expressPage);

    void onAdsLoaded(List<Ad> carousels);

    void onSignSuccess();
  }

  interface ExpressPresenter extends ActionListener {
    void refreshExpresses(String token);

    void loadExpresses(String token);

    void loadAds(String token);

    void signExpress(String token, String uuid);
  }
}
