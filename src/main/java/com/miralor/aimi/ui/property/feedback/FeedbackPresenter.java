/*
 * Loads one feedback thread or posts a reply through ApiGateway on the io scheduler, then reports
 * each result to the view on the Android main thread. Every subscription goes into one
 * CompositeDisposable, so onConfirm can cancel all requests still running and drop the view.
 */
package com.miralor.aimi.ui.property.feedback;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.FeedbackReplyBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Feedback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    private FeedbackContract.View2 view;
    private CompositeDisposable disposables;
    private ApiGateway dataManager;

    public FeedbackPresenter(FeedbackContract.View2 view){
        this.view = view;
        disposables = new CompositeDisposable();
        dataManager = ApiGateway.getInstance();
        // The presenter hands itself to the view through onResult2 during construction, so the
        // view holds its presenter before any request is made.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Once disposed, a CompositeDisposable disposes anything added to it later straight away,
        // so requests made after onConfirm never reach the now-null view.
        if(!disposables.isDisposed()){
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void replyFeedback(String token,FeedbackReplyBean bean) {
        Disposable disposable = dataManager.replyFeedback(token, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> baseModel) throws Exception {
                        // On success the view gets the bean that was sent, not data from the
                        // response. A certificate failure shows a warning tip, and any other
                        // failure shows the server's message.
                        if (baseModel.isSuccessful()){
                            view.onReplySuccess(bean);
                        }else if(baseModel.isCertFail()){
                            view.showWarningTip(R.string.cert_fail);
                        }else view.showErrorMessage(baseModel.getErrorMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error signalled by the stream lands here instead of in accept, and
                        // it shows the generic server-error tip.
                        view.showErrorTip(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void getFeedback(String token,String id) {
        Disposable disposable = dataManager.getFeedback(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Feedback>>() {
                    @Override
                    public void accept(BaseModel<Feedback> baseModel) throws Exception {
                        if(baseModel.isSuccessful()){
                            view.showFeedback(baseModel.getData());
                        }else if(baseModel.isCertFail()){
                            // Unlike replyFeedback, a certificate failure here goes through
                            // showErrorTip, and other failures go to showLoadError.
                            view.showErrorTip(R.string.cert_fail);
                        }else view.showLoadError(baseModel.getErrorMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorTip(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
