/*
 * Runs the vote screen's two network calls on the IO scheduler and delivers each result to the
 * view on the main thread. Each result is split into success, isCertFail (reported with a fixed
 * string resource), or the server's own message. All subscriptions share one CompositeDisposable,
 * so onConfirm can cancel them together.
 */
package com.miralor.aimi.ui.property.vote;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Vote;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class VotePresenter implements VoteContract.Presenter {

    private VoteContract.View view;
    private CompositeDisposable disposables;
    private ApiGateway api;

    public VotePresenter(VoteContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.api = ApiGateway.getInstance();
        // Registers itself with the view at once, so the view holds the presenter as soon as this
        // constructor returns.
        this.view.attachPresenter(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            // After dispose, the composite disposes anything added later straight away, so this
            // presenter cannot be reused after onConfirm.
            disposables.dispose();
        }
        // The view is dropped only after the pending callbacks have been cancelled just above.
        view = null;
    }

    @Override
    public void submitVote(String token, String voteId) {
        // Loads the vote through api.getVote, and its data goes to onVoteSuccess.
        disposables.add(api.getVote(token, voteId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Vote>>() {
            @Override
            public void accept(BaseModel<Vote> model) throws Exception {
                if (model.isSuccessful()) {
                    view.onVoteSuccess(model.getData());
                } else if (model.isCertFail()) {
                    view.showVoteErrorRes(R.string.cert_fail);
                } else {
                    view.showVoteError(model.getErrorMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any thrown error, whether from the network or from parsing, is reported with the
                // same generic server-error resource.
                view.showVoteErrorRes(R.string.error_server);
            }
        }));
    }

    @Override
    public void updateVote(String token, Vote vote) {
        // Sends the edited vote through api.submitVote; only success or failure reaches the view,
        // and the returned string is not used.
        disposables.add(api.submitVote(token, vote).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onUpdateSuccess();
                        } else if (model.isCertFail()) {
                            view.showUpdateErrorRes(R.string.cert_fail);
                        } else {
                            view.showUpdateError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showUpdateErrorRes(R.string.error_server);
                    }
                }));
    }

    @Override
    public void onCancel() {

    }
}
