/*
 * Hosts the one-key login screen. onCreate sets skipLogin before the base setup runs, then
 * inflates the layout, binds views and creates the presenter, which registers itself back through
 * setPresenter. onDestroy calls the presenter's onConfirm before the base teardown, which cancels
 * any pending login request and detaches the view.
 */
package com.miralor.aimi.ui.sign.onekeylogin;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.SignModel;

public class OneKeyLoginActivity extends BaseActivity implements OneKeyLoginContract.View2 {

    private static String SERVICE_URL ="https://www.dh3t.com";
    private static String PRIVACY_URL = "https://www.dh3t.com";
    private final String appId = "YOUR_APP_ID";
    private final String appSecret = "YOUR_APP_SECRET";
    private static final int TIMEOUT_MS = 3000;

    private OneKeyLoginContract.Presenter presenter;

    /**
     * Nothing is assigned here; the presenter field is filled when the new presenter calls
     * setPresenter.
     */
    public void initPresenter() {
        new OneKeyLoginPresenter(this);
    }

    @Override
    public void setPresenter(OneKeyLoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base onCreate already sees the value.
        this.skipLogin = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekeylogin);
        ButterKnife.bind(this);

        initPresenter();
    }

    @Override
    protected void onDestroy() {
        // presenter was set during onCreate; onConfirm disposes its requests and clears its view
        // reference.
        presenter.onConfirm();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(SignModel signModel) {

    }

    @Override
    public void onLoginFailure(String message) {

    }
}
