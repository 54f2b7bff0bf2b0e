/*
 * Loads the message list a page at a time and marks single messages read, delivering results on
 * the main thread. Requests run on the io scheduler and are held in one CompositeDisposable, which
 * onConfirm disposes. refresh resets paging and calls loadMessages, which ignores calls while a
 * load is in flight. The first successful page replaces the list and later pages append. A
 * successful mark-read posts a GuideEvent on the bus.
 */
package com.miralor.aimi.ui.message;

import androidx.annotation.NonNull;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Message;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.event.GuideEvent;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MessagePresenter implements MessageContract.MessageContractPresenter {

    private CompositeDisposable disposables;
    private ApiGateway api;

    private MessageContract.MessageContractView view;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    /**
     * loading blocks overlapping page requests; firstPage chooses between showFirstPage and
     * appendPage on the next success.
     */
    private boolean loading, firstPage;
    /**
     * The latest page request, kept so refresh can drop it from the composite before starting
     * over.
     */
    private Disposable pageDisposable;

    public MessagePresenter(MessageContract.MessageContractView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        api = ApiGateway.getInstance();
        // The view gets its presenter through this call, so creating the presenter wires both
        // sides.
        view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Once disposed, the composite disposes anything added later at once, so requests made
        // after this never run to completion.
        if (!disposables.isDisposed())
            disposables.dispose();
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void refresh(String token) {
        page = 1;
        // remove also disposes the request, so a pending page result never reaches the view; that
        // is why loading can be cleared next.
        if (pageDisposable != null) disposables.remove(pageDisposable);
        loading = false;
        firstPage = true;
        loadMessages(token);
    }

    @Override
    public void markRead(String token, String messageId) {
        Disposable disposable = api.markMessageRead(token, messageId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> stringBaseModel) throws Exception {
                        // Only success matters here; the response body is not read, and the event
                        // lets bus subscribers react.
                        RxBus.getInstance().post(new GuideEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadMessages(String token) {
        if(loading)return;
        loading = true;
        // Page size is fixed at 10.
        Disposable disposable = api.listMessages(token, page, 10).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<PageModel<Message>>>() {
                    @Override
                    public void accept(@NonNull BaseModel<PageModel<Message>> freezeHouseholdBaseModel) throws Exception {
                        loading = false;
                        if (freezeHouseholdBaseModel.isSuccessful()) {
                            // Example: refresh sets page 1 and firstPage; success shows the page
                            // and sets page to 2; the next loadMessages asks for page 2 and, on
                            // success, appends it and moves to 3.
                            if (firstPage){
                                view.showFirstPage(freezeHouseholdBaseModel.getData());
                                firstPage = false;
                                // The next load continues with the second page
                                page = 2;
                            } else {
                                // page advances only on success, so a failed or rejected page is
                                // requested again on the next call.
                                page ++;
                                view.appendPage(freezeHouseholdBaseModel.getData());
                            }
                        } else if (freezeHouseholdBaseModel.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        } else {
                            view.showError(freezeHouseholdBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                        // Cleared on error too, so a later call can retry.
                        loading = false;
                    }
                });
        pageDisposable = disposable;
        disposables.add(disposable);
    }
}
