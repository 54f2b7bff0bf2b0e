/*
 * Uploads feedback images and submits feedback for the manual ID card review screen, then reports
 * the result to the view. The constructor links presenter and view both ways through
 * attachPresenter. Both submit paths run their network calls on the IO scheduler and deliver
 * results on the main thread. Each result leads to one of three outcomes: cert failure, success,
 * or the server's error message. Every subscription goes into one CompositeDisposable, which
 * onConfirm disposes before it drops the view.
 */
package com.miralor.aimi.ui.cert.add.review;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.FeedbackBean;
import com.miralor.aimi.data.model.BaseModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReviewPresenter implements IDCardManualReviewContract.Presenter {
    /**
     * Holds every request still in flight. Once onConfirm has disposed it, RxJava disposes
     * anything added later straight away, so a submit made after onConfirm is cancelled at once.
     */
    private CompositeDisposable disposables;
    private IDCardManualReviewContract.View2 view;
    private ApiGateway api;

    public ReviewPresenter(IDCardManualReviewContract.View2 view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.api = ApiGateway.getInstance();
        // Registers this presenter with the view; the view reference kept above receives the
        // result callbacks below.
        this.view.attachPresenter(this);
    }

    @Override
    public void onConfirm() {
        // Disposing cancels any uploads and submissions still running before the view reference is
        // cleared.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void submitWithImages(final String token, final FeedbackBean feedback, String[] images) {
        // One upload Flowable per image path, in the same order as images; nothing is sent until
        // the zip below is subscribed.
        List<Flowable<BaseModel<String>>> flowables = new ArrayList<>();
        for (String img : images) {
            File file = new File(img);
            // Each file goes out as a multipart part named uploadFile, carrying the file's own
            // name.
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data")
                    , file
            );
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
            Flowable<BaseModel<String>> flowable = api.uploadImage(
                    token, body
            );
            flowables.add(flowable);
        }

        // Upload all images, then attach the returned file names and submit the feedback
        Disposable disposable = Flowable.zip(flowables, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(Object[] objects) throws Exception {
                List<String> data = new ArrayList<>();
                // zip passes results in source order, so the returned names line up with images.
                // An upload whose model is not successful throws here, which ends the chain in the
                // error consumer with error_server rather than the server's own message.
                for (Object o : objects) {
                    BaseModel<String> model = (BaseModel<String>) o;
                    if (!model.isSuccessful()) {
                        throw new Exception("upload file fail");
                    }
                    data.add(model.getData());
                }
                return data;
            }
        }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(List<String> strings) throws Exception {
                List<FeedbackBean.AttachmentsBean> attachments = new ArrayList<>();
                for (String str : strings) {
                    FeedbackBean.AttachmentsBean attachment = new FeedbackBean.AttachmentsBean();
                    attachment.setName(str);
                    attachments.add(attachment);
                }
                // The caller's FeedbackBean is changed in place: its attachments become one entry
                // per uploaded name, in upload order.
                feedback.setAttachments(attachments);
                return api.submitFeedback(token, feedback);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> stringBaseModel) throws Exception {
                        // A cert failure is checked first and shows cert_fail. Otherwise success
                        // calls onCommitSuccess, and any other result shows the server's error
                        // message.
                        if (stringBaseModel.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                            return;
                        }
                        if (stringBaseModel.isSuccessful()) {
                            view.onCommitSuccess();
                        } else {
                            view.showErrorMessage(stringBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors, thrown upload failures and exceptions from the submit
                        // call all end here with the generic server error.
                        view.showErrorRes(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }


    @Override
    public void submit(String token, FeedbackBean data) {
        // Sends the feedback as it is, with no upload step; results are handled the same way as in
        // submitWithImages.
        Disposable disposable = api.submitFeedback(token, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> stringBaseModel) throws Exception {
                        if (stringBaseModel.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                            return;
                        }
                        if (stringBaseModel.isSuccessful()) {
                            view.onCommitSuccess();
                        } else {
                            view.showErrorMessage(stringBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

}
