/*
 * Lists the invoices returned for the current token page by page and lets the user share the PDF
 * of an issued invoice. createObservable builds each page request. loadInvoicePage fetches ten
 * invoices, asks the server again about each one not yet marked INVOICED, and merges any newly
 * issued ones into the page before the list shows it. Each row's share button calls sharePdfFile.
 * That method checks storage permission, then either reuses today's cached PDF or downloads it
 * through a temporary file, and finally opens a share chooser. The shareFile field carries the
 * chosen file through that chain.
 */
package com.miralor.aimi.ui.property.invoice;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Invoice;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.ui.common.list.ItemClickListener;
import com.miralor.aimi.ui.common.list.ListActivity;
import com.miralor.aimi.ui.common.list.ListAdapter;
import com.miralor.aimi.ui.common.list.ListViewHolder;
import com.miralor.aimi.utils.MediaFileUtils;
import com.miralor.aimi.utils.PermissionDialogHelper;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class InvoiceRecordActivity extends ListActivity<Invoice> implements ItemClickListener, EasyPermissions.PermissionCallbacks {

  /**
   * The instance is captured once, when the activity is created. The cache folder name therefore
   * reflects that moment, not the time of each share.
   */
  Calendar calendar = Calendar.getInstance();
  /**
   * Produces an eight-digit year-month-day string, which is used as the name of the daily cache
   * folder.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

  /**
   * Holds the page currently being loaded. The zip function patches its items in place and then
   * returns this same object.
   */
  private BaseModel<PageModel<Invoice>> lastResponse;
  private ApiGateway invoiceApi;
  /**
   * The file that shareInvoiceFile sends. sharePdfFile sets it before checking the cache or
   * starting a download.
   */
  private File shareFile;
  /**
   * Stores the URL of a share that was blocked by missing permission, so the share can be retried
   * after permission is granted.
   */
  private String pendingPdfUrl;

  private String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE};
  private static final int REQUEST_STORAGE_PERMISSION = 24;

  /**
   * EasyPermissions calls this once every storage permission for this request code has been
   * granted. It retries the share that triggered the request.
   */
  @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
  private void sharePendingPdfFile() {
    sharePdfFile(pendingPdfUrl);
  }

  private void sharePdfFile(String pdfUrl) {
    if (EasyPermissions.hasPermissions(this, storagePermissions)) {
      showLoading3();
      // The file name is the last path segment of the URL; for example, ".../files/a.pdf" gives
      // "a.pdf".
      String[] urls = pdfUrl.split("/");
      String fileName = urls[urls.length - 1];

      // Cached invoices are kept in a folder named after today's date
      String dir = dateFormat.format(calendar.getTime());
      File cacheDir = getExternalCacheDir();
      File invoiceCacheDir = new File(cacheDir, "invoice");

      if (!invoiceCacheDir.exists()) {
        invoiceCacheDir.mkdir();
      }

      // Deletes every entry in the invoice folder except the folder for the current day, so only
      // one day's cache is kept.
      for (File tempCacheDir : invoiceCacheDir.listFiles()) {
        if (!dir.equals(tempCacheDir.getName())) {
          MediaFileUtils.deleteRecursively(tempCacheDir);
        }
      }

      File cache = new File(invoiceCacheDir, dir);
      if (!cache.exists()) {
        cache.mkdirs();
      }

      // Set before the branch because both the cached path and the download's completion read this
      // field.
      shareFile = new File(cache,
          fileName);
      if (shareFile.exists()) {
        shareInvoiceFile();
      } else {
        // The download writes to "<name>.download" and is renamed only when it finishes. This way
        // a partial file never takes the final name and is never mistaken for a cached hit.
        File downloadTemp = new File(cache, fileName + ".download");
        if (downloadTemp.exists()) {
          // A temporary file left by an earlier attempt is removed first. If it cannot be removed,
          // the share stops and an error message is shown.
          if (downloadTemp.delete()) {
            downloadFile(downloadTemp, pdfUrl);
          } else {
            showDownloadError("创建文件失败");
          }
        } else {
          downloadFile(downloadTemp, pdfUrl);
        }
      }
    } else {
      // Remembers the URL so that sharePendingPdfFile can resume this share after the user grants
      // permission.
      pendingPdfUrl = pdfUrl;
      EasyPermissions.requestPermissions(this, getString(R.string.share_need_storage_permission),
          REQUEST_STORAGE_PERMISSION, storagePermissions);
    }
  }

  private Flowable<BaseModel<PageModel<Invoice>>> loadInvoicePage(int page) {
    // Requests page number `page` with ten items per page. The flatMap then either passes the page
    // through or waits for the extra status lookups.
    return invoiceApi
        .listInvoices(token, page, 10)
        .flatMap(new Function<BaseModel<PageModel<Invoice>>, Publisher<BaseModel<PageModel<Invoice>>>>() {
          @Override
          public Publisher<BaseModel<PageModel<Invoice>>> apply(
              BaseModel<PageModel<Invoice>> response)
              throws Exception {
            // Stored in the field so that the zip function further down can find and update the
            // same list.
            lastResponse = response;
            // Throwing inside flatMap turns an unsuccessful response into an error on the returned
            // Flowable.
            if (!response.isSuccessful()) {
              throw new Exception("获取发票数据失败");
            }
            // Query the current state of every invoice that is not issued yet
            List<Flowable<BaseModel<Invoice>>> invoices = new ArrayList<>();
            for (Invoice invoice : response.getData().getList()) {
              if (!"INVOICED".equals(invoice.getStatus())) {
                invoices.add(invoiceApi.getInvoice(token, invoice.getFpqqlsh()));
              }
            }
            // When every invoice on the page is already INVOICED, the page is returned without any
            // extra requests.
            if (invoices.isEmpty()) {
              return Flowable.just(lastResponse);
            }
            // zip waits for one response from each getInvoice request and hands them over as an
            // array. If any of those requests fails, the whole page fails.
            return Flowable.zip(invoices,
                new Function<Object[], BaseModel<PageModel<Invoice>>>() {
                  @Override
                  public BaseModel<PageModel<Invoice>> apply(Object[] objects)
                      throws Exception {
                    // Each detail response is matched to a row by getFpqqlsh, and the row is
                    // updated only if the detail is now INVOICED. For example, if a page has 3
                    // pending rows and one of them comes back INVOICED, only that row changes, and
                    // its share button appears when it is bound.
                    for (Object object : objects) {
                      BaseModel<Invoice> invoiceResponse = (BaseModel<Invoice>) object;
                      for (int i = 0; i < lastResponse.getData().getList().size(); i++) {
                        if (invoiceResponse.getData().getFpqqlsh().equals(
                            lastResponse.getData().getList().get(i).getFpqqlsh())) {
                          if ("INVOICED".equals(invoiceResponse.getData().getStatus())) {
                            lastResponse.getData().getList().get(i)
                                .updateInvoice(invoiceResponse.getData());
                          }
                          break;
                        }
                      }
                    }
                    return lastResponse;
                  }
                });
          }
        });
  }

  private static String getMimeType(String path) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    String mime = "*/*";
    if (path != null) {
      try {
        retriever.setDataSource(path);
        mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
      } catch (RuntimeException e) {
        return mime;
      } finally {
        try {
          retriever.release();
        } catch (Exception ignored) {
        }
      }
    }
    return mime;
  }

  private void shareInvoiceFile() {
    dismissLoading();
    Intent share = new Intent();
    share.setAction(Intent.ACTION_SEND);
    // getUriForFile turns the cached file into a content URI under the given authority. The
    // read-grant flag added below lets the app chosen in the share sheet open that URI.
    share.putExtra(Intent.EXTRA_STREAM, FileProvider
        .getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider",
            shareFile));
    share.setType(getMimeType(shareFile.getAbsolutePath()));
    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(share, "分享文件"));
  }

  @Override
  protected Disposable createDisposable() {
    // A LoginEvent replaces token and profile data, so later page loads use the new token. A
    // SignedOutEvent closes this screen.
    return RxBus.getInstance().asObservable()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@io.reactivex.annotations.NonNull Object o)
              throws Exception {
            if (o instanceof LoginEvent) {
              token = ((LoginEvent) o).getToken();
              profile = ((LoginEvent) o).getProfile();
              communityProfile = ((LoginEvent) o).getCommunityProfile();
            } else if (o instanceof SignedOutEvent) {
              finish();
            }
          }
        });
  }

  @Override
  public int getBackgroundRes() {
    return R.color.white;
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // If a permission was denied permanently, the helper's storage rationale is shown. Otherwise,
    // a dialog with a single dismiss button is shown, but only for the storage request code.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      PermissionDialogHelper.getInstance()
          .showPermissionRationale(this, R.string.storage);
    } else {
      if (requestCode == REQUEST_STORAGE_PERMISSION) {
        new AlertDialog.Builder(getActivityContext())
            .setTitle(R.string.tip)
            .setMessage(R.string.permission_update_denied)
            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
              }
            }).show();
      }
    }
  }

  @Override
  public ItemClickListener getItemClickListener() {
    // Returns no listener because rows handle their own button clicks in
    // InvoiceRecordHolder.onAction.
    return null;
  }

  @Override
  public void onItemClick(int position, Object data) {

  }

  @Override
  public ListAdapter createAdapter() {
    return new ListAdapter() {
      @Override
      public ListViewHolder createViewHolder(ViewGroup parent) {
        // Inflates the row without attaching it to the parent, leaving the list to add it. Each
        // new holder is bound through the generated ViewBinding.
        return new InvoiceRecordHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_invoice_record, parent, false));
      }
    };
  }

  @Override
  public String getScreenTitle() {
    return getString(R.string.invoice_record);
  }

  @Override
  public Flowable<BaseModel<PageModel<Invoice>>> createObservable(int page) {
    // The gateway is fetched lazily on the first page request, before loadInvoicePage uses it.
    if (invoiceApi == null) {
      invoiceApi = ApiGateway.getInstance();
    }

    return loadInvoicePage(page);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forward results to EasyPermissions
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  void showDownloadError(String error) {
    // Also ends the loading state started by sharePdfFile, so the spinner does not stay on screen
    // after a failure.
    showToast2(error);
    dismissLoading();
  }

  /**
   * dirFile is the ".download" temp path. shareFile is read when the download starts, and that
   * file is the one shared when it completes.
   */
  void downloadFile(File dirFile, String url) {
    final File target = dirFile;
    final File destination = shareFile;
    FileDownloader.getImpl().create(url)
        .setPath(dirFile.getAbsolutePath())
        .setListener(new FileDownloadListener() {
          @Override
          protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
            // Move the finished temporary file to its final name
            if (target.renameTo(destination)) {
              // Writes the field again because a later share may have changed shareFile during the
              // download, and shareInvoiceFile reads the field.
              shareFile = destination;
              shareInvoiceFile();
            } else {
              // A failed rename is reported with the same message as a download error.
              showDownloadError("发票文件下载失败");
            }
          }

          @Override
          protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
            showDownloadError("发票文件下载失败");
          }

          // The paused, pending, progress and warn callbacks do nothing; only completion and error
          // change the screen.
          @Override
          protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {

          }
        }).start();
  }

  class InvoiceRecordHolder extends ListViewHolder {

    /**
     * Holds the row's current item so that onAction can read its PDF URL.
     */
    private Invoice invoice;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.pay_mount)
    TextView mPayMount;
    @BindView(R.id.pay_date)
    TextView mPayDate;
    @BindView(R.id.action_button)
    Button mActionButton;
    @BindView(R.id.status)
    TextView mStatus;

    public InvoiceRecordHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(Object o) {
      if (o instanceof Invoice) {
        this.invoice = (Invoice) o;
        mTitle.setText("发票抬头：" + invoice.getBuyername());
        mRemark.setText(invoice.getRemarks());
        mPayMount.setText("¥" + invoice.getJshj());
        mPayDate.setText(invoice.getCreateon());
        // Both visibilities are set in each branch because holders are reused across rows.
        // INVOICED rows show the share button, and all other rows show the status text.
        if ("INVOICED".equals(invoice.getStatus())) {
          mActionButton.setVisibility(View.VISIBLE);
          mStatus.setVisibility(View.GONE);
        } else {
          mActionButton.setVisibility(View.GONE);
          mStatus.setVisibility(View.VISIBLE);
        }
      }
    }

    @OnClick(R.id.action_button)
    void onAction() {
      // Shares the PDF found at the URL returned by this row's getPdfname.
      sharePdfFile(this.invoice.getPdfname());
    }
  }
}
