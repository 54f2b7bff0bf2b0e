/*
 * Presents property fee data. Each public method starts one or more requests on the ApiService
 * taken from ServiceHolder and runs them on the RxJava IO scheduler. Results arrive on the Android
 * main thread at a private handler, which picks a view method from the result's isSuccessful and
 * isCertFail flags. Every subscription goes into one CompositeDisposable; onConfirm disposes it
 * and drops the view, so it has to be the last call. payFee and createPayOrder use Flowable.zip to
 * merge several responses into one object before the view sees them.
 */
package com.miralor.aimi.ui.payment.property;

import com.miralor.aimi.R;
import com.miralor.aimi.ServiceHolder;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.FeeInfo;
import com.miralor.aimi.data.model.FeeType;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.data.model.PropertyFeeModel;
import com.miralor.aimi.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PropertyFeePresenter implements PropertyFeeContract.PropertyFeePresenter {

    /**
     * Set in the constructor and cleared in onConfirm. The handlers use it without a null check,
     * so they rely on disposal having stopped every delivery first.
     */
    private PropertyFeeContract.PropertyFeeView view;

    /**
     * Holds every running request. Once disposed, RxJava's CompositeDisposable disposes any
     * disposable added later at once, so a request started after onConfirm is cancelled as soon as
     * it is added.
     */
    private CompositeDisposable disposables;

    private ApiService repository;

    public PropertyFeePresenter(PropertyFeeContract.PropertyFeeView propertyFeeView) {
        this.view = propertyFeeView;
        disposables = new CompositeDisposable();
        repository = ServiceHolder.getService();
        // Both fields are assigned before the view receives this presenter, so the view may start
        // requests from inside onResult2.
        this.view.onResult2(this);
    }

    /**
     * Cert failure is tested before success, so a result flagged as both shows cert_fail. The raw
     * BaseModel type lets loadCertList pass its result in with a cast.
     */
    private void handleListResult(BaseModel<List> listBaseModel) throws Exception {
        if(listBaseModel.isCertFail()) {
            view.showMessageRes(R.string.cert_fail);
        } else if(listBaseModel.isSuccessful()) {
            view.showCertList(listBaseModel.getData());
        } else {
            view.showError(listBaseModel.getErrorMsg());
        }
    }

    /**
     * Any transport or parsing failure shows the generic error_server string; the throwable's
     * details are not shown.
     */
    private void handleListError(Throwable throwable) throws Exception {
        view.showMessageRes(R.string.error_server);
    }

    @Override
    public void queryFee(String token, String roomId) {
        Disposable disposable = repository.listPropertyFeeBills(token,roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        feeResult -> handleParkingListResult(feeResult),
                        feeError -> handleParkingListError(feeError)
                );
        disposables.add(disposable);
    }

    @Override
    public void submitFee(String token, String roomId, String communityId, String month) {
        // The four arguments go to getFeeType in this order. A successful type reaches
        // showFeeType, and any other outcome reaches showLoading as message text.
        Disposable disposable = repository.getFeeType(token, roomId, communityId, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        feeTypeResult -> handleFeeTypeResult(feeTypeResult),
                        feeTypeError -> handleFeeTypeError(feeTypeError)
                );
        disposables.add(disposable);
    }

    /**
     * Success is tested before cert failure here, the reverse of handleListResult. An unsuccessful
     * result that is not a cert failure passes its error message to showLoading.
     */
    private void handleFeeTypeResult(BaseModel<FeeType> feeTypeResult) throws Exception {
        if(feeTypeResult.isSuccessful()) {
            view.showFeeType(feeTypeResult.getData());
        } else if(feeTypeResult.isCertFail()) {
            view.showMessageRes(R.string.cert_fail);
        } else {
            view.showLoading(feeTypeResult.getErrorMsg());
        }
    }

    private void handleFeeTypeError(Throwable throwable) throws Exception {
        view.showLoading(throwable.getMessage());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The isDisposed check keeps a repeated onConfirm from disposing again. After this, no
        // handler can run against the null view.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void loadFeeInfo(String token) {
        // Pay interval names arrive as strings and go to showNameList. A failed response shows its
        // own error message, and a thrown error shows a fixed warning text.
        Disposable disposable = repository.listPayIntervals(
                token
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listBaseModel -> handleRecordListResult(listBaseModel),
                        throwable -> handleRecordListError(throwable));
        disposables.add(disposable);
    }

    private void handleRecordListResult(BaseModel<List<String>> listBaseModel) throws Exception {
        if(listBaseModel.isSuccessful()) {
            view.showNameList(listBaseModel.getData());
        } else {
            view.showWarning(listBaseModel.getErrorMsg());
        }
    }

    private void handleRecordListError(Throwable throwable) throws Exception  {
        view.showWarning("服务器错误，请重试");
    }

    private void handleRecordListFailure(Throwable throwable) throws Exception  {
        view.showWarning("服务器错误，请重试");
    }

    private void handlePropertyFeeModel(PropertyFeeModel propertyFeeModel) throws Exception {
       view.showFeeModel(propertyFeeModel);
    }

    private void handleFeeInfo(FeeInfo feeInfo) throws Exception {
        view.showFeeInfo(feeInfo);
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.showMessageRes(R.string.error_server);
    }

    private void handleParkingListResult(BaseModel<List<PropertyFee>> propertyFeesModel) throws Exception {
        if(propertyFeesModel.isSuccessful()) {
            view.showFeeList(propertyFeesModel.getData());
        } else if(propertyFeesModel.isCertFail()) {
            view.showMessageRes(R.string.cert_fail);
        } else {
            view.showToast(propertyFeesModel.getErrorMsg());
        }
    }

    private void handleParkingListError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
        throwable.printStackTrace();
    }


    @Override
    public void createPayOrder(String token, String roomId, String communityId, String time,String selectName) {
        // zip emits only once both requests have answered. It pairs each getData into a FeeInfo
        // whether or not that response reports success. If either request errors, zip errors and
        // handleLoadError logs it and shows error_server.
        Disposable disposable = Flowable.zip(
                repository.listPropertyFeesByMonth(token, roomId, selectName, ""),
                repository.getFeeType(token, communityId, time, selectName),(feesResult,feeTypeResult) -> new FeeInfo(feesResult.getData(),feeTypeResult.getData())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        feeInfo -> handleFeeInfo(feeInfo),
                        certError -> handleLoadError(certError)
                );
        disposables.add(disposable);
    }

    @Override
    public void loadCertList(String token, String community) {
        Disposable disposable = repository.listCerts(
                token,
                community
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listBaseModel -> handleListResult((BaseModel) listBaseModel),
                        throwable -> handleListError(throwable));
        disposables.add(disposable);
    }

    /**
     * Fetches the community's fee list plus the PROPERTY_FEE and PARKING_FEE types for the room
     * and month. Each source subscribes on the IO scheduler separately, so the three requests run
     * in parallel. The combiner runs on whichever IO thread answers last. Every source falls back
     * on error, so an error reaching handleRecordListFailure comes from the combiner itself, such
     * as a failed cast.
     */
    @Override
    public void payFee(String token, String community, String room, String month) {
        // each request falls back to an empty model so the combined result is still delivered
        Disposable disposable = Flowable.zip(
                repository.listPropertyFees(token, community)
                .onErrorReturn(throwable -> new BaseModel<>())
                .subscribeOn(Schedulers.io())
                ,repository.getFeeType(token, room, month, "PROPERTY_FEE")
                .onErrorReturn(throwable -> new BaseModel<>())
                .subscribeOn(Schedulers.io())
                , repository.getFeeType(token, room, month, "PARKING_FEE")
                .onErrorReturn(throwable -> new BaseModel<>())
                .subscribeOn(Schedulers.io())
                ,(BaseModel<List<PropertyFee>> feesResult,
                  BaseModel<FeeType> propertyFeeTypeResult,
                  BaseModel<FeeType> parkingFeeTypeResult) -> {
            // Each fee type is copied only from a successful response; otherwise that field keeps
            // its default.
            PropertyFeeModel propertyFeeModel = new PropertyFeeModel();
            if(parkingFeeTypeResult.isSuccessful()) {
                propertyFeeModel.parkingFeeType = parkingFeeTypeResult.getData();
            }
            if(propertyFeeTypeResult.isSuccessful()) {
                propertyFeeModel.propertyFeeType = propertyFeeTypeResult.getData();
            }
            if(feesResult.isSuccessful()) {
                List<Object> data = new ArrayList<>();
                List<Object> propertyFees = new ArrayList<>();
                List<Object> parkingFees = new ArrayList<>();
                List<Object> others = new ArrayList<>();
                // The three type checks are independent, so a fee matching more than one is added
                // to each matching group. A fee that is both property and parking ends with the
                // parking type's duration when that type loaded, since it is set last.
                for(PropertyFee propertyFee:feesResult.getData()) {
                    if(propertyFee.isPropertyFee()) {
                        if(propertyFeeTypeResult.isSuccessful()) {
                            propertyFee.setDurationType(propertyFeeTypeResult.getData().getDurationType());
                            propertyFee.setDuration(propertyFeeTypeResult.getData().getDuration());
                        }
                        propertyFees.add(propertyFee);
                    }
                    if(propertyFee.isParkingFee()) {
                        if(parkingFeeTypeResult.isSuccessful()) {
                            propertyFee.setDurationType(parkingFeeTypeResult.getData().getDurationType());
                            propertyFee.setDuration(parkingFeeTypeResult.getData().getDuration());
                        }
                        parkingFees.add(propertyFee);
                    }
                    if(propertyFee.isOtherFee()) {
                        others.add(propertyFee);
                    }
                }
                // Groups are appended in a fixed order, each only when non-empty and each after
                // its title row. For example, two property fees, no parking fees and one other fee
                // give [property title, p1, p2, other title, o1], five entries.
                if(propertyFees.size() > 0) {
                    data.add(PropertyFee.getPropertyFeeTitle());
                    data.addAll(propertyFees);
                }
                if(parkingFees.size() > 0) {
                    data.add(PropertyFee.getParkingFeeTitle());
                    data.addAll(parkingFees);
                }
                if(others.size() > 0) {
                    data.add(PropertyFee.getOtherFeeTitle());
                    data.addAll(others);
                }
                // Every entry is marked selected, title rows included. The cast needs the title
                // rows to be PropertyFee objects as well.
                for (int i=0;i<data.size();i++){
                    ((PropertyFee)data.get(i)).selected = true;
                }
                propertyFeeModel.list = (List) data;
            }
            // When the fee list response is unsuccessful, list stays unset and only the fee types
            // that loaded reach the view.
            return propertyFeeModel;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        propertyFeeModel -> handlePropertyFeeModel(propertyFeeModel),
                        certError -> handleRecordListFailure(certError)
                );
        disposables.add(disposable);
    }
}
