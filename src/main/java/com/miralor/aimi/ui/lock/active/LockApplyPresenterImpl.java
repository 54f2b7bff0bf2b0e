/*
 * Presenter for the lock application screen. It sends requests through the shared ApiGateway on an
 * io thread and delivers results to the view on the Android main thread. The mode fixed in the
 * constructor picks a path in each public method. When mode equals RENEW_TYPE, submitRenew uploads
 * every attachment in parallel, gathers the returned URLs onto the application and submits it, and
 * submitActive lists applies by community, phone and name. Otherwise it updates the application as
 * given, or lists applications by community alone. Every subscription goes into one
 * CompositeDisposable, which onConfirm disposes before it drops the view.
 */
package com.miralor.aimi.ui.lock.active;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.LockApplyBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.LockApply;

import org.reactivestreams.Publisher;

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

public class LockApplyPresenterImpl implements ActiveRenewContract.ActiveRenewPresenter{
    /**
     * Compared only with ActiveRenewActivity.RENEW_TYPE; any other value takes the update and
     * list-by-community path in both submit methods.
     */
    private final int mode;
    private ActiveRenewContract.ActiveRenewView view;
    private ApiGateway repository;
    /**
     * Holds every request subscription so that onConfirm can cancel them together; once it is
     * disposed, anything added later is disposed straight away.
     */
    private CompositeDisposable disposables;
    /**
     * Registers itself on the view through setPresenter, so the view gets its presenter as a side
     * effect of construction.
     */
    public LockApplyPresenterImpl(ActiveRenewContract.ActiveRenewView view, int mode) {
        this.mode = mode;
        this.view = view;
        this.repository = ApiGateway.getInstance();
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    /**
     * Does nothing, so pending requests keep running; only onConfirm cancels them.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Must run before the view is cleared, so that disposed subscriptions stop delivering results
     * to a view that is going away.
     */
    @Override
    public void onConfirm() {
        if(!disposables.isDisposed()){
            disposables.dispose();
        }
        // Any callback that still reached the view after this would throw a NullPointerException,
        // which is why the dispose above comes first.
        view = null;
    }

    /**
     * The attachments array is read only in renew mode; in the other mode only the token and
     * lockApply are sent.
     */
    @Override
    public void submitRenew(final String token, final LockApplyBean lockApply, String[] attachments) {

        Disposable disposable;
        if (mode == ActiveRenewActivity.RENEW_TYPE) {
            // One upload Flowable per attachment path, each sending the file as the multipart part
            // "uploadFile" under its own file name, in the same order as attachments.
            List<Flowable<BaseModel<String>>> fs = new ArrayList<>();
            for (String filePath : attachments) {
                File file = new File(filePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
                fs.add(repository.uploadImage(token, body));
            }
            // zip waits for one result from each upload and emits once, with the objects array in
            // the same order as fs. With an empty attachments array, zip has no sources and
            // completes without emitting, so nothing is submitted and neither consumer runs.
            disposable = Flowable.zip(fs, new Function<Object[], List<String>>() {
                @Override
                public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) throws Exception {
                    List<String> fileUrls = new ArrayList<>();
                    for (Object tmp:objects) {
                        BaseModel<String> res = (BaseModel<String>) tmp;
                        // A single unsuccessful upload throws, which fails the whole chain, so no
                        // partial attachment list is submitted and the error consumer shows
                        // error_server.
                        if (res.isSuccessful()) {
                            fileUrls.add(res.getData());
                        }else {
                            throw new Exception("upload file fail");
                        }
                    }
                    return fileUrls;
                }
            }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
                @Override
                public Publisher<BaseModel<String>> apply(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {

                    // Each URL becomes one attachment tagged "RE", keeping the upload order; for
                    // example, two files give two beans, in the order of their paths.
                    List<CertBean.AttachmentsBean> attachmentsBeans = new ArrayList<>();
                    for (int i = 0; i < strings.size(); i++) {
                        attachmentsBeans.add(new CertBean.AttachmentsBean(strings.get(i),"RE"));
                    }

                    // Mutates the caller's lockApply in place before submitting it.
                    lockApply.setAttachments(attachmentsBeans);
                    return repository.submitLockApply(token,lockApply);
                }
            }).subscribeOn(Schedulers.io()) //生产事件
                    .observeOn(AndroidSchedulers.mainThread()) //消费事件
                    .subscribe(new Consumer<BaseModel<String>>() { // 成功返回
                        @Override
                        public void accept(BaseModel<String> res) throws Exception {
                            // Cert failure is tested before success, so a response flagged as both
                            // is reported as cert_fail; other failures show the server's message
                            // through showRemarkError.
                            if (res.isCertFail()) {
                                view.showErrorRes(R.string.cert_fail);
                            }else if (res.isSuccessful()) {
                                view.onSubmitSuccess();
                            }else {
                                view.showRemarkError(res.getErrorMsg());
                            }

                        }
                    }, new Consumer<Throwable>() {// 错误返回
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Reached on network errors and on the upload-failure exception thrown
                            // in the zip function.
                            view.showErrorRes(R.string.error_server);
                        }
                    });
        }else {
            // No uploads here: lockApply goes out unchanged through updateLockApply, and the
            // result is handled the same way as in the renew path.
            disposable = repository.updateLockApply(token,lockApply)
                    .subscribeOn(Schedulers.io()) //生产事件
                    .observeOn(AndroidSchedulers.mainThread()) //消费事件
                    .subscribe(new Consumer<BaseModel<String>>() { // 成功返回
                        @Override
                        public void accept(BaseModel<String> res) throws Exception {
                            if (res.isCertFail()) {
                                view.showErrorRes(R.string.cert_fail);
                            }else if (res.isSuccessful()) {
                                view.onSubmitSuccess();
                            }else {
                                view.showRemarkError(res.getErrorMsg());
                            }

                        }
                    }, new Consumer<Throwable>() {// 错误返回
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.showErrorRes(R.string.error_server);
                        }
                    });
        }

        // Kept so that onConfirm can cancel whichever request was started.
        disposables.add(disposable);
    }

    /**
     * Despite its name this loads lists: renew mode filters by community, phone and name, while
     * the other mode sends only the community and ignores phone and name.
     */
    @Override
    public void submitActive(String token,String communityId, String phone, String name) {

        Disposable disposable;
        if (mode == ActiveRenewActivity.RENEW_TYPE) {
            disposable = repository.listLockApplies(token, communityId, phone, name)
                    .subscribeOn(Schedulers.io()) //生产事件
                    .observeOn(AndroidSchedulers.mainThread()) //消费事件
                    .subscribe(new Consumer<BaseModel<List<LockApply>>>() { // 成功返回
                        @Override
                        public void accept(BaseModel<List<LockApply>> res) throws Exception {
                            // Uses showMessageRes and showError rather than the submit-side
                            // variants, so list failures are reported through separate view
                            // methods.
                            if (res.isCertFail()) {
                                view.showMessageRes(R.string.cert_fail);
                            }else if (res.isSuccessful()) {
                                view.showApplies(res.getData());
                            }else {
                                view.showError(res.getErrorMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {// 错误返回
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.showMessageRes(R.string.error_server);
                        }
                    });
        }else {
            disposable = repository.listLockApplications(token,communityId)
                    .subscribeOn(Schedulers.io()) //生产事件
                    .observeOn(AndroidSchedulers.mainThread()) //消费事件
                    .subscribe(new Consumer<BaseModel<List<LockApply>>>() { // 成功返回
                        @Override
                        public void accept(BaseModel<List<LockApply>> res) throws Exception {
                            if (res.isCertFail()) {
                                view.showMessageRes(R.string.cert_fail);
                            }else if (res.isSuccessful()) {
                                view.showApplies(res.getData());
                            }else {
                                view.showError(res.getErrorMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {// 错误返回
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.showMessageRes(R.string.error_server);
                        }
                    });
        }

        // Kept so that onConfirm can cancel the list request.
        disposables.add(disposable);
    }
}
