/*
 * Adds a visitor and loads certificates through the API gateway, running each request on an I/O
 * thread and delivering the reply on the main thread. For one lock type it first fetches the locks
 * open to the visitor's room. It then writes day-long dynamic passwords for up to two of those
 * locks into the visitor bean, and only after that posts the visitor. Each server reply is sorted
 * into certificate failure, success or error and turned into the matching view call. Every
 * subscription goes into one CompositeDisposable, which onConfirm disposes while detaching the
 * view.
 */
package com.miralor.aimi.ui.visitor.add;

import android.text.TextUtils;

import app.ble.core.LockPasswordGenerator;

import com.miralor.aimi.LockManager;
import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.VisitorBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.api.ApiGateway;

import org.reactivestreams.Publisher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddVisitorPresenterImpl implements AddVisitorContract.Presenter {

    private AddVisitorContract.View2 view;
    private CompositeDisposable disposables;
    private ApiGateway dataManager;
    /**
     * Parses the visit time as a date only, so the parsed Date falls at midnight of that day in
     * the default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public AddVisitorPresenterImpl(AddVisitorContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        dataManager = ApiGateway.getInstance();
        // Hands itself to the view through onResult2 during construction, so the view holds the
        // presenter before any request is made.
        this.view.onResult2(this);
    }

    /**
     * Runs inside flatMap on the I/O thread. It changes the passed VisitorBean by setting
     * dynamicpass and dynamicpass_pl, then returns the add request; a lock with no match leaves
     * its field unset.
     */
    private Publisher<BaseModel<Visitor>> buildVisitorWithPasswords(LockPasswordGenerator generator, VisitorBean visitor, String token, BaseModel<List<Lock>> model) throws Exception {

        // First lock with a positive building number and a usable password and unit id
        Lock mainLock = null, plLock = null;
        // A building number of 999 also passes the greater-than-zero test, so a qualifying 999
        // lock listed first becomes the main lock.
        for (Lock lock : model.getData()) {
            if (!TextUtils.isEmpty(lock.getDhbuildingno()) && TextUtils.isDigitsOnly(lock.getDhbuildingno()) && Integer.parseInt(lock.getDhbuildingno()) > 0) {
                if (!TextUtils.isEmpty(lock.getDhpassword()) && !TextUtils.isEmpty(lock.getDhunitid()) && TextUtils.isDigitsOnly(lock.getDhunitid())) {
                    mainLock = lock;
                    break;
                }
            }
        }
        // Lock with building number 999, searched from the second entry on
        if (model.getData().size() > 1) {
            // Index 0 is skipped here. For buildings [0, 3, 999] the main lock is 3 and the second
            // lock is 999. For [999, 3] the main lock is the 999 lock and no second lock is found,
            // because index 1 holds 3.
            for (int index = 1; index < model.getData().size(); index++) {
                Lock lock = model.getData().get(index);
                if (!TextUtils.isEmpty(lock.getDhbuildingno()) && TextUtils.isDigitsOnly(lock.getDhbuildingno()) && Integer.parseInt(lock.getDhbuildingno()) == 999) {
                    if (!TextUtils.isEmpty(lock.getDhpassword()) && !TextUtils.isEmpty(lock.getDhunitid()) && TextUtils.isDigitsOnly(lock.getDhunitid())) {
                        plLock = lock;
                        break;
                    }
                }
            }
        }

        if (mainLock != null) {
            // Both passwords use the same visit date. A visit time that does not parse as
            // yyyy-MM-dd throws, which errors the stream and ends in handleAddError.
            visitor.setDynamicpass(generateDynamicPass(generator, mainLock.getDhpassword(), mainLock.getDhunitid(), mainLock.getDhbuildingno(), dateFormat.parse(visitor.getVisittime())));
        }

        if (plLock != null) {
            visitor.setDynamicpass_pl(generateDynamicPass(generator, plLock.getDhpassword(), plLock.getDhunitid(), plLock.getDhbuildingno(), dateFormat.parse(visitor.getVisittime())));
        }

        // The bean is still posted when no lock matched, only without dynamic passwords.
        return dataManager.addVisitor(token, visitor);
    }

    private void handleAddError(Throwable throwable) throws Exception {
        // Every failure, whether from the network or from building passwords, gives the same fixed
        // toast, and the throwable itself is not shown.
        view.showToast("邀请访客失败，请重试。");
    }

    private void handleAddResult(BaseModel<Visitor> model) throws Exception {

        // Certificate failure is checked before success, so it wins if a reply reports both.
        if (model.isCertFail()) {
            view.showToastRes(R.string.cert_fail);
        } else if (model.isSuccessful()) {
            view.showVisitorAdded(model.getData());
        } else {
            view.showToast(model.getErrorMsg());
        }

    }

    private void handleCertError(Throwable throwable) throws Exception {
        view.showErrorRes(R.string.error_server);
    }

    /**
     * Uses the same three-way split as handleAddResult, but sends each outcome to the error
     * display instead of a toast.
     */
    private void handleCertResult(BaseModel<List<CertModel>> model) throws Exception {
        if (model.isCertFail()) {
            view.showErrorRes(R.string.cert_fail);
        } else if (model.isSuccessful()) {
            view.showCerts(model.getData());
        } else {
            view.showErrorMessage(model.getErrorMsg());
        }
    }

    /**
     * Builds the validity window from the given date's day in the default calendar. A date parsed
     * from yyyy-MM-dd already has zero milliseconds, so the window runs from 00:00:00.000 to
     * 23:59:59.000 of that day.
     */
    public String generateDynamicPass(LockPasswordGenerator pass, String basePass, String unitNo, String buildNo, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Valid from 00:00:00 to 23:59:59 of the visit day
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date startDate = calendar.getTime();

        // The same calendar is moved within the same day, so startDate has to be read before these
        // calls.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Date endDate = calendar.getTime();

        try {
            // unitNo and buildNo must parse as int. The callers pass only digit strings, but a
            // number too large for int throws here and is caught below.
            return pass.generatePassword("", "", Integer.parseInt(unitNo), Integer.parseInt(buildNo), date, startDate, endDate, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On any exception the password is null, and the caller stores that null in the bean.
        return null;
    }

    @Override
    public void addVisitor(LockPasswordGenerator generator, String token, VisitorBean visitor) {

        // Dynamic passwords are only generated for the TYPE_DH lock type
        Disposable disposable = (LockManager.refreshLockType() == LockManager.TYPE_DH
                ? dataManager.listVisitorAvailableLocks(token, visitor.getCommunityid(), visitor.getBuildingno(), visitor.getRoomno())
                        .flatMap(model -> buildVisitorWithPasswords(generator, visitor, token, model))
                : dataManager.addVisitor(token, visitor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> handleAddResult(model), throwable -> handleAddError(throwable));

        // Kept so that onConfirm can cancel a request still in flight; if onConfirm has already
        // run, the composite disposes this subscription as soon as it is added.
        disposables.add(disposable);

    }

    @Override
    public void loadCerts(String token, String uid) {
        Disposable disposable = dataManager.listCerts(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> handleCertResult(model), throwable -> handleCertError(throwable));
        disposables.add(disposable);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // Disposing cancels pending requests, so no callback reaches the view after it is set to
        // null below.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

}
