/*
 * Declares empty splash view and presenter interfaces that add nothing to ActionListener and
 * ResultCallback.
 */
package com.miralor.aimi.ui.begin.splash;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;

public class SplashContract {

  interface SplashView extends ActionListener {

  }

  interface SplashPresenter extends ResultCallback<SplashView> {

  }
}
