/*
 * Drives electronic invoices for a paid property fee. The backend office records a payment, and
 * InvoiceListActivity lets the resident ask for an invoice through IssueInvoiceActivity. The
 * office then issues PDF bytes under the request's serial, and InvoiceRecordActivity downloads and
 * shares that PDF. Downloads go through the FileDownloader library, whose separate-process service
 * is built with Robolectric and bound in this process before sharing. The first test grants
 * storage beforehand and checks the file on disk; the second grants it only after share asks,
 * through the permission result.
 */
package com.miralor.aimi.ui.property;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.property.invoice.InvoiceListActivity;
import com.miralor.aimi.ui.property.invoice.InvoiceRecordActivity;
import com.miralor.aimi.ui.property.invoice.IssueInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Electronic invoices for paid property fees (InvoiceListActivity, which nothing in the app opens). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void companyInvoiceIsAskedForIssuedAndItsPdfDownloadedAndShared() throws Exception {
        String phone = "17900000041";
        PropertyTestSupport.signIn(phone);
        // One paid fee of 360.0 for room 6-602 gives the list one row.
        PropertyTestSupport.office().addPayment(phone, "物业费", 360.0, "6", "602");
        InvoiceListActivity fees = AppTestSupport.launch(InvoiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class)).get();
        RecyclerView rows = fees.findViewById(R.id.recyclerView);
        // row waits for the fee row's action button to be laid out.
        AppTestSupport.tap(PropertyTestSupport.row(rows, R.id.action_button));
        Intent ask = shadowOf(fees).getNextStartedActivity();
        assertEquals(IssueInvoiceActivity.class.getName(), ask.getComponent().getClassName());

        IssueInvoiceActivity issue = AppTestSupport.launch(IssueInvoiceActivity.class, ask).get();
        // Choosing a company buyer makes a tax number required.
        AppTestSupport.tap(issue.findViewById(R.id.type_company));
        ((EditText) issue.findViewById(R.id.company_name)).setText("梧桐科技有限公司");
        // Ensure with a name but no tax number only shows a toast and leaves the screen open.
        AppTestSupport.tap(issue.findViewById(R.id.ensure));
        assertEquals(issue.getString(R.string.please_input_tax_num), ShadowToast.getTextOfLatestToast());
        ((EditText) issue.findViewById(R.id.rate_code)).setText("91310000MA1FL0000X");
        AppTestSupport.tap(issue.findViewById(R.id.ensure));
        // The second ensure files the request and closes the screen.
        AppTestSupport.await(issue::isFinishing);

        List<JsonObject> asked = PropertyTestSupport.office().invoicesOf(phone);
        assertEquals("梧桐科技有限公司", asked.get(0).get("buyername").getAsString());
        // The invoice total equals the paid amount, 360.0.
        assertEquals(360.0, asked.get(0).get("jshj").getAsDouble(), 0.001);
        // fpqqlsh is the request serial; the PDF is issued under it, and the downloaded file is
        // named after it.
        String serial = asked.get(0).get("fpqqlsh").getAsString();
        PropertyTestSupport.office().issueInvoice(phone, serial, "%PDF-1.4 invoice".getBytes(StandardCharsets.US_ASCII));

        // bar_right on the fee list opens the issued-invoice records.
        AppTestSupport.tap(fees.findViewById(R.id.bar_right));
        Intent open = shadowOf(fees).getNextStartedActivity();
        assertEquals(InvoiceRecordActivity.class.getName(), open.getComponent().getClassName());
        InvoiceRecordActivity records = AppTestSupport.launch(InvoiceRecordActivity.class, open).get();
        RecyclerView issued = records.findViewById(R.id.recyclerView);
        View share = PropertyTestSupport.row(issued, R.id.action_button);

        // FileDownloader binds to its own download service; Robolectric hands that binding the
        // library's real service, which then downloads in this process.
        PropertyTestSupport.grantPhotoPermissions();
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(records, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // Storage is already granted here, so tapping share goes on to the download and then the
        // chooser.
        AppTestSupport.tap(share);
        // Views.await polls until the download has finished and the screen has started its next
        // activity.
        Views.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(records).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The PDF is written to a subfolder of invoice in the external cache; the test expects a
        // single subfolder and reads serial.pdf from it.
        File[] days = new File(records.getExternalCacheDir(), "invoice").listFiles();
        byte[] pdf = Files.readAllBytes(new File(days[0], serial + ".pdf").toPath());
        // The downloaded bytes match the ones the office issued.
        assertEquals("%PDF-1.4 invoice", new String(pdf, StandardCharsets.US_ASCII));
    }

    @Test
    public void storagePermissionGrantedAfterTappingShareSharesThatInvoice() throws Exception {
        String phone = "17900000042";
        PropertyTestSupport.signIn(phone);
        // A 120.0 payment for room 3-301 again gives one row.
        PropertyTestSupport.office().addPayment(phone, "物业费", 120.0, "3", "301");
        InvoiceListActivity fees = AppTestSupport.launch(InvoiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class)).get();
        AppTestSupport.tap(PropertyTestSupport.row(fees.findViewById(R.id.recyclerView), R.id.action_button));
        IssueInvoiceActivity issue = AppTestSupport.launch(IssueInvoiceActivity.class, shadowOf(fees).getNextStartedActivity()).get();
        // Ensure is tapped on the untouched form, and that is enough to file the request.
        AppTestSupport.tap(issue.findViewById(R.id.ensure));
        AppTestSupport.await(issue::isFinishing);
        String serial = PropertyTestSupport.office().invoicesOf(phone).get(0).get("fpqqlsh").getAsString();
        PropertyTestSupport.office().issueInvoice(phone, serial, "%PDF-1.4 mine".getBytes(StandardCharsets.US_ASCII));

        // The records screen is launched directly here, not from the fee list.
        InvoiceRecordActivity records = AppTestSupport.launch(InvoiceRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceRecordActivity.class)).get();
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(records, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // In the app the download service runs in a process of its own; here a new one takes over the
        // library's message flow, which the app's side claims only once a run, so it is handed back.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // No storage permission is granted yet, so tapping share starts the system permission
        // request instead of a download.
        AppTestSupport.tap(PropertyTestSupport.row(records.findViewById(R.id.recyclerView), R.id.action_button));
        Intent ask = shadowOf(records).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        // Keeps the requested permission names so the answer returns the same list.
        String[] storage = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");

        // The user allows storage in the system's permission dialog, which answers the screen.
        PropertyTestSupport.grantPhotoPermissions();
        // An all-zero results array marks each permission PERMISSION_GRANTED, which is 0; the
        // screen then carries on with the share it was asked for.
        shadowOf(records).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", storage)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[storage.length]));
        Views.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent send = shadowOf(records).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the downloaded serial.pdf, which shows that the permission answer
        // resumed the share for this same invoice.
        assertEquals(serial + ".pdf", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
