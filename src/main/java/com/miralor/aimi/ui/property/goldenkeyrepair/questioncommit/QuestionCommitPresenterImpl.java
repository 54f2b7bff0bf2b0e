/*
 * Sends a feedback bean to ApiGateway's verifyGoldenKeySuggestion, either directly or after
 * uploading each photo path as its own multipart request and storing the returned addresses in the
 * bean's pictures. The constructor registers itself with the view through onResult2. Requests run
 * on the io scheduler, results reach the view on the main thread, and every subscription is held
 * in one CompositeDisposable. onConfirm disposes that container and drops the view; any request
 * added after that is disposed at once.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.questioncommit;

import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

public class QuestionCommitPresenterImpl implements QuestionCommitContract.QuestionCommitPresenter{

    private final CompositeDisposable compositeDisposable;
    private final ApiGateway repository;
    private QuestionCommitContract.QuestionCommitView view;

    public QuestionCommitPresenterImpl(QuestionCommitContract.QuestionCommitView view) {
        this.view = view;
        this.compositeDisposable = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        view.onResult2(this);
    }

    @Override
    public void uploadPhotosAndSubmit(String token, final ComfirmCheckBean feedback, String[] files) {
        // One Flowable per path in the order of files, so the Object array zip delivers lines up
        // with the files array.
        List<Flowable<BaseModel<String>>> flowables = new ArrayList<>();
        for (String path : files) {
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each part uses the form field uploadFile and the file's own name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), body);
            flowables.add(repository.uploadImage(token, part));
        }
        // upload all images, then submit the feedback with the returned picture addresses
        Disposable disposable = Flowable.zip(flowables, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) throws Exception {
                // Any failed upload throws, which sends the whole chain to the error consumer, so
                // the feedback is never submitted with a partial picture list. Example: with three
                // files where the second fails, nothing is submitted and the network error message
                // appears.
                List<String> urls = new ArrayList<>();
                for (Object object : objects) {
                    BaseModel<String> result = (BaseModel<String>) object;
                    if (!result.isSuccessful())
                        throw new Exception("upload file fail");
                    else urls.add(result.getData());
                }
                return urls;
            }
        }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(@io.reactivex.annotations.NonNull List<String> list) throws Exception {
                // Writes into the caller's bean; the address order follows the files array.
                feedback.setPictures(list);
                return repository.verifyGoldenKeySuggestion(token, feedback);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> stringBaseModel) throws Exception {
                        // A cert failure goes only to onCertFailed and never to showError.
                        if (stringBaseModel.isCertFail()) {
                            view.onCertFailed();
                            return;
                        }
                        if (stringBaseModel.isSuccessful()) {
                            view.onCommitSuccess(stringBaseModel.getData());
                        } else {
                            view.showError(stringBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Every error in the chain ends here with one generic message, including
                        // the upload-failure exception thrown in zip.
                        view.showError("网络请求失败，请重试");
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void submitFeedback(String token, final ComfirmCheckBean feedback) {
        // Single request without uploads; subscribing and unsubscribing both happen on io, and the
        // result arrives on the main thread.
        Disposable disposable = repository.verifyGoldenKeySuggestion(token, feedback)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.onCommitSuccess(result.getData());
                        } else {
                            // Checked only after success fails, so a cert failure goes to
                            // onCertFailed and any other failure shows the server's message.
                            if (result.isCertFail())
                                view.onCertFailed();
                            else
                                view.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError("网络异常,请重试");
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The guard makes a second call do nothing; disposing before nulling view means no
        // consumer runs afterwards and reads a null view.
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
        view = null;
    }
}
