/*
 * Collects a text remark and optional photos for the suggestion passed in through the launching
 * intent, and submits them as a ComfirmCheckBean marked NOT_PASS. initView creates
 * QuestionCommitPresenterImpl, whose constructor hands itself back through onResult2, so presenter
 * is set before any click can reach commitFeedback. If photos were picked, they are compressed
 * with Tiny and passed to uploadPhotosAndSubmit; otherwise submitFeedback sends the bean alone.
 * The presenter answers through onCommitSuccess, onCertFailed or showError. onDestroy calls its
 * onConfirm to stop pending requests and drop the view reference.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.questioncommit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.ui.property.goldenkeyrepair.detail.GoldenKeyRepairDetailActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.AddPhotoLayout;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class QuestionCommitActivity extends BaseActivity implements QuestionCommitContract.QuestionCommitView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.add_photo_layout)
    AddPhotoLayout addPhotoLayout;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;

    /**
     * Read from the intent extra "suggestion"; its uuid and processid identify the item the remark
     * answers in commitFeedback.
     */
    private Suggestion suggestion;
    private ProgressDialog progressDialog;
    /**
     * Assigned only through onResult2, which the presenter's constructor calls, so it is non-null
     * once initView has run.
     */
    private QuestionCommitContract.QuestionCommitPresenter presenter;

    /**
     * The presenter is built first so that onResult2 fills presenter before anything else happens;
     * with no intent the screen toasts and finishes instead of reading suggestion.
     */
    public void initView() {
        new QuestionCommitPresenterImpl(this);
        if (getIntent() != null) {
            suggestion  = getIntent().getParcelableExtra("suggestion");
        } else {
            showToast("数据异常");
            finish();
        }
        barTitle.setText("反馈");
        // Not cancelable, so it stays up until onCommitSuccess, showError or the
        // compression-failure branch dismisses it.
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.submiting_please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onResult2(QuestionCommitContract.QuestionCommitPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.bar_back)
    void barBack() {
        finish();
    }

    @Override
    public void onCommitSuccess(String s) {
        progressDialog.dismiss();
        showToast("反馈成功，我们将尽快为您处理");
        // RESULT_OK tells the launching screen the remark went through; the intent carries only a
        // component and no extras.
        setResult(RESULT_OK, new Intent(getActivityContext(), GoldenKeyRepairDetailActivity.class));
        finish();
    }

    @OnClick(R.id.submit_button)
    void commitFeedback() {
        // Trimmed, so input made only of spaces counts as empty and stops submission before the
        // progress dialog appears.
        String text = feedbackEdit.getText().toString().trim();
        if ("".equals(text)) {
            showToast("请填写反馈内容");
            return;
        }
        final ComfirmCheckBean bean = new ComfirmCheckBean();
        // Every submission from this screen carries NOT_PASS, with the user's text as the remark.
        bean.setVerifyresult("NOT_PASS");
        bean.setUuid(suggestion.getUuid());
        bean.setProcessid(suggestion.getProcessid());
        bean.setRemark(text);

        // An empty list skips compression and takes the plain submitFeedback branch below.
        final List<File> imgFiles = addPhotoLayout.getFileList();
        progressDialog.show();
        if (imgFiles.size() > 0) {
            // compress the picked images first, then upload them together with the feedback
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance()
                    .source(imgFiles.toArray(new File[imgFiles.size()]))
                    .batchAsFile().withOptions(options)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outFiles) {
                            // Called once for the whole batch; outFiles holds paths of the
                            // compressed copies, which the presenter turns into multipart parts.
                            // On failure the dialog is dismissed before the alert, so the user can
                            // press submit again.
                            if (isSuccess)
                                presenter.uploadPhotosAndSubmit(token, bean, outFiles);
                            else {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(getActivityContext())
                                        .setTitle(R.string.tip)
                                        .setMessage(R.string.image_compass_fail)
                                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }

                        }
                    });
        } else
            presenter.submitFeedback(token, bean);
    }

    @Override
    public void onCertFailed() {
        showToast("用户认证失败，请重新登录");
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override
    public void showError(String s) {
        progressDialog.dismiss();
        showToast(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so AddPhotoLayout receives the pictures from activities it started.
        addPhotoLayout.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questioncommit);
        // Views must be bound before initView, which writes to barTitle.
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's pending requests and clears its view, so a late response can't
        // call into this destroyed activity.
        presenter.onConfirm();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both this activity and addPhotoLayout are passed as receivers, so the photo layout gets
        // the permission outcome it asked for.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this, addPhotoLayout);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
