package com.miralor.aimi.repair.contract;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;

import java.util.List;

/**
 * Names are reversed in use: RepairPresenter implements View2, and the screen implements Presenter
 * to receive the results.
 */
public class RepairContract {

    public interface View2 extends ActionListener {

        void submitRepair(String token, RepairBean vo);

        void loadCerts(String token, String comid);

        void uploadAndSubmit(String token, RepairBean vo, String[] attchs);
    }

    public interface Presenter extends ResultCallback<RepairContract.View2>{

        void showCerts(List<CertModel> list);

        void showSuccess();

        void showError(String msg);

        void showErrorRes(@StringRes int msg);

    }
}
