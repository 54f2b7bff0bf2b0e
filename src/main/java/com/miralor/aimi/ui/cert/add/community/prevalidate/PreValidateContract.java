/*
 * Defines the two sides of the pre-validation screen: the view calls presenter request methods
 * with a token, and the presenter answers through the view's show methods. Most requests have a
 * success callback and two error forms, one taking the server's message text and one taking a
 * string resource id for fixed messages.
 */
package com.miralor.aimi.ui.cert.add.community.prevalidate;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.PreCertBean;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.RoomModel;

import java.util.ArrayList;
import java.util.List;

public class PreValidateContract {

  /**
   * The view gets its presenter through the ResultCallback it extends; PreValidatePresenter passes
   * itself in via onResult2 from its constructor.
   */
  interface PreValidateContractView extends
          ResultCallback<PreValidateContractPresenter> {

    void showMessage(String message);

    void showErrorMessage(String error);

    /**
     * Takes a fixed message such as R.string.cert_fail or R.string.error_server, while
     * showErrorMessage carries the server's own text.
     */
    void showLoadErrorRes(@StringRes int errorId);

    void showBuildings(List<String> buildings);

    void showRooms(List<RoomModel> rooms);

    void showRoomsLoadErrorRes(@StringRes int errorId);

    void showRoomsError(String error);

    void showCertModels(ArrayList<CertModel> models);

    void showCertModelsError(String error);

    void showCertModelsErrorRes(@StringRes int errorId);

    void showCertSubmitted(String id);

    void showCertSubmitError(String error);

    void showCertSubmitErrorRes(@StringRes int errorId);

    void showCertConfirm(CertConfirm certConfirm);

    void showCertConfirmError(String error);

    void showCertConfirmErrorRes(@StringRes int errorId);

    void showCertStatus(String status);

    void showCertStatusServerError(@StringRes int errorId);

    void showCommunityName(String communityName);

    /**
     * PreValidatePresenter reports one of these two for each checkPropertyOffice call, including
     * when a request fails.
     */
    void showPropertyOfficeFound();

    void showPropertyOfficeMissing();

    void showBindSuccess(String msg);

    void showBindError(String error);

    void showBindErrorRes(@StringRes int errorId);
  }

  /**
   * In PreValidatePresenter, onConfirm from ActionListener is the teardown call: it cancels
   * pending requests and drops the view, while onCancel does nothing.
   */
  interface PreValidateContractPresenter extends ActionListener {
    void loadBuildings(String token, String ids);

    void checkPropertyOffice(String token, String ids);

    void loadCommunityName(String token);

    void bindHousehold(String token, String householdId);

    void submitCert(String token, CertBean cert);

    void loadCertStatus(String token);

    void updateCert(String token, CertBean cert);

    /**
     * The third argument goes straight to the rooms request; checkPropertyOffice passes a building
     * tag in this same position.
     */
    void loadRooms(String token, String id, String requestCode);

    void loadCertModels(String token, String id);

    void preCheckCert(String token, PreCertBean bean);
  }
}
