/*
 * Fetches the feed category list and passes it to the view, where each entry is a map from a
 * category key to its title. The constructor hands this presenter to the view through onResult2,
 * so the view can call loadCategories as soon as construction returns. Unsuccessful responses and
 * stream errors are sent to different view methods. onConfirm cancels any pending request and
 * drops the view.
 */
package com.miralor.aimi.ui.main.club.page;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ClubCategoryPresenter implements ClubPageContract.ClubPagePresenterContract{

    private ClubPageContract.ClubPageViewContract view;
    private final CompositeDisposable disposables;
    private final ApiGateway repository;

    public ClubCategoryPresenter(ClubPageContract.ClubPageViewContract view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        if(disposables.isDisposed() == false) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadCategories(String token) {
        // Each call starts its own request on an IO thread and delivers the result on the main
        // thread.
        Disposable disposable = repository.listFeedCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<ArrayList<HashMap<String, String>>>>() {
                        @Override
                        public void accept(BaseModel<ArrayList<HashMap<String, String>>> model) throws Exception {
                            if(model.isSuccessful() == true) {
                                view.showCategories(model.getData());
                            }
                            else {
                                // A certificate failure goes to showToast as a string resource id,
                                // and any other failure goes to showNetworkError with the server's
                                // text.
                                if(model.isCertFail())
                                    view.showToast(R.string.cert_fail);
                                else
                                    view.showNetworkError(model.getErrorMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error raised by the stream, such as a connection or parsing
                            // failure, ends up as the same generic server-error message.
                            view.showToast(R.string.error_server);
                        }
                    });
                // Added so that onConfirm can cancel the request if the view goes away first.
                disposables.add(disposable);
    }
}
