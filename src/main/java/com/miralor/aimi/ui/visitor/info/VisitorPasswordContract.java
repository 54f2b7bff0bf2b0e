/*
 * Pairs a view and a presenter for the visitor pass screen. The view gets its presenter through
 * onResult2 and shows the visitor, cancel outcomes and errors, while the presenter loads or
 * cancels a pass by token and uuid.
 */
package com.miralor.aimi.ui.visitor.info;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Visitor;

public class VisitorPasswordContract {
    interface View2 extends ResultCallback<Presenter> {

        void showVisitor(Visitor visitor);

        void showCancelError(String msg);

        void showCancelSuccess();

        void showError(String error);

        void showErrorRes(@StringRes int error);
    }

    interface Presenter extends ActionListener {
        void loadVisitor(String token, String uuid);

        void cancelPassport(String token, String uuid);
    }
}
