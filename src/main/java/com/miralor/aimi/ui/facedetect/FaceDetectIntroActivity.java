/*
 * Shows the face-detection introduction screen: onCreate inflates its layout, binds views, then
 * sets the title, and the back button closes the activity.
 */
package com.miralor.aimi.ui.facedetect;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;

public class FaceDetectIntroActivity extends BaseActivity {
  @BindView(R.id.bar_title) TextView mBarTitle;

  @OnClick(R.id.bar_back)
  public void goBack() {
    finish();
  }

  public void setupTitle() {
    mBarTitle.setText("人脸识别");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_face_detect_intro);
    // Binding must follow setContentView and precede setupTitle, which writes to the bound title
    // view.
    ButterKnife.bind(this);
    setupTitle();
  }
}
