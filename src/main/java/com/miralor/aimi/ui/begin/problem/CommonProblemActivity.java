/*
 * Shows a problem-help screen whose toolbar title comes from a string resource and whose body is
 * one of two panels, picked once in onCreate by comparing LockManager.refreshLockType() with
 * LockManager.TYPE_DH. ButterKnife.bind fills the view fields, so it must run after setContentView
 * and before setupViews reads any of them. Taps on the toolbar back button and on the text links
 * all reach onViewClicked. That method either closes the screen or opens the settings,
 * community-selection or feedback screen.
 */
package com.miralor.aimi.ui.begin.problem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.LockManager;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.property.feedback.add.AddFeedbackActivity;
import com.miralor.aimi.utils.IntentRouter;

public class CommonProblemActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.go_change_community)
    TextView mGoChangeCommunity;
    @BindView(R.id.layout_blue)
    LinearLayout mLayoutBlue;
    @BindView(R.id.go_check_self)
    TextView mGoCheckSelf;
    @BindView(R.id.go_setting)
    TextView mGoSetting;
    @BindView(R.id.layout_wave)
    LinearLayout mLayoutWave;
    @BindView(R.id.go_commit_problem)
    TextView mGoCommitProblem;
    @BindView(R.id.current_community)
    TextView mCurrentCommunity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        // Order matters here: binding needs the layout to be set first, and setupViews needs
        // binding done first, or the bound fields are still null when it reads them.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        setupViews();
    }


    private void setupViews(){
        mBarTitle.setText(R.string.comment_problem);
        // Only one of the two panels is left visible. In the TYPE_DH case the blue panel shows
        // along with the current-community line. Otherwise only the wave panel shows, and
        // mCurrentCommunity keeps whatever text the layout gives it.
        if (LockManager.TYPE_DH == LockManager.refreshLockType()) {
            mLayoutBlue.setVisibility(View.VISIBLE);
            mLayoutWave.setVisibility(View.GONE);
            // The default community name from userInfo fills the placeholder in the
            // current_select_community string through String.format.
            mCurrentCommunity.setText(String.format(getString(R.string.current_select_community), userInfo.getDefaultCommunity()));
        } else {
            mLayoutBlue.setVisibility(View.GONE);
            mLayoutWave.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One handler serves all six ids. go_change has no bound field in this class and is wired only
     * through this annotation.
     */
    @OnClick({R.id.bar_back, R.id.go_change_community, R.id.go_check_self, R.id.go_setting, R.id.go_commit_problem, R.id.go_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.go_change_community:
                new IntentRouter().startSelectCommunity(CommonProblemActivity.this, new LocationEvent(userInfo.getDefaultCity()));
                // After handing off to community selection this screen closes, so going back from
                // there does not return here.
                finish();
                break;
            // go_change and go_check_self fall through to the same branch, and both open
            // SettingActivity just as go_setting does.
            case R.id.go_change:
            case R.id.go_check_self:
                startActivity(new Intent(getActivityContext(), SettingActivity.class));
                break;
            case R.id.go_setting:
                startActivity(new Intent(getActivityContext(), SettingActivity.class));
                break;
            case R.id.go_commit_problem:
                startActivity(new Intent(getActivityContext(), AddFeedbackActivity.class));
                break;
            default:
                break;

        }
    }
}
