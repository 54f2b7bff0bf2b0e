/*
 * Shows the property-service catalogue as a four-column grid and opens the chosen service.
 * onCreate binds views and runs initViews, which builds the adapter and grid, creates
 * PropertyListPresenter, and calls reload to request the list with the current token. The
 * presenter hands itself back through setPresenter. Results return through the contract callbacks:
 * showProperties fills the adapter, and the error callbacks hide the init layout and toast.
 * Tapping a service either routes straight to its intent or, when it requires auth, first asks the
 * presenter for the certification type and resumes in onCertTypeSelected with the uriType and uri
 * saved at tap time.
 */
package com.miralor.aimi.ui.property.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.ToCertDialogFragment;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PropertyListActivity extends BaseActivity implements PropertyListContract.View, PropertyListAdapter.OnFuncClickListener {
  /**
   * Must agree with PropertyListAdapter's own span constant, because header rows request that many
   * spans to fill a whole row.
   */
  private static final int SPAN_COUNT = 4;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private PropertyListAdapter adapter;
  @BindView(R.id.bar_back)
  AppCompatImageButton barBack;
  @BindView(R.id.bar_title)
  TextView barTitle;
  @BindView(R.id.bar_right)
  AppCompatImageButton barRight;
  @BindView(R.id.bar_right_text)
  TextView barRightText;
  @BindView(R.id.toolbar_layout)
  RelativeLayout toolbarLayout;
  @BindView(R.id.reload)
  AppCompatButton mReload;
  @BindView(R.id.network_error_layout)
  LinearLayout mNetworkErrorLayout;
  @BindView(R.id.loading_layout)
  RelativeLayout mLoadingLayout;
  @BindView(R.id.init_layout)
  RelativeLayout mInitLayout;

  private PropertyListContract.Presenter presenter;

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  private void initViews() {
    barTitle.setText(R.string.all_property_service);

    adapter = new PropertyListAdapter(getActivityContext());
    adapter.setOnFuncClickListener(this);

    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), SPAN_COUNT);
    // Headers and unknown entries take all 4 spans and each function takes 1, so functions wrap
    // four per row beneath their header.
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return adapter.spanSizeAt(position);
      }
    });
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setAdapter(adapter);

    // The presenter's constructor calls setPresenter on this activity, so presenter is non-null by
    // the time reload runs below; calling reload before this line would dereference null.
    new PropertyListPresenter(this);

    reload();
  }

  /**
   * Set when an auth-required function is tapped and read back in onCertTypeSelected once the
   * certification check answers; a later tap overwrites them.
   */
  private String uriType;
  private String uri;

  @Override
  public void onFuncClicked(PropertyService.FuncsBean funcItem) {
    // Functions without auth skip the certification request; resolveIntent may return null, in
    // which case the tap does nothing.
    if (funcItem.isAuth()) {
      uriType = funcItem.getUritype();
      uri = funcItem.getUri();
      presenter.checkCertification(token);
    } else {
      Intent intent = ActionRouter.resolveIntent(getActivityContext(), new AimiExtra(funcItem.getUritype(), funcItem.getUri()));
      if (intent != null) {
        startActivity(intent);
      }
    }
  }

  @Override
  public void showProperties(List<PropertyService> properties) {
    mInitLayout.setVisibility(View.GONE);
    adapter.setData(properties);
  }

  @Override
  protected Disposable createDisposable() {
    // Observed on the main thread because both branches touch activity state. A LoginEvent
    // replaces token and profile, which later loadProperties and checkCertification calls and the
    // certification dialog read.
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@NonNull Object object) throws Exception {
            if (object instanceof LoginEvent) {
              token = ((LoginEvent) object).getToken();
              profile = ((LoginEvent) object).getProfile();

            } else if (object instanceof FinishEvent) {
              finish();
            }
          }
        });
  }

  @Override
  public void setPresenter(PropertyListContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showInitErrorRes(@StringRes int errRes) {
    showInitError(getString(errRes));
    // The resource id is also handed to ActionRouter.handleCertFailure; the presenter sends either
    // cert_fail or error_server here.
    ActionRouter.handleCertFailure(getActivityContext(), errRes);
  }

  @Override
  public void showErrorMessage(String message) {
    showToast(message);
  }

  @Override
  public void onCertTypeSelected(String certType) {
    // Only the exact string APP continues to the saved destination; any other value, null
    // included, shows the certification dialog preset with the profile's default type.
    if ("APP".equals(certType)) {
      Intent intent = ActionRouter.resolveIntent(getActivityContext(), new AimiExtra(uriType, uri));
      if (intent != null) {
        startActivity(intent);
      }
    } else {
      new ToCertDialogFragment().setCertType(profile.getDefaulttype()).show(getSupportFragmentManager(), "TO_CERT_DIALOG_FRAGMENT");
    }
  }

  @Override
  public void showInitError(String message) {
    mInitLayout.setVisibility(View.GONE);
    showToast(message);
  }

  @Override
  public void showErrorRes(@StringRes int errRes) {
    showErrorMessage(getString(errRes));
    ActionRouter.handleCertFailure(getActivityContext(), errRes);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_property_list);
    ButterKnife.bind(this);

    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

    initViews();
  }

  @OnClick(R.id.reload)
  void reload() {
    // Without a network no request is sent, and the error layout with the reload button is shown;
    // that button calls this method again.
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.loadProperties(token);
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }

}
