/*
 * Runs repair-screen requests through ApiGateway on the RxJava io scheduler and delivers results
 * to the View on the Android main thread. Each response is sorted the same way: a certificate
 * failure shows cert_fail, success calls the per-request success method, anything else shows the
 * server's message, and a stream error shows error_server. Every subscription joins one
 * CompositeDisposable. onConfirm disposes it and drops the view, which ends the presenter's use.
 */
package com.miralor.aimi.repair.contract;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RepairPresenter implements RepairContract.Presenter {

    private ApiGateway repository;
    private CompositeDisposable disposables;
    private RepairContract.View view;

    public RepairPresenter(RepairContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();
        // The presenter hands itself to the view as soon as it is built, so the view holds its
        // presenter before any request starts.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Disposing cancels in-flight requests so their consumers do not touch the view that is
        // set to null next.
        if(!disposables.isDisposed()){
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void submitRepair(String token, RepairBean vo) {

        Disposable repairDis = repository.addSuggestion(token, vo).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) throws Exception {
                        // Certificate failure is checked before success, so a response flagged
                        // both ways is treated as a certificate failure.
                        if(model.isCertFail()){
                            view.showErrorRes(R.string.cert_fail);
                        }else if(model.isSuccessful()){
                            view.showSuccess();
                        }else{
                            view.showError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                    }
                });

        disposables.add(repairDis);
    }

    @Override
    public void loadCerts(String token, String comid) {
        Disposable certDis = repository.listCerts(token, comid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<List<CertModel>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<List<CertModel>> certModels) throws Exception {
                        if(certModels.isCertFail()){
                            view.showErrorRes(R.string.cert_fail);
                        }else if(certModels.isSuccessful()){
                            view.showCerts(certModels.getData());
                        }else {
                            view.showError(certModels.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                    }
                });

        disposables.add(certDis);
    }

    @Override
    public void uploadAndSubmit(String token, RepairBean vo, String[] attchs) {

        // Each path gets one upload Flowable; nothing is sent until the zipped chain below is
        // subscribed.
        List<Flowable<BaseModel<String>>> uploadFlowable = new ArrayList<>();
        for (String s:attchs){
            final File file = new File(s);
            // Each file goes in a multipart part named "uploadFile" that carries the file's own
            // name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
            Flowable<BaseModel<String>> upload = repository.uploadImage(token, body);
            uploadFlowable.add(upload);
        }
        // zip waits until every upload has emitted and gives the results in the order of attchs,
        // for example paths [a, b] give [resultA, resultB] and so URLs [urlA, urlB]. With an empty
        // attchs array zip completes without emitting, so no submission happens and the view gets
        // no callback.
        Disposable uploadDis = Flowable.zip(uploadFlowable, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) throws Exception {
                List<String> attchList = new ArrayList<>();
                for (Object object:objects){
                    BaseModel<String> model = (BaseModel<String>)object;
                    if(model.isSuccessful()){
                        attchList.add(model.getData());
                    }else{
                        // One failed upload aborts the chain, so addSuggestion is never called with
                        // a partial list and the error consumer shows error_server.
                        throw new Exception("upload file fail");
                    }
                }
                return attchList;
            }
        }).flatMap(new Function<List<String>, org.reactivestreams.Publisher<BaseModel<String>>>() {
            @Override
            public org.reactivestreams.Publisher<BaseModel<String>> apply(@io.reactivex.annotations.NonNull List<String> list) throws Exception {
                List<CertBean.AttachmentsBean> attach = new ArrayList<>();

                for(int i=0;i<list.size();i++){
                    String url = list.get(i);
                    // Each uploaded URL becomes one attachment tagged with the fixed string "H",
                    // keeping upload order.
                    attach.add(new CertBean.AttachmentsBean(url,"H"));
                }

                // vo is changed in place, and its attachments are replaced by the uploaded list
                // before submission.
                vo.setAttachments(attach);
                // Submitting inside flatMap means addSuggestion is subscribed only after every
                // upload has succeeded.
                Flowable<BaseModel<String>> submit = repository.addSuggestion(token, vo);
                return submit;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) throws Exception {
                        if(model.isCertFail()){
                            view.showErrorRes(R.string.cert_fail);
                        }else if(model.isSuccessful()){
                            view.showSuccess();
                        }else{
                            view.showError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                    }
                });

        disposables.add(uploadDis);
    }
}
