package com.miralor.aimi.ui.invite.family;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.InviteCertBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Every request's subscription goes into one container. All results are reported through view,
 * which onConfirm sets to null.
 */
public class InviteFamilyPresenterImpl
  implements InviteContract.InviteFamilyPresenter
{
  private InviteContract.InviteFamilyView view;
  private CompositeDisposable disposables;
  private ApiGateway repository;

  public InviteFamilyPresenterImpl(InviteContract.InviteFamilyView paramInviteFamilyView)
  {
    this.view = paramInviteFamilyView;
    this.disposables = new CompositeDisposable();
    this.repository = ApiGateway.getInstance();

    // The presenter registers itself with the view here, so the view has it as soon as this
    // constructor returns.
    this.view.setPresenter(this);
  }

  @Override
  public void onCancel()
  {
  }

  @Override
  public void onConfirm()
  {
    if (!this.disposables.isDisposed()) {
      this.disposables.dispose();
    }
    // After this, no view method may be called through this presenter.
    this.view = null;
  }

  @Override
  public void submitInviteCode(String paramString1, final String paramString2, String paramString3)
  {
    Disposable localDisposable = this.repository.getInviteInfo(paramString1, paramString2, paramString3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<InviteCentInfo>>()
    {
      @Override
      public void accept(BaseModel<InviteCentInfo> paramBaseModel)
        throws Exception
      {
        // The cert-failure check comes before the success flag in every response handler, so a
        // cert failure always reports cert_fail.
        if (paramBaseModel.isCertFail())
        {
          InviteFamilyPresenterImpl.this.view.showMessageRes(R.string.cert_fail);
          return;
        }
        if (paramBaseModel.isSuccessful())
        {
          InviteCentInfo info = paramBaseModel.getData();
          // The scanned code is attached to the returned data before it is handed to the info
          // screen.
          info.setCode(paramString2);
          InviteFamilyPresenterImpl.this.view.openInviteInfo(info);
        }
        else
        {
          InviteFamilyPresenterImpl.this.view.showMessage(paramBaseModel.getErrorMsg());
        }
      }
    }
            , new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable paramThrowable)
        throws Exception
      {
        // Any thrown error, with no response to inspect, maps to the generic error_server message.
        InviteFamilyPresenterImpl.this.view.showMessageRes(R.string.error_server);
      }
    });
    this.disposables.add(localDisposable);
  }

  @Override
  public void submitCertification(String paramString, InviteCertBean paramInviteCertBean)
  {
    Disposable localDisposable = this.repository.submitInviteCert(paramString, paramInviteCertBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>()
    {
      @Override
      public void accept(BaseModel<String> paramBaseModel)
        throws Exception
      {
        if (paramBaseModel.isCertFail())
        {
          InviteFamilyPresenterImpl.this.view.showSubmitErrorRes(R.string.cert_fail);
          return;
        }
        if (paramBaseModel.isSuccessful()) {
          // The data string of a successful response becomes the QR target for the next screen.
          InviteFamilyPresenterImpl.this.view.openQrCode(paramBaseModel.getData());
          return;
        }
        InviteFamilyPresenterImpl.this.view.showSubmitError(paramBaseModel.getErrorMsg());
      }
    }
            , new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable paramThrowable)
        throws Exception
      {
        // This goes through showSubmitErrorRes, so the loading dialog is dismissed on thrown
        // errors too.
        InviteFamilyPresenterImpl.this.view.showSubmitErrorRes(R.string.error_server);
      }
    });
    this.disposables.add(localDisposable);
  }

  @Override
  public void loadCerts(String paramString1, String paramString2)
  {
    // Only certs of type "INVITE" are requested for the given community.
    Disposable localDisposable = this.repository.listCertsByType(paramString1, paramString2,"INVITE")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<CertModel>>>()
    {
      @Override
      public void accept(@io.reactivex.annotations.NonNull BaseModel<List<CertModel>> paramBaseModel)
        throws Exception
      {
        if (paramBaseModel.isCertFail()) {
          InviteFamilyPresenterImpl.this.view.showLoadErrorRes(R.string.cert_fail);
        } else if (paramBaseModel.isSuccessful()) {
          InviteFamilyPresenterImpl.this.view.showCerts(paramBaseModel.getData());
        } else {
          InviteFamilyPresenterImpl.this.view.showLoadError(paramBaseModel.getErrorMsg());
        }
      }
    }
            , new Consumer<Throwable>()
    {
      @Override
      public void accept(@io.reactivex.annotations.NonNull Throwable paramThrowable)
        throws Exception
      {
        InviteFamilyPresenterImpl.this.view.showLoadErrorRes(R.string.error_server);
      }
    });
    this.disposables.add(localDisposable);
  }
}
