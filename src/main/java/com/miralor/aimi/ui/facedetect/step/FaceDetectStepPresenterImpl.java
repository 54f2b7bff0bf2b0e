/*
 * Implements the FaceDetectStepView side of the contract. The constructor stores its counterpart,
 * creates a disposable container, gets the ApiGateway singleton, and then hands itself back.
 * onCancel and onConfirm do nothing.
 */
package com.miralor.aimi.ui.facedetect.step;

import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;

public class FaceDetectStepPresenterImpl implements FaceDetectStepContract.FaceDetectStepView {
  private final ApiGateway dataManager;
  private final CompositeDisposable disposables;
  private FaceDetectStepContract.FaceDetectStepPresenter view;

  public FaceDetectStepPresenterImpl(FaceDetectStepContract.FaceDetectStepPresenter presenter) {
    this.view = presenter;
    this.disposables = new CompositeDisposable();
    this.dataManager = ApiGateway.getInstance();
    // Registration runs last, so every field is already set before the counterpart can call back
    // into this object.
    presenter.onResult2(this);
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {

  }
}
