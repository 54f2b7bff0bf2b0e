/*
 * Pairs an identity-card upload screen with its presenter: the presenter takes a token and an
 * image part, then answers through a string resource, free error text or a recognition result.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.identity;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.OcrResult;

import okhttp3.MultipartBody;

public class IdentifyContract {

    interface View extends ResultCallback<IdentifyContract.Presenter> {
        void showErrorRes(@StringRes int stringId);
        void showError(String error);
        void showResult(OcrResult ocrResult);
    }

    interface Presenter extends ActionListener {
        void uploadImage(String token, MultipartBody.Part part);
    }
}
