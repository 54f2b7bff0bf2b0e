/*
 * Pairs the property-list screen with its presenter. The presenter loads services and checks
 * certification for a token, then reports back through the View methods, which include resource-id
 * variants for fixed messages.
 */
package com.miralor.aimi.ui.property.list;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.PropertyService;

import java.util.List;

public class PropertyListContract {
  interface View extends ResultCallback<Presenter> {

    void showProperties(List<PropertyService> properties);

    void showInitErrorRes(@StringRes int errRes);

    void showErrorMessage(String message);

    void onCertTypeSelected(String type);

    void showInitError(String message);

    void showErrorRes(@StringRes int errRes);

  }

  interface Presenter extends ActionListener {


    void checkCertification(String token);

    void loadProperties(String token);
  }

}
