/*
 * Fetches an invoice PDF from a URL into the app cache and keeps a loading indicator up until the
 * file is ready or a step fails. launch puts the URL in a static field and the intent; onCreate
 * reads the intent only when the static field is null. prepareInvoiceFile then reuses today's
 * cached copy or downloads into a .download temp file that is renamed on completion. Each open
 * deletes every entry under the invoice cache folder except the one named for today, and each
 * failure shows a toast and dismisses loading.
 */
package com.miralor.aimi.ui.property.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.utils.MediaFileUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InvoicePreActivity extends BaseActivity {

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

    /**
     * The URL is static and set by launch before the activity starts. It is also carried in the
     * intent so a recreated activity can restore it, and is shared by every instance.
     */
    private static String pdfUrl;
    /**
     * Final location of the PDF, set in prepareInvoiceFile before downloadFile starts, because the
     * completion callback renames the temp file onto it.
     */
    private File pdfFile;
    Calendar calendar = Calendar.getInstance();
    /**
     * The time is taken when the activity is created; formatted as eight digits of year, month and
     * day, it names the day folder.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public static void launch(Context context, String pdfUrl) {
        InvoicePreActivity.pdfUrl = pdfUrl;
        context.startActivity(new Intent(context, InvoicePreActivity.class).putExtra("pdfUrl", pdfUrl));
    }

    private void showPdf() {
        dismissLoading();
    }

    private void prepareInvoiceFile() {
        // The name is the last segment after splitting on slashes, e.g. a URL ending in
        // /files/a.pdf gives a.pdf; split drops trailing empty strings, so a URL ending in a slash
        // yields the segment before it.
        String fileName = pdfUrl.split("/")[pdfUrl.split("/").length - 1];
        String mDateName = dateFormat.format(calendar.getTime());
        File cacheFolder = getCacheDir();
        File invoiceFolder = new File(cacheFolder, "invoice");
        if (!invoiceFolder.exists())
            invoiceFolder.mkdir();

        // delete everything not belonging to today's folder
        for (File child : invoiceFolder.listFiles()) {
            // Files and folders alike are removed when their name differs from today's, so earlier
            // days' PDFs are cleared on the next open.
            if (!mDateName.equals(child.getName()))
                MediaFileUtils.deleteRecursively(child);
        }
        File todayFolder = new File(invoiceFolder, mDateName);
        if (!todayFolder.exists())
            todayFolder.mkdirs();
        pdfFile = new File(todayFolder, fileName);
        // An existing file under the final name is shown without downloading; a download reaches
        // that name only by the rename after completion.
        if (pdfFile.exists()) {
            showPdf();
        } else {
            File tempFile = new File(todayFolder, fileName + ".download");
            // A temp file left from an earlier attempt must be deleted first; if deletion fails,
            // the screen reports a file-creation failure and downloads nothing.
            if (!tempFile.exists() || (tempFile.exists() && tempFile.delete())) {
                downloadFile(tempFile);
            } else {
                onFailure("创建文件失败");
            }
        }
    }

    /**
     * Downloads straight into tempFile's path; error and warn both end in onFailure, and completed
     * moves the file to pdfFile.
     */
    void downloadFile(final File tempFile) {
        FileDownloader.getImpl()
                .create(pdfUrl)
                .setPath(tempFile.getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                        onFailure("发票文件下载失败");
                    }

                    @Override
                    protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {
                        onFailure("发票文件下载失败");
                    }

                    @Override
                    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask baseDownloadTask) {
                        // move the finished temp file to its final name
                        if (tempFile.renameTo(pdfFile)) {
                            showPdf();
                        } else {
                            onFailure("发票文件下载失败");
                        }
                    }
                }).start();
    }

    /**
     * Only reports the problem and ends the loading state; the activity stays open.
     */
    void onFailure(String msg) {
        showToast(msg);
        dismissLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_preview);
        ButterKnife.bind(this);
        mBarRightText.setText("发送PDF");
        mBarRightText.setVisibility(View.VISIBLE);
        // Loading starts before any file work, and either showPdf or onFailure ends it.
        showLoading3();

        // The intent extra is read only when the static field is empty, for example after the
        // process restarted and lost static state.
        if (pdfUrl == null)
            pdfUrl = getIntent().getStringExtra("pdfUrl");
        prepareInvoiceFile();
    }

    @OnClick({R.id.bar_back, R.id.bar_right_text})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
        }
    }
}
