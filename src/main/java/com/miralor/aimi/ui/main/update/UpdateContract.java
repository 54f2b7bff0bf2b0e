/*
 * Pairs the presenter requests for update info and sign data, each sent with a token, with the
 * view callbacks for the update result, sign success and certificate failure.
 */
package com.miralor.aimi.ui.main.update;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;

public class UpdateContract {

  interface UpdateView extends ResultCallback<UpdatePresenter> {

    void onUpdateResult(UpdateModel update);

    void onSignSuccess(SignModel model);

    void onCertFailed();
  }

  interface UpdatePresenter extends ActionListener {

    void checkUpdate(String token, int versionCode);

    void requestSign(String token);
  }
}
