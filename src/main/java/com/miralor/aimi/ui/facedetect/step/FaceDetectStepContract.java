package com.miralor.aimi.ui.facedetect.step;

import com.miralor.aimi.base.BasePresenter;
import com.miralor.aimi.base.BaseView;

/**
 * Declares the step's two paired interfaces, with each one extending the base type its role
 * depends on.
 */
public class FaceDetectStepContract {
  interface FaceDetectStepView extends BasePresenter {
  }

  interface FaceDetectStepPresenter extends BaseView<FaceDetectStepView> {

  }
}
