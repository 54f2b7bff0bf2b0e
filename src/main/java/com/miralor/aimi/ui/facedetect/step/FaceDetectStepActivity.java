/*
 * Shows the face-recognition step screen and routes its buttons to the real-name form, the
 * pre-validation screen, or back. onCreate inflates the layout and binds views. It then sets the
 * title and picks which section is visible from the "type" intent extra.
 */
package com.miralor.aimi.ui.facedetect.step;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;

public class FaceDetectStepActivity extends BaseActivity {
  private FaceDetectStepContract.FaceDetectStepView presenter;

  @BindView(R.id.bar_title)
  TextView mBarTitle;

  public void initTitle() {
    mBarTitle.setText("人脸识别");
  }

  @BindView(R.id.layout1)
  ConstraintLayout layout1;

  @BindView(R.id.wait_comfrim_tv)
  TextView waitComfirmTv;

  @BindView(R.id.layout3)
  ConstraintLayout layout3;

  @BindView(R.id.real_name_button)
  Button realNameButton;

  @OnClick(R.id.real_name_button)
  public void goFillRealName () {
    this.startActivity(
      new Intent(this.getActivityContext(), RealNameActivity.class));
  }

  // Shows exactly one of the three step views, chosen by the "type" extra
  public void updateViewByType() {
    String type = getIntent().getStringExtra("type");
    if ( "PENDING".equals(type) ) {
      layout1.setVisibility(View.GONE);
      waitComfirmTv.setVisibility(View.VISIBLE);
      layout3.setVisibility(View.GONE);
    } else if ( !"APP".equals(type) ) {
      layout1.setVisibility(View.VISIBLE);
      waitComfirmTv.setVisibility(View.GONE);
      layout3.setVisibility(View.GONE);
    } else {
      layout1.setVisibility(View.GONE);
      waitComfirmTv.setVisibility(View.GONE);
      layout3.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.bar_back)
  public void barBack(){
    finish();
  }

  @OnClick(R.id.comfirm_button)
  public void goComfirm () {
    startActivity(new Intent(getActivityContext(), PreValidateActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_face_detect_step);
    // Binding must come before initTitle and updateViewByType, because both dereference the bound
    // fields and would throw NullPointerException on null views.
    ButterKnife.bind(this);

    initTitle();
    updateViewByType();
  }
}
