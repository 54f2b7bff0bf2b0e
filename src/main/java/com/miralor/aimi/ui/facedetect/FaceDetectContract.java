/*
 * Defines the two halves of the face-detection screen's view-presenter contract: View2 receives
 * display callbacks for each outcome, and Presenter exposes the requests that produce them. Each
 * Presenter load or submit method leads to View2 show calls once its response arrives. View2
 * extends ResultCallback parameterised with Presenter, so the view can be handed the presenter
 * instance.
 */
package com.miralor.aimi.ui.facedetect;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.HumanFaceCard;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.UpdateFaceModel;

import java.util.List;

import okhttp3.MultipartBody;

public class FaceDetectContract {
  public interface View2 extends ResultCallback<Presenter> {
    /**
     * Takes a string resource ID rather than text, so the view resolves the message from its own
     * resources.
     */
    void showResError(@StringRes int errorResId);
    void showAccessError(String message);
    void showAds(List<Ad> dataSet);
    void showAccessControls(List<AccessControlModel> controlModels);
    void showIdCard(IDCard idCard);
    void showFaceCard(HumanFaceCard faceCard);
    void showToastRes(@StringRes int resId);
    /**
     * The presenter passes the response data as orderId and the server's message text as msg.
     */
    void showRealNameSuccess(String orderId, String msg);
    void showRealNameError(String msg);
    void showUploadSuccess(String msg);
    void showUploadError(String msg);
    void showSubmitSuccess(String msg);
    void showUpdateFaceSuccess(HumanFaceCard faceCard);
    void showUpdateFaceError(String msg);
    void showFaceStatus(String msg);
    void showCertResult(String msg);
    void showFaceCardError(String msg);
    void showMessageError(String msg);
    void showNetworkError(String msg);
    void showErrorMessage(String msg);
  }
  /**
   * Extends ActionListener, whose onConfirm the presenter uses to cancel pending requests and
   * release the view.
   */
  public interface Presenter extends ActionListener {
    void loadAccessControls(String url, String token);
    void loadAds(String token, String placeId);
    void loadIdCard(String token);
    void loadFaceCard(String token);
    void submitRealName(String url, String token);
    void uploadFace(String token, MultipartBody.Part part);
    void updateFace(String url, String token, UpdateFaceModel model);
    void submitCheck(String url, String token);
    void checkCert(String token);
    void loadFaceStatus(String token);
  }
}
