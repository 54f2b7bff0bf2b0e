/*
 * Runs the add-lock screen's network work with RxJava: each request runs on the io scheduler, and
 * its result is delivered on the Android main thread and turned into one of the view's show calls.
 * Every subscription goes into one CompositeDisposable, which onConfirm disposes before dropping
 * the view, so no result reaches the screen after that. uploadFilesAndApply chains multipart
 * uploads into a single access-control submission, while loadLocks and submitAccessControl each
 * make one call.
 */
package com.miralor.aimi.ui.lock.add;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.AccessControlBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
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

public class AddLockPresenter implements AddLockContract.AddLockPresenterApi {

    private AddLockContract.AddLockView view;

    private ApiGateway mApiGateway;

    /**
     * Holds every live subscription; once it is disposed, it also disposes anything added later,
     * so a request started after onConfirm is cancelled as soon as it is added.
     */
    private CompositeDisposable disposables;

    public AddLockPresenter(AddLockContract.AddLockView view) {
        this.view = view;
        this.mApiGateway = ApiGateway.getInstance();
        this.disposables = new CompositeDisposable();
        // The view receives this presenter during construction, before any request method can run.
        this.view.onResult2(this);
    }

    @Override
    public void uploadFilesAndApply(String token, AccessControlBean accessControlBean, String[] uriList, List<String> nameList) {
        // One upload Flowable per path, in uriList order, so the zipped results line up with
        // nameList by index.
        List<Flowable<BaseModel<String>>> list = new ArrayList<>();
        for(String uri: uriList){
            File file = new File(uri);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            list.add(mApiGateway.uploadImage(token,body));
        }
        // zip waits for every upload to emit once and hands the responses over as an array in list
        // order; an empty uriList emits nothing and just completes, so neither the view's success
        // method nor its error method is called.
        Disposable d = Flowable.zip(list, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@NonNull Object[] objects) throws Exception {
                List<String> fileIds = new ArrayList<>();
                for(Object o: objects){
                    BaseModel<String> o_s = (BaseModel<String>) o;
                    if(o_s.isSuccessful()){
                        fileIds.add(o_s.getData());
                    }else{
                        // A single failed upload aborts the whole chain; the error consumer then
                        // shows error_server, not apply_lock_fail.
                        throw new Exception("upload file fail");
                    }
                }
                return fileIds;
            }
        }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(@NonNull List<String> fileIds) throws Exception {
                List<AccessControlBean.AttachmentListBean> attachmentListBeans = new ArrayList<>();
                // Pairs file id i with nameList entry i, so nameList needs at least as many
                // entries as there were uploads; for example, two paths give ids [a, b], which
                // take names 0 and 1.
                for(int i=0;i<fileIds.size();i++){
                    AccessControlBean.AttachmentListBean bean = new AccessControlBean.AttachmentListBean(fileIds.get(i),nameList.get(i));
                    attachmentListBeans.add(bean);
                }
                // Replaces the attachment list on the caller's own bean before it is submitted.
                accessControlBean.setAttachmentList(attachmentListBeans);
                return mApiGateway.submitAccessControl(token, accessControlBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@NonNull BaseModel<String> modelBaseModel) throws Exception {
                        if(modelBaseModel.isSuccessful()){
                            view.showApplySuccess();
                        }else{
                            // Unlike submitAccessControl, a rejected submission here shows one
                            // fixed message and does not check isCertFail.
                            view.showSubmitErrorResId(R.string.apply_lock_fail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any failed upload, network error or exception thrown in the steps above
                        // ends up here.
                        view.showSubmitErrorResId(R.string.error_server);
                    }
                });
        disposables.add(d);
    }

    @Override
    public void onConfirm() {
        // Disposes every tracked request so their callbacks stop before the view reference is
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
    public void loadLocks(String token, String userId) {
        Disposable disposable = mApiGateway.listLocksForUser(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<Lock>>>() {
                    @Override
                    public void accept(@NonNull BaseModel<List<Lock>> modelBaseModel) throws Exception {

                        if(modelBaseModel.isSuccessful()){
                            view.showLocks(modelBaseModel.getData());
                        }else {
                            // Certificate failures map to the cert_fail string; other rejections
                            // show the server's own error text.
                            if(modelBaseModel.isCertFail()){
                                view.showErrorResId(R.string.cert_fail);
                            }else {
                                view.showErrorMessage(modelBaseModel.getErrorMsg());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.showErrorResId(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void submitAccessControl(String token, AccessControlBean accessControlBean) {
        Disposable disposable = mApiGateway.submitAccessControl(token,accessControlBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@NonNull BaseModel<String> modelBaseModel) throws Exception {
                        if(modelBaseModel.isSuccessful()){
                            view.showApplySuccess();
                        }else {
                            // Same branching as loadLocks, but reported through the
                            // submit-specific view methods.
                            if(modelBaseModel.isCertFail()){
                                view.showSubmitErrorResId(R.string.cert_fail);
                            }else {
                                view.showSubmitErrorMessage(modelBaseModel.getErrorMsg());
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.showSubmitErrorResId(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
