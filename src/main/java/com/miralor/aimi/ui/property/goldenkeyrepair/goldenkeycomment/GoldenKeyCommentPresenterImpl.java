/*
 * Sends a rating to the backend through ApiGateway on an IO thread and relays the outcome to the
 * view on the main thread. Each request's Disposable goes into one CompositeDisposable. onConfirm
 * disposes that composite and drops the view, so it has to be called when the view goes away, and
 * any request started afterwards is disposed as soon as it is added.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.goldenkeycomment;

import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.GoldenKeyCommentBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.RepairCategory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GoldenKeyCommentPresenterImpl implements GoldenKeyCommentContract.GoldenKeyCommentPresenter {

    private final CompositeDisposable disposables;

    private final ApiGateway repository;

    private GoldenKeyCommentContract.GoldenKeyCommentView view;

    public GoldenKeyCommentPresenterImpl(GoldenKeyCommentContract.GoldenKeyCommentView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        // Registers itself with the view, so the view needs no separate setPresenter call.
        this.view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        // Once disposed, the composite also disposes anything added to it later, which makes this
        // presenter single-use.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void submitComment(String token, GoldenKeyCommentBean bean) {
        Disposable disposable = repository.postGoldenKeyComment(token, bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> data) throws Exception {
                        // There are three outcomes: success passes the response data to
                        // onCommentSuccess, a certification failure goes to onCertFail, and any
                        // other server answer shows the server's message.
                        if (data.isSuccessful()) {
                            view.onCommentSuccess(data.getData());
                        } else if (data.isCertFail()) {
                            view.onCertFail();
                        } else {
                            view.showToast(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error ends the stream and shows a fixed retry toast in place of a
                        // server message.
                        view.showToast("网络异常，请重试");
                    }
                });
        // Tracked so that onConfirm can cancel the request if the screen closes first.
        disposables.add(disposable);
    }

    @Override
    public void loadCategories(String token, String allCategoryParams) {
        Disposable disposable = repository.listRepairCategories(token, allCategoryParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<RepairCategory>>>() {
                    @Override
                    public void accept(BaseModel<List<RepairCategory>> data) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onCancel() {

    }
}
