/*
 * Declares the view and presenter interfaces for the property-fee payment screen. The presenter
 * interface takes fee queries, cert lookups, order creation and payment requests. The view
 * interface takes back fee lists, fee details, cert and name lists, and error, loading, toast and
 * warning messages. The view is typed as a ResultCallback of the presenter, so the two interfaces
 * are paired.
 */
package com.miralor.aimi.ui.payment.property;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.FeeInfo;
import com.miralor.aimi.data.model.FeeType;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.data.model.PropertyFeeModel;

import java.util.List;

public class PropertyFeeContract {

    /**
     * Display side of the contract; each method hands one kind of result or message to the screen,
     * and showMessageRes takes a string resource id instead of text.
     */
    public interface PropertyFeeView extends ResultCallback<PropertyFeePresenter> {

        void showError(String error);

        void showMessageRes(@StringRes int res);

        void showLoading(String msg);

        void showToast(String msg);

        void showWarning(String msg);

        void showFeeList(List<PropertyFee> propertyFeeList);

        void showFeeModel(PropertyFeeModel propertyFeeModel);

        void showFeeInfo(FeeInfo feeInfo);

        // 物业弹出类型
        void showFeeType(FeeType feeType);

        void showCertList(List<CertModel> certModelList);
        void showNameList(List<String> nameList);

    }

    /**
     * Request side of the contract; every argument is passed as a String, including the total
     * amount in submitFee and the fee ids in createPayOrder.
     */
    public interface PropertyFeePresenter extends ActionListener {

        void queryFee(String communityUUID, String cert);

        void submitFee(String cert, String commUuid,String payUuidStr,String totalmoney);

        void loadFeeInfo(String selUuid);

        void loadCertList(String commUuid, String payUuid);

        /**
         * The order is built from a user, a cert, a fee id string, a pay type and a ticket.
         */
        void createPayOrder(String userUuid, String cert, String feeIds, String payType,
            String ticket);

        /**
         * Takes the order number to be paid together with the pay type, an order verify value and
         * a pay mode.
         */
        void payFee(String orderNo, String payType, String orderVerify, String payMode);
    }
}
