/*
 * Activity that shows the locks of one community and submits a request for access to them.
 * onCreate binds the views, then initViews sets up the list. If a token and community id are
 * present, it builds an AddLockPresenter, which registers itself through setPresenter before
 * loadLocks runs; results come back through showLocks and the error and success methods. Submit
 * turns each loaded Lock into a LockAppListBean. It then either submits at once with an empty
 * attachment list or, when attachment types were passed in, hands the list and types to
 * AddLockStepTwo. An RxBus subscription refreshes the token and profile on login and closes the
 * screen on data or close events.
 */
package com.miralor.aimi.ui.lock.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.AccessControlBean;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.event.CloseEvent;
import com.miralor.aimi.event.DataEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.utils.ActionRouter;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddLockStepOne extends BaseActivity implements AddLockContract.AddLockView{

    /**
     * Intent extra keys; the attachment type value is a comma-separated string split into
     * attachmentTypes.
     */
    public static final String EXTRA_COMMUNITY_ID = "community_id";
    public static final String EXTRA_ATTACHMENT_TYPE = "attachment_type";
    private AddLockContract.AddLockPresenterApi presenter;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    private LinearLayoutManager layoutManager;
    private StepOneAdapter adapter;
    /**
     * Set only by a non-empty showLocks call; submit does nothing while it is null or empty.
     */
    private List<Lock> locks;
    /**
     * Stays null unless the attachment type extra is non-empty; null or empty means the request is
     * submitted here instead of in step two.
     */
    private String [] attachmentTypes;


    /**
     * Builds the request with the given locks and an empty attachment list; used only when no
     * attachment types are required.
     */
    private void submitAccessControl(List<AccessControlBean.LockAppListBean> locks){

        AccessControlBean accessControlBean = new AccessControlBean();
        accessControlBean.setLockAppList(locks);
        accessControlBean.setAttachmentList(new ArrayList<>());
        presenter.submitAccessControl(token,accessControlBean);
    }
    private void initViews() {

        mBarTitle.setText(R.string.apply_lock_access);
        mBarRightText.setText(R.string.submit);


        layoutManager = new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StepOneAdapter();
        recyclerView.setAdapter(adapter);
        // Without the inherited token, it shows cert_fail and finishes; the return keeps the
        // presenter from being created or called.
        if (TextUtils.isEmpty(token)) {
            showToastById(R.string.cert_fail);
            this.finish();
            return;
        }

        // Without a community id no presenter is created and only the empty view shows; locks
        // stays null, so submit is a no-op.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_COMMUNITY_ID))) {
            // the presenter registers itself through setPresenter
            new AddLockPresenter(this);
            if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_ATTACHMENT_TYPE))) {
                // For example, the extra "a,b" gives the two entries "a" and "b".
                attachmentTypes = getIntent().getStringExtra(EXTRA_ATTACHMENT_TYPE).split(",");
            }
            // presenter is non-null here only because the constructor above called setPresenter.
            presenter.loadLocks(token,getIntent().getStringExtra(EXTRA_COMMUNITY_ID));
        }else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLocks(List<Lock> locks) {

        // A null or empty result hides the submit text and leaves the locks field unchanged.
        if (locks == null || locks.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mBarRightText.setVisibility(View.GONE);
            return;
        }
        adapter.setItems(locks);
        mEmptyView.setVisibility(View.GONE);
        mBarRightText.setVisibility(View.VISIBLE);
        this.locks = locks;
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    /**
     * Every resource id is passed to ActionRouter.handleCertFailure after the toast, not only
     * cert_fail.
     */
    @Override
    public void showErrorResId(@StringRes int resId) {
        showErrorMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(),resId);
    }

    /**
     * Only toasts; the screen stays open.
     */
    @Override
    public void showApplySuccess() {
        showToastById(R.string.apply_lock_access_success);
    }

    @Override
    public void showSubmitErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void showSubmitErrorResId(@StringRes int resId) {
        showSubmitErrorMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(),resId);
    }

    /**
     * Subscribes to RxBus events on the main thread: a LoginEvent refreshes the token and profile
     * used by later requests, and DataEvent or CloseEvent finishes this screen.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread()) //消费事件
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if(o instanceof LoginEvent){
                            token = ((LoginEvent)o).getToken();
                            profile = ((LoginEvent)o).getProfile();
                        }else if(o instanceof DataEvent){
                            AddLockStepOne.this.finish();
                        }else if(o instanceof CloseEvent){
                            AddLockStepOne.this.finish();
                        }
                    }
                });
    }

    @Override
    public void setPresenter(AddLockContract.AddLockPresenterApi presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.bar_back)
    void back(){
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lock_step_one);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(),R.color.status_bar), 0);
        initViews();

    }

    @OnClick(R.id.bar_right_text)
    void submit(){
        // Nothing to submit until showLocks has stored a non-empty list.
        if(locks == null || locks.size() == 0){
            return;
        }

        ArrayList<AccessControlBean.LockAppListBean> aclLocks = new ArrayList<>();
        for (Lock lock: locks) {
            aclLocks.add(new AccessControlBean.LockAppListBean(lock));
        }

        // With no attachment types, the request goes out directly. Otherwise step two receives the
        // locks as the parcelable list "lockapplist" and the types as "attachmentTypes".
        if(attachmentTypes == null || attachmentTypes.length == 0){
            submitAccessControl(aclLocks);
        }else {
            Intent intent = new Intent(getActivityContext(), AddLockStepTwo.class);
            intent.putParcelableArrayListExtra("lockapplist",aclLocks);
            intent.putExtra("attachmentTypes",attachmentTypes);
            startActivity(intent);
        }


    }

}
