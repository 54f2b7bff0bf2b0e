/*
 * Pairs the screen and presenter interfaces for adding a visitor. The presenter takes requests to
 * add a visitor or load certificates, and it reports each outcome back through the screen's toast,
 * error and result methods.
 */
package com.miralor.aimi.ui.visitor.add;

import androidx.annotation.StringRes;

import app.ble.core.LockPasswordGenerator;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.VisitorBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.Visitor;

import java.util.List;

public class AddVisitorContract {

    /**
     * Screen side; the screen receives each error either as a string resource id or as a raw
     * message string.
     */
    interface View2 extends ResultCallback<Presenter> {
        void showToast(String msg);

        void showToastRes(@StringRes int id);

        void showCerts(List<CertModel> certs);

        void showErrorRes(@StringRes int id);

        void showErrorMessage(String msg);

        void showVisitorAdded(Visitor visitor);
    }

    /**
     * The generator passed to addVisitor is used only on the path that builds dynamic lock
     * passwords.
     */
    interface Presenter extends ActionListener {
        void addVisitor(LockPasswordGenerator generator, String token, VisitorBean visitor);
        void loadCerts(String token, String uid);
    }

}
