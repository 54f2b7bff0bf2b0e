/*
 * Declares the two interfaces that split the certificate-submission screen: a view that only
 * renders values, lists and messages, and a presenter that runs uploads, status queries, relation
 * checks and submission. The view is parameterized with the presenter type through ResultCallback,
 * and the presenter extends ActionListener.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.OcrResult;

import java.util.List;

import okhttp3.MultipartBody;

public class CommitCertContract {
  /**
   * Display side of the contract; every method here pushes data or state into the screen and none
   * returns a value.
   */
  interface View2 extends ResultCallback<Presenter> {
    void onUploadSuccess();

    void setSubmitEnabled(boolean enabled);

    void showDatetime(String datetime);

    void showName(String name);

    void showCardNo(String cardNo);

    void showRelation(String relation);

    void showIdentity(String identity);

    void fillIdCardInfo(IDCard idCard);

    void fillOcrResult(OcrResult ocrResult);

    void showCertStatement(String statement);

    void showDeedImage(String deedImage);

    void showAccessControlList(List<AccessControlModel> list);

    /**
     * This and the other message methods below take a string resource id, not literal text;
     * showErrorText is the only one that takes a ready-made string.
     */
    void showToast(@StringRes int msgId);

    void showSuccessMessage(@StringRes int msgId);

    void showErrorMessage(@StringRes int msgId);

    void showWarningMessage(@StringRes int msgId);

    void showLoadingMessage(@StringRes int msgId);

    void setNetworkErrorVisible(boolean isVisible);

    void setButtonEnabled(Boolean isEnabled);

    void showErrorText(String error);

    void showDialogMessage(@StringRes int msgId);
  }

  /**
   * Every method except saveCertBasicInfo takes the token as its first argument; saveCertBasicInfo
   * takes it last, so callers must watch the argument order.
   */
  interface Presenter extends ActionListener {
    void submitCert(String token, CertBean certBean);

    void commitCertWithImages(String token, CertBean certBean, String[] images, List<String> list);

    /**
     * The body is a single OkHttp multipart part, so each call carries one file part.
     */
    void uploadFile(String token, MultipartBody.Part body);

    void queryCertStatus(String token);

    void checkRelation(String token, String certName);

    void commitCertData(String token, String imageType, String type, String name, String cardId);

    void uploadIdCardImages(String token, IDCard idCard, String[] ocrResults);

    void updateIdentity(String token, String relation);

    void saveCertBasicInfo(String name, String no, String relation, String token);

    void uploadIdCard(String token, IDCard idCard);
  }
}
