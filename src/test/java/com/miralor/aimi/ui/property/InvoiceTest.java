package com.miralor.aimi.ui.property;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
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
        PropertyTestSupport.office().addPayment(phone, "物业费", 360.0, "6", "602");
        InvoiceListActivity fees = AppTestSupport.launch(InvoiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class)).get();
        RecyclerView rows = fees.findViewById(R.id.recyclerView);
        AppTestSupport.tap(PropertyTestSupport.row(rows, R.id.action_button));
        Intent ask = shadowOf(fees).getNextStartedActivity();
        assertEquals(IssueInvoiceActivity.class.getName(), ask.getComponent().getClassName());

        IssueInvoiceActivity issue = AppTestSupport.launch(IssueInvoiceActivity.class, ask).get();
        AppTestSupport.tap(issue.findViewById(R.id.type_company));
        ((EditText) issue.findViewById(R.id.company_name)).setText("梧桐科技有限公司");
        AppTestSupport.tap(issue.findViewById(R.id.ensure));
        assertEquals(issue.getString(R.string.please_input_tax_num), ShadowToast.getTextOfLatestToast());
        ((EditText) issue.findViewById(R.id.rate_code)).setText("91310000MA1FL0000X");
        AppTestSupport.tap(issue.findViewById(R.id.ensure));
        AppTestSupport.await(issue::isFinishing);

        List<JsonObject> asked = PropertyTestSupport.office().invoicesOf(phone);
        assertEquals("梧桐科技有限公司", asked.get(0).get("buyername").getAsString());
        assertEquals(360.0, asked.get(0).get("jshj").getAsDouble(), 0.001);
        String serial = asked.get(0).get("fpqqlsh").getAsString();
        PropertyTestSupport.office().issueInvoice(phone, serial, "%PDF-1.4 invoice".getBytes(StandardCharsets.US_ASCII));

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
        AppTestSupport.tap(share);
        Views.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File[] days = new File(records.getExternalCacheDir(), "invoice").listFiles();
        byte[] pdf = Files.readAllBytes(new File(days[0], serial + ".pdf").toPath());
        assertEquals("%PDF-1.4 invoice", new String(pdf, StandardCharsets.US_ASCII));
    }
}
