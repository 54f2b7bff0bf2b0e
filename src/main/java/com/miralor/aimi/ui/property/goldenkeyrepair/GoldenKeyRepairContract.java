/*
 * Declares the two sides of the golden key repair screen. Presenter takes a token plus ids or a
 * RepairBean and asks for certificates, repair categories or a submission. View2 receives each
 * outcome through a matching success callback, error callback or string-resource message, and gets
 * its Presenter through ResultCallback.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.RepairCategory;

import java.util.List;

public class GoldenKeyRepairContract {
    interface View2 extends ResultCallback<Presenter> {

        void showCertList(List<CertModel> cert);

        void showCertError(String msg);

        /**
         * certId is handed back so the view can tell which certificate the categories belong to.
         */
        void showRepairCategories(List<RepairCategory> repairCategories, String certId);
        void showCategoriesError(String msg);

        void showSubmitSuccess(String repair);

        void showSubmitError(String error);

        void showMessage(@StringRes int messageId);
    }

    interface Presenter extends ActionListener {
        void submitRepair(String token, RepairBean repairBean);

        void loadRepairCategories(String token, String certId);

        void submitRepairWithPictures(String token, RepairBean repairBean, String[] pictures);

        void loadCertList(String token, String userId);
    }
}
