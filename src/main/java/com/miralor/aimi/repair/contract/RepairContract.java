/*
 * Pairs a Presenter and a View for the repair screen. The Presenter starts a plain submission, a
 * certificate list load, or an upload-then-submit. The View receives the certificate list, a
 * success signal, or an error given either as server text or as a string resource.
 */
package com.miralor.aimi.repair.contract;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;

import java.util.List;

/**
 * RepairPresenter implements Presenter, and the screen implements View to receive the results.
 */
public class RepairContract {

    public interface Presenter extends ActionListener {

        void submitRepair(String token, RepairBean vo);

        void loadCerts(String token, String comid);

        /**
         * attchs holds local file paths; each file is uploaded before the submission that lists
         * the returned URLs.
         */
        void uploadAndSubmit(String token, RepairBean vo, String[] attchs);
    }

    public interface View extends ResultCallback<RepairContract.Presenter>{

        void showCerts(List<CertModel> list);

        void showSuccess();

        void showError(String msg);

        /**
         * This takes a string resource id for errors the app words itself, as opposed to
         * showError's server-provided text.
         */
        void showErrorRes(@StringRes int msg);

    }
}
