/*
 * Runs each account-certification request through the shared ApiGateway on the RxJava io scheduler
 * and delivers the result on the Android main thread. Each response is a BaseModel that the
 * callbacks split into success, cert failure and other error, and each outcome goes to a different
 * view method; a thrown error shows a string-resource message. Every subscription is added to one
 * CompositeDisposable, which onConfirm disposes before it clears the view. Two methods first
 * upload several images in parallel, zip the returned names into attachments and then submit the
 * record. saveCertBasicInfo starts queryCertStatus after it succeeds.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.text.TextUtils;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.Attachment;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.api.ApiGateway;

import org.reactivestreams.Publisher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class CommitCertPresenterImpl implements CommitCertContract.Presenter {
    private CommitCertContract.View2 view;
    /**
     * Collects every subscription made by the request methods so onConfirm can cancel them
     * together; once it is disposed, RxJava disposes any later subscription added to it at once,
     * so requests started after onConfirm never report back.
     */
    private final CompositeDisposable disposables;

    private final ApiGateway repository;

    /**
     * Gets the repository singleton and then passes this presenter to the view through onResult2,
     * so the view has a presenter to call into from construction onward.
     */
    public CommitCertPresenterImpl(CommitCertContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();

        this.view.onResult2(this);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // The isDisposed check keeps a second onConfirm from disposing again, and disposing comes
        // before clearing the view so pending subscriptions are cancelled first.
        if (!disposables.isDisposed())
            disposables.dispose();
        view = null;
    }

    @Override
    public void saveCertBasicInfo(String token, String name, String cardNo, String relation) {
        Disposable disposable = repository.checkTdRoom(token, name, cardNo, relation)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Boolean>>() {
                    @Override
                    public void accept(BaseModel<Boolean> booleanBaseModel) throws Exception {
                        // Success is tested before cert failure here, while commitCertWithImages
                        // and submitCert test cert failure first.
                        if (booleanBaseModel.isSuccessful()) {
                            view.setSubmitEnabled(!booleanBaseModel.getData());
                            queryCertStatus(token);
                        } else if (booleanBaseModel.isCertFail()) {
                            view.showDialogMessage(R.string.cert_fail);
                        } else {
                            view.showCardNo(booleanBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showDialogMessage(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void commitCertWithImages(final String token, final CertBean certBean, String[] images, final List<String> types) {
        List<io.reactivex.Flowable<BaseModel<String>>> sources = new ArrayList<>();
        for (String image : images) {
            File file = new File(image);
            // OkHttp reads the file when the request body is written, so a missing or unreadable
            // path fails during the upload rather than here.
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each part uses the form field "uploadFile" and the last path segment as the file
            // name.
            MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadFile", file.getName(), fileBody);
            // Sources are added in the order of images, which fixes the order of the array that
            // zip passes on.
            sources.add(repository.uploadImage(token, uploadFile));
        }

        // zip waits for one response from every upload and passes them in source order, so
        // objects[i] belongs to images[i].
        Disposable disposable = io.reactivex.Flowable.zip(sources, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) throws Exception {
                List<String> names = new ArrayList<>();
                for (Object o : objects) {
                    // Every source is a Flowable of BaseModel<String>, which is why each zipped
                    // element can be cast that way.
                    BaseModel<String> model = (BaseModel<String>) o;
                    // A failed upload ends the chain with an error, so names has one entry per image.
                    if (model.isSuccessful()) {
                        names.add(model.getData());
                    } else {
                        throw new Exception("upload file fail");
                    }
                }
                return names;
            }
        }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(@io.reactivex.annotations.NonNull List<String> names) throws Exception {
                List<CertBean.AttachmentsBean> attachments = new ArrayList<>();

                // For example, images {a, b} with types {"T1", "T2"} whose uploads return names n1
                // and n2 give the attachments (n1, T1) and (n2, T2).
                for (int i = 0; i < names.size(); i++) {
                    attachments.add(new CertBean.AttachmentsBean(names.get(i), types.get(i)));
                }
                // This replaces any attachments already on certBean. If any upload failed, the
                // certificate is not submitted.
                certBean.setAttachments(attachments);

                // flatMap subscribes to validateResident only after the zip emits, so the
                // certificate goes out once, after every upload has succeeded.
                return repository.validateResident(token, certBean);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) throws Exception {
                        if (model.isCertFail()) {
                            view.showWarningMessage(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.showRelation(model.getData());
                        } else {
                            view.showDeedImage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any error in the chain ends here: a failed upload, a short types list,
                        // or a network error from validateResident.
                        view.showWarningMessage(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void commitCertData(String token, String name, String idCard, String address, String type) {
        Disposable disposable = repository.checkPhoneInRoom(token, name, idCard, address, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Boolean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<Boolean> model) throws Exception {
                        if (model.isCertFail()) {
                            view.showLoadingMessage(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.setButtonEnabled(model.getData());
                        } else {
                            view.showName(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showLoadingMessage(R.string.error_network);
                    }
                });
        disposables.add(disposable);

    }

    @Override
    public void checkRelation(String token, String relation) {
        Disposable disposable = repository.checkManualCertification(token, relation)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Boolean>>() {
                    @Override
                    public void accept(BaseModel<Boolean> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.setNetworkErrorVisible(model.getData());
                        } else if (model.isCertFail()) {
                            view.showErrorMessage(R.string.cert_fail);
                        } else {
                            view.showCertStatement(model.getErrorMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorMessage(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void uploadFile(String token, MultipartBody.Part filePart) {
        Disposable disposable = repository.recognizeCard(token, filePart)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<OcrResult>>() {
                    @Override
                    public void accept(BaseModel<OcrResult> model) throws Exception {
                        if (model.isSuccessful()) {
                            OcrResult result = model.getData();
                            // The branches for the OcrResult: null data gives the retry toast; no
                            // error message and a non-null result fills the form; no error message
                            // and a null result gives the retry toast; a non-empty error message
                            // is shown through showDatetime. TextUtils.isEmpty counts both null
                            // and "" as empty.
                            if (result == null) {
                                view.showToast(R.string.ocr_exception_and_retry);
                            } else if (TextUtils.isEmpty(result.getErrormsg()) && result.getResult() != null) {
                                view.fillOcrResult(result);
                            } else if (TextUtils.isEmpty(result.getErrormsg())) {
                                view.showToast(R.string.ocr_exception_and_retry);
                            } else {
                                view.showDatetime(result.getErrormsg());
                            }
                        } else if (model.isCertFail()) {
                            view.showToast(R.string.cert_fail);
                        } else {
                            view.showDatetime(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void submitCert(String token, CertBean certBean) {

        Disposable disposable = repository.validateResident(token, certBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) throws Exception {
                        if (model.isCertFail()) {
                            view.showWarningMessage(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.showRelation(model.getData());
                        } else {
                            view.showDeedImage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showWarningMessage(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void updateIdentity(String token, String communityId) {
        Disposable disposable = repository.listAccessControls(token, communityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<AccessControlModel>>>() {
                    @Override
                    public void accept(BaseModel<List<AccessControlModel>> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.showAccessControlList(model.getData());
                        } else {
                            view.showErrorText("获取门禁列表失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorText("网络异常");
                    }
                });
        disposables.add(disposable);

    }

    @Override
    public void uploadIdCard(String token, IDCard idCard) {
        Disposable disposable = repository.submitIdCard(token, idCard)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onUploadSuccess();
                        } else if (model.isCertFail()) {
                            view.showSuccessMessage(R.string.cert_fail);
                        } else {
                            view.showIdentity(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showSuccessMessage(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    // 上传身份证图片后提交身份证信息
    @Override
    public void uploadIdCardImages(String token, final IDCard idCard, String[] images) {
        List<io.reactivex.Flowable<BaseModel<String>>> sources = new ArrayList<>();
        for (String image : images) {
            File file = new File(image);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadFile", file.getName(), fileBody);
            sources.add(repository.uploadImage(token, uploadFile));
        }

        Disposable disposable = io.reactivex.Flowable.zip(sources, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) throws Exception {
                List<String> names = new ArrayList<>();
                for (Object o : objects) {
                    BaseModel<String> model = (BaseModel<String>) o;
                    if (model.isSuccessful()) {
                        names.add(model.getData());
                    } else {
                        throw new Exception("upload file fail");
                    }
                }
                return names;
            }
        }).flatMap(new Function<List<String>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(List<String> names) throws Exception {
                List<Attachment> attachments = new ArrayList<>();

                for (String name : names) {
                    Attachment attachment = new Attachment();
                    attachment.setName(name);
                    attachment.setType("ID");
                    attachments.add(attachment);
                }

                // Replaces any attachments already on idCard with the newly uploaded ones before
                // submitIdCard is called.
                idCard.setAttachments(attachments);

                return repository.submitIdCard(token, idCard);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onUploadSuccess();
                        } else if (model.isCertFail()) {
                            view.showSuccessMessage(R.string.cert_fail);
                        } else {
                            view.showIdentity(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showSuccessMessage(R.string.error_server);
                    }
                });

        disposables.add(disposable);

    }

    @Override
    public void queryCertStatus(final String token) {

        Disposable disposable = repository.getMarkedCertification(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> handleCommitResult(model),
                        (e) -> handleError(e));

        disposables.add(disposable);
    }

    /**
     * A success fills the ID card fields from the returned IDCard; the cert-fail branch and the
     * other-error branch both pass the error message to showCardNo.
     */
    private void handleCommitResult(BaseModel<IDCard> model) throws Exception {
        if (model.isSuccessful()) {

            view.fillIdCardInfo(model.getData());

        } else if (model.isCertFail()) {

            view.showCardNo(model.getErrorMsg());

        } else {
            view.showCardNo(model.getErrorMsg());
        }
    }

    /**
     * Prints the stack trace and then shows the same error_server dialog that saveCertBasicInfo
     * uses for its own errors.
     */
    private void handleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.showDialogMessage(R.string.error_server);
    }
}
