/*
 * Runs the network work for the golden key repair screen. Each public method starts an RxJava
 * request through the ApiGateway singleton on the io scheduler, delivers the result on the Android
 * main thread, and routes it to one View2 callback by success, certificate failure or error. Every
 * subscription goes into one CompositeDisposable shared by all methods. onConfirm disposes that
 * container and drops the view, so any request started afterwards is disposed as soon as it is
 * added. The picture submission uploads every file first, then submits the repair with the
 * returned addresses.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.RepairCategory;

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

public class GoldenKeyRepairPresenter implements GoldenKeyRepairContract.Presenter {
    @Override
    public void onCancel() {
    }

    /**
     * Not final because onConfirm sets it to null.
     */
    private GoldenKeyRepairContract.View2 view;
    private final CompositeDisposable disposables;
    private final ApiGateway repository;

    public GoldenKeyRepairPresenter(GoldenKeyRepairContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        // Hands the presenter to the view through its ResultCallback, so the view holds it as soon
        // as construction finishes.
        view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Disposing cancels every pending request so that no callback reaches a view that is going
        // away.
        if(!disposables.isDisposed()){
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void submitRepair(String token, RepairBean repairBean) {
        Disposable disposable = repository.addGoldenKeySuggestion(token, repairBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> baseModel) throws Exception {
                        // Success is checked before certificate failure here, and a server-side
                        // failure shows the model's getMessage text. A transport error shows a
                        // fixed retry message instead.
                        if(baseModel.isSuccessful()) {
                            view.showSubmitSuccess(baseModel.getData());
                        } else if (baseModel.isCertFail()){
                            view.showMessage(R.string.cert_fail);
                        } else {
                            view.showSubmitError(baseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showSubmitError("网络异常，请重试");
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadRepairCategories(String token, final String certId) {
        Disposable disposable = repository.listRepairCategories(token, certId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<RepairCategory>>>() {
                    @Override
                    public void accept(BaseModel<List<RepairCategory>> baseModel) throws Exception {
                        if(baseModel.isSuccessful()) {
                            // certId is the final parameter captured by this callback and echoed
                            // back with the list.
                            view.showRepairCategories(baseModel.getData(), certId);
                        } else if(baseModel.isCertFail()) {
                            view.showMessage(R.string.cert_fail);
                        } else {
                            view.showCategoriesError(baseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike submitRepair, a transport error here shows the throwable's own
                        // message rather than fixed text.
                        throwable.printStackTrace();
                        view.showCategoriesError(throwable.getMessage());
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void submitRepairWithPictures(final String token, final RepairBean repairBean, String[] pictures) {
        // one upload request per picture
        List<Flowable<BaseModel<String>>> flowables = new ArrayList<>();
        // Each path becomes a multipart part named uploadFile that carries the file's name, and
        // yields one upload Flowable. The list keeps the same order as the array, so two paths
        // give two Flowables in path order.
        for(String p : pictures) {
            File file = new File(p);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
            Flowable<BaseModel<String>> flowable = repository.uploadImage(token, uploadFile);
            flowables.add(flowable);
        }

        // collect the uploaded urls, then submit the repair with them
        Flowable<BaseModel<String>> flowable = Flowable.zip(flowables, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) throws Exception {
                List<String> urls = new ArrayList<>();
                for(Object ob : objects) {
                    BaseModel<String> model = (BaseModel<String>) ob;
                    if(model.isSuccessful()) {
                        String url = model.getData();
                        urls.add(url);
                    } else {
                        // A single failed upload aborts the whole chain. For example, with three
                        // pictures where the second reports failure, no URL list is produced, the
                        // repair is never submitted, and the exception reaches the error consumer
                        // below.
                        throw new Exception("upload file fail");
                    }
                }
                return urls;
            }
        }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {
                // This changes the caller's RepairBean, so after a successful submission its
                // pictures hold the uploaded URLs.
                repairBean.setPictures(strings);
                return repository.addGoldenKeySuggestion(token, repairBean);
            }
        });

        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseModel<String>>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> baseModel) throws Exception {
                                        // Certificate failure is checked before success here, and
                                        // server failures show getErrorMsg rather than getMessage.
                                        // Any thrown upload failure or transport error ends up in
                                        // the fixed retry message.
                                        if(baseModel.isCertFail()) {
                                            view.showMessage(R.string.cert_fail);
                                        } else if(baseModel.isSuccessful()) {
                                            view.showSubmitSuccess(baseModel.getData());
                                        } else {
                                            view.showSubmitError(baseModel.getErrorMsg());
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                        view.showSubmitError("网络异常，请重试");
                                    }
                                });
        disposables.add(disposable);
    }

    @Override
    public void loadCertList(String token, String userId) {
        // Routes the result like the picture submission does, except that a transport error shows
        // the error_server string resource instead of text.
        Disposable disposable = repository.listCerts(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<CertModel>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<List<CertModel>> baseModel) throws Exception {
                        if(baseModel.isCertFail()) {
                            view.showMessage(R.string.cert_fail);
                        } else if(baseModel.isSuccessful()) {
                            view.showCertList(baseModel.getData());
                        } else {
                            view.showCertError(baseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showMessage(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
