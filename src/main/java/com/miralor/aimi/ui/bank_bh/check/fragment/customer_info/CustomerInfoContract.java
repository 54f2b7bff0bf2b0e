/*
 * Declares the presenter and view roles for the customer info step.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.customer_info;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;

public class CustomerInfoContract {

    interface Presenter extends ActionListener {
    }

    interface View2 extends ResultCallback<Presenter> {

    }
}
