/*
 * Runs the add-feedback network requests for a View2 and reports each outcome back on the main
 * thread. uploadAttachments uploads every image as a multipart part and waits for all of them. It
 * then writes the returned names into the feedback as attachments and submits it, while
 * submitFeedback submits directly. Both map the outcome the same way: certificate failure,
 * success, the server's error message, or a generic server error for any thrown exception. Both
 * add their subscription to one CompositeDisposable, which onConfirm disposes before dropping the
 * view.
 */
package com.miralor.aimi.ui.property.feedback.add;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.FeedbackBean;
import com.miralor.aimi.data.model.BaseModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

public class AddFeedbackPresenter implements AddFeedbackContract.Presenter {
  private CompositeDisposable disposables;
  private ApiGateway model;
  private AddFeedbackContract.View2 view;

  public AddFeedbackPresenter(AddFeedbackContract.View2 view) {
    this.view = view;
    disposables = new CompositeDisposable();
    model = ApiGateway.getInstance();
    // Registers with the view while still in the constructor, so the view can call into this
    // presenter as soon as it has created it.
    this.view.setPresenter(this);
  }

  @Override
  public void onConfirm() {
    // Disposing first stops pending requests from delivering results to the view, which is nulled
    // on the next line; a disposed CompositeDisposable also disposes anything added to it later.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    view = null;
  }

  @Override
  public void uploadAttachments(final String token, final FeedbackBean feedback, String[] imageUrls) {
    List<Flowable<BaseModel<String>>> flowableList = new ArrayList<>();
    for (String imageUrl : imageUrls) {
      File image = new File(imageUrl);
      // The file contents are read when the request body is written, which happens during the
      // request on the io scheduler, not in this loop.
      RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), image);
      MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", image.getName(), requestBody);
      Flowable<BaseModel<String>> flowable = model.uploadImage(token, part);
      flowableList.add(flowable);
    }
    // zip waits for one response from every upload and hands them over in the order of imageUrls,
    // so attachment names keep the image order; for example two paths give a two-element array
    // with the first path's response at index 0.
    Disposable disposable = Flowable.zip(flowableList, new Function<Object[], List<String>>() {
      @Override
      public List<String> apply(Object[] objects) throws Exception {
        List<String> response = new ArrayList<>();
        for (Object o : objects) {
          @SuppressWarnings("unchecked")
          BaseModel<String> model = (BaseModel<String>) o;
          if (model.isSuccessful()) {
            response.add(model.getData());
          } else {
            // A single failed upload aborts the whole chain: the exception reaches the error
            // consumer, which shows error_server, and the feedback is never submitted.
            throw new Exception("upload file fail");
          }
        }
        return response;
      }
    }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
      @Override
      public Publisher<BaseModel<String>> apply(List<String> fileNames) throws Exception {
        // set attachments
        List<FeedbackBean.AttachmentsBean> attachments = new ArrayList<>();
        for (String fileName : fileNames) {
          FeedbackBean.AttachmentsBean attachmentsBean = new FeedbackBean.AttachmentsBean();
          attachmentsBean.setName(fileName);
          attachments.add(attachmentsBean);
        }
        // Replaces any attachments already set on the caller's feedback object, which is the same
        // instance that gets submitted.
        feedback.setAttachments(attachments);
        // submit feedback
        return model.submitFeedback(token, feedback);
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(BaseModel<String> response) throws Exception {
            // Certificate failure is checked before success, so a response flagged both ways is
            // reported as cert_fail.
            if (response.isCertFail()) {
              view.showErrorResId(R.string.cert_fail);
            } else if (response.isSuccessful()) {
              view.onSubmitSuccess();
            } else {
              view.showErrorMessage(response.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Any thrown exception, whether from the network or from a failed upload, ends up as
            // the same error_server message.
            view.showErrorResId(R.string.error_server);
          }
        });
    disposables.add(disposable);
  }

  @Override
  public void submitFeedback(String token, FeedbackBean feedback) {
    Disposable disposable = model.submitFeedback(token, feedback)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(BaseModel<String> response) throws Exception {
            if (response.isCertFail()) {
              view.showErrorResId(R.string.cert_fail);
            } else if (response.isSuccessful()) {
              view.onSubmitSuccess();
            } else {
              view.showErrorMessage(response.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            view.showErrorResId(R.string.error_server);
          }
        });
    disposables.add(disposable);
  }

  @Override
  public void onCancel() {
    // ignore
  }
}
