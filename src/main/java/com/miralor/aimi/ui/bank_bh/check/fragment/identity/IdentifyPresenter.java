/*
 * Sends an identity-card photo to the card-recognition call on ApiGateway and turns each reply
 * into exactly one view call: a resource error, a text error or a result. The request runs on the
 * RxJava io scheduler, and replies are delivered on the Android main thread. Every subscription
 * goes into one CompositeDisposable, which both onConfirm and onCancel clear, so replies still in
 * flight are dropped.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.identity;

import android.text.TextUtils;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.OcrResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.MultipartBody;

public class IdentifyPresenter implements IdentifyContract.Presenter {
    private IdentifyContract.View view;
    private final CompositeDisposable disposables;
    private final ApiGateway repository;

    public IdentifyPresenter(IdentifyContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        // Hands itself to the view, so a caller may construct the presenter and discard it,
        // because the view keeps the reference.
        this.view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        // clear disposes pending uploads but leaves the composite usable for later ones, unlike
        // dispose.
        disposables.clear();
    }

    @Override
    public void onCancel() {
        disposables.clear();
    }

    @Override
    public void uploadImage(String token, MultipartBody.Part part) {
        Disposable disposable
                = repository.recognizeCard(
                token, part)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rawResult -> this.onUploadResult(rawResult),
                        (throwable) -> this.onUploadError(throwable));

        disposables.add(disposable);
    }

    /**
     * A payload with a non-empty error message shows that message; a null payload, or a null
     * result with no message, shows the generic retry resource. A failed reply shows the cert-fail
     * resource when it is flagged, otherwise the server's message.
     */
    private void onUploadResult(BaseModel rawResult) throws Exception {
        if (rawResult.isSuccessful()) {
            OcrResult ocrResult = (OcrResult) rawResult.getData();
            if (ocrResult == null) {
                view.showErrorRes(R.string.ocr_exception_and_retry);
            } else if (!TextUtils.isEmpty(ocrResult.getErrormsg())
                    || ocrResult.getResult() == null) {
                if (TextUtils.isEmpty(ocrResult.getErrormsg())) {
                    view.showErrorRes(R.string.ocr_exception_and_retry);
                } else {
                    view.showError(ocrResult.getErrormsg());
                }
            } else {
                // 成功
                view.showResult(ocrResult);
            }

        } else {
            if (rawResult.isCertFail()) {
                view.showErrorRes(R.string.cert_fail);
            } else {
                view.showError(rawResult.getErrorMsg());
            }

        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        view.showErrorRes(R.string.error_server);
    }


}
