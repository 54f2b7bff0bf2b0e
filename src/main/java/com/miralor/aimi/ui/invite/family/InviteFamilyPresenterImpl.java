/*
 * Carries out the invite screen's three network calls and turns each reply into one view callback.
 * Each call runs on the io scheduler and delivers on the main thread. The reply is checked in a
 * fixed order: cert failure first, then success, then the server's error message, and any thrown
 * error maps to error_server. The constructor registers this presenter on the view, and onConfirm
 * disposes every subscription and drops the view.
 */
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

public class InviteFamilyPresenterImpl
  implements InviteContract.InviteFamilyPresenter
{
  private InviteContract.InviteFamilyView view;
  /**
   * Holds every in-flight request so onConfirm can cancel them together; once disposed, a
   * CompositeDisposable disposes anything added later right away.
   */
  private CompositeDisposable disposables;
  private ApiGateway repository;

  public InviteFamilyPresenterImpl(InviteContract.InviteFamilyView view)
  {
    this.view = view;
    this.disposables = new CompositeDisposable();
    this.repository = ApiGateway.getInstance();

    // Registration happens in the constructor, so the view has its presenter as soon as new
    // returns.
    this.view.setPresenter(this);
  }

  /**
   * Nothing is released on cancel; teardown happens only in onConfirm.
   */
  @Override
  public void onCancel()
  {
  }

  @Override
  public void onConfirm()
  {
    // Disposing cancels pending replies, so no callback runs against the view after it is set to
    // null.
    if (!this.disposables.isDisposed()) {
      this.disposables.dispose();
    }
    this.view = null;
  }

  @Override
  public void submitInviteCode(String token, final String code, String sign)
  {
    Disposable disposable = this.repository.getInviteInfo(token, code, sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<InviteCentInfo>>()
    {
      @Override
      public void accept(BaseModel<InviteCentInfo> model)
        throws Exception
      {
        // cert_fail is checked before success, so a cert failure never opens the invite info.
        if (model.isCertFail())
        {
          InviteFamilyPresenterImpl.this.view.showMessageRes(R.string.cert_fail);
          return;
        }
        if (model.isSuccessful())
        {
          InviteCentInfo info = model.getData();
          // The code that was sent is written onto the returned info before it goes to the view.
          info.setCode(code);
          InviteFamilyPresenterImpl.this.view.openInviteInfo(info);
        }
        else
        {
          InviteFamilyPresenterImpl.this.view.showMessage(model.getErrorMsg());
        }
      }
    }
            , new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
        throws Exception
      {
        InviteFamilyPresenterImpl.this.view.showMessageRes(R.string.error_server);
      }
    });
    this.disposables.add(disposable);
  }

  @Override
  public void submitCertification(String token, InviteCertBean certBean)
  {
    Disposable disposable = this.repository.submitInviteCert(token, certBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>()
    {
      @Override
      public void accept(BaseModel<String> model)
        throws Exception
      {
        if (model.isCertFail())
        {
          InviteFamilyPresenterImpl.this.view.showSubmitErrorRes(R.string.cert_fail);
          return;
        }
        if (model.isSuccessful()) {
          // On success the data string becomes the target for openQrCode. Every outcome in this
          // method ends in a callback that dismisses the submit loading dialog.
          InviteFamilyPresenterImpl.this.view.openQrCode(model.getData());
          return;
        }
        InviteFamilyPresenterImpl.this.view.showSubmitError(model.getErrorMsg());
      }
    }
            , new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
        throws Exception
      {
        InviteFamilyPresenterImpl.this.view.showSubmitErrorRes(R.string.error_server);
      }
    });
    this.disposables.add(disposable);
  }

  @Override
  public void loadCerts(String token, String communityId)
  {
    // Requests only certs of the INVITE type for the given community.
    Disposable disposable = this.repository.listCertsByType(token, communityId,"INVITE")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<CertModel>>>()
    {
      @Override
      public void accept(@io.reactivex.annotations.NonNull BaseModel<List<CertModel>> model)
        throws Exception
      {
        if (model.isCertFail()) {
          InviteFamilyPresenterImpl.this.view.showLoadErrorRes(R.string.cert_fail);
        } else if (model.isSuccessful()) {
          // The list may be null or empty; showCerts handles both by showing the empty layout.
          InviteFamilyPresenterImpl.this.view.showCerts(model.getData());
        } else {
          InviteFamilyPresenterImpl.this.view.showLoadError(model.getErrorMsg());
        }
      }
    }
            , new Consumer<Throwable>()
    {
      @Override
      public void accept(@io.reactivex.annotations.NonNull Throwable throwable)
        throws Exception
      {
        // Any thrown error shares the generic server-error message.
        InviteFamilyPresenterImpl.this.view.showLoadErrorRes(R.string.error_server);
      }
    });
    this.disposables.add(disposable);
  }
}
