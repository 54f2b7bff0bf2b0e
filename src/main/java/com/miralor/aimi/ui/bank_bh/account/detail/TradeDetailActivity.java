/*
 * Lists an account's transactions within a date range. onCreate reads the account number, then
 * initViews puts today in the end field and the same day one month earlier in the start field and
 * sets up the list. After that, initPresenter creates the presenter and runs the first query.
 * Picking either date runs the query again. loadTrades switches between the loading and
 * network-error layouts before sending the request. onTradeResult and onError then hide the
 * loading state, and onTradeResult either fills the adapter or shows the empty layout.
 */
package com.miralor.aimi.ui.bank_bh.account.detail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.BHTradeInfo;
import com.miralor.aimi.data.model.BHTradeResult;
import com.miralor.aimi.databinding.ActivityTradeDetailBinding;
import com.miralor.aimi.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TradeDetailActivity extends BaseActivity implements TradeDetailContract.TradeDetailView {

    /**
     * Callers put the account number under this key; if it is absent, accountNo is null and that
     * null goes into AcctNo.
     */
    public static final String EXTRA_ACCOUNT_NO = "account_no";
    private ActivityTradeDetailBinding binding;
    private String accountNo;
    private TradeDetailContract.TradeDetailActions presenter;
    private TradeDetailAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    private void onBeginDateClick(View view) {
        showDatePicker(binding.startDateTv);
    }

    private void onEndDateClick(View view) {
        showDatePicker(binding.endDateTv);
    }

    /**
     * Opens the picker on the date the field already shows. If the text does not parse as
     * yyyy-MM-dd, the exception is only printed and the calendar stays at the current moment.
     */
    private void showDatePicker(TextView tv) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(tv.getText().toString());
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog dialog = new DatePickerDialog(this, 5,
                (view, year, month, dayOfMonth) -> onDateSet(tv, view, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * DatePicker months are zero-based, hence the plus one; %02d pads, so month 0 and day 7 become
     * "01" and "07".
     */
    private void onDateSet(TextView tv, DatePicker view, int year, int month, int dayOfMonth) {
        String date = year + "-" +
                String.format(Locale.CHINA, "%02d", (month + 1)) +
                "-" + String.format(Locale.CHINA, "%02d", dayOfMonth);
        tv.setText(date);
        // Every selection queries at once, and no check keeps the start date before the end date.
        loadTrades();
    }

    private void initViews() {
        binding.toolbarLayout.titleText.setText(getString(R.string.detail_of_pay));
        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClick);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(calendar.getTime());
        binding.endDateTv.setText(now);
        // Calendar is lenient by default, so in January setting the month to minus one lands on
        // December of the previous year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        String from = sdf.format(calendar.getTime());
        binding.startDateTv.setText(from);
        binding.startDateTv.setOnClickListener(this::onBeginDateClick);
        binding.endDateTv.setOnClickListener(this::onEndDateClick);
        adapter = new TradeDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initPresenter() {
        // The presenter hands itself back through setPresenter
        new TradeDetailPresenter(this);
        // Has to follow both initViews, which fills the date fields this query reads, and the
        // presenter constructor, which sets the presenter that loadTrades calls.
        loadTrades();
    }

    private void loadTrades() {
        // Each query first shows the content area and hides the empty layout; onTradeResult
        // decides again whether the list is empty.
        binding.initLayout.contentLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.container.setVisibility(View.GONE);
        // When offline, only the network-error layout is shown and no request is sent.
        if (isNetworkAvailable()) {
            binding.initLayout.networkErrorLayout.setVisibility(View.GONE);
            binding.initLayout.loadingLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("BeginDate", binding.startDateTv.getText().toString().trim());
            params.put("EndDate", binding.endDateTv.getText().toString().trim());
            params.put("AcctNo", accountNo);
            params.put("OrgTransStauts", "00");
            presenter.queryTrades(token, params);
        } else {
            binding.initLayout.networkErrorLayout.setVisibility(View.VISIBLE);
            binding.initLayout.loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        accountNo = getIntent().getStringExtra(EXTRA_ACCOUNT_NO);
        initViews();
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        // The error path hides content and loading but leaves the adapter's previous rows in
        // place.
        binding.initLayout.contentLayout.setVisibility(View.GONE);
        binding.initLayout.loadingLayout.setVisibility(View.GONE);
        showToast(msg);
    }

    @Override
    public void setPresenter(TradeDetailContract.TradeDetailActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCertFail() {
        showToast(getResources().getString(R.string.cert_fail));
        ToastUtils.show(getActivityContext(), R.string.cert_fail);
    }

    /**
     * A null or empty list shows the empty layout and clears the adapter.
     */
    @Override
    public void onTradeResult(BHTradeResult result) {
        // Both the empty and the non-empty path first hide the content and loading layouts.
        binding.initLayout.contentLayout.setVisibility(View.GONE);
        binding.initLayout.loadingLayout.setVisibility(View.GONE);
        List<BHTradeInfo> trades = result.getTransInfoList();
        if (trades == null || trades.size() == 0) {
            binding.emptyLayout.container.setVisibility(View.VISIBLE);
            adapter.setTrades(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        binding.emptyLayout.container.setVisibility(View.GONE);
        // The adapter keeps a reference to the list the result returns; it does not copy it.
        adapter.setTrades(result.getTransInfoList());
        adapter.notifyDataSetChanged();
    }

}
