/*
 * Shows a boss's client statistics for a date range: customers who placed orders, total customers,
 * and customers with no orders. The range starts as the last seven days; picking a start or end
 * date in a DatePickerDialog replaces startMillis or endMillis and reloads through
 * SupplierClientStatisticsPresenter, whose reply arrives in showClientRanking. Tapping the ordered
 * or not-ordered row opens a detail list and hands it the current range as "startTime" and
 * "endTime" extras. The views are bound by ButterKnife in onCreate before any method touches them.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStaticticsData;
import com.raldenor.liandianyi.contract.main.version.statistics.ClientRankingContract;
import com.raldenor.liandianyi.presenter.statistics.SupplierClientStatisticsPresenter;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.Date;

public class ClientsStatisticsActivity extends BaseActivity implements ClientRankingContract.View2 {

    /**
     * Range bounds in epoch milliseconds, read by each load and copied into the detail screens'
     * extras.
     */
    private long startMillis;
    private long endMillis;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clientsStatistics_orderClientCount)
    TextView tvOrderClientCount;
    @BindView(R.id.tv_clientsStatistics_orderCount)
    TextView tvOrderCount;
    @BindView(R.id.tv_clientsStatistics_orderNotCount)
    TextView tvOrderNotCount;
    @BindView(R.id.tv_clientsStatistics_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_clientsStatistics_endTime)
    TextView tvEndTime;

    private SupplierClientStatisticsPresenter supplierClientStatisticsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clients_statistics);
        ButterKnife.bind(this);
        supplierClientStatisticsPresenter = new SupplierClientStatisticsPresenter(this);
        // Both presenter setup calls happen before initDateRange, which issues the first request
        // through this presenter.
        supplierClientStatisticsPresenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ClientsStatisticsActivity.this);
            }
        });
        tvTitle.setText(R.string.clientStatistics);

        // Must follow ButterKnife.bind, since it writes to tvStartTime and tvEndTime.
        initDateRange();
    }

    private void initDateRange() {
        // The initial end keeps the current time of day, and the start is seven days before the
        // same moment, so the range spans exactly seven days.
        endMillis = System.currentTimeMillis();
        startMillis = DateUtils.subtractDays(new Date(), 7).getTime();
        tvStartTime.setText(DateUtils.formatSlashDate(startMillis));
        tvEndTime.setText(DateUtils.formatSlashDate(endMillis));

        loadStatistics();
    }

    /**
     * Each load, initial or after a date pick, shows the inherited loading indicator first;
     * showClientRanking hides it when the data arrives.
     */
    private void loadStatistics() {
        presenter.showLoading("正在加载");
        supplierClientStatisticsPresenter.loadSupplierClientStatistics(startMillis, endMillis);
    }

    private void showStatistics(BaseLatestBean<ClientStaticticsData> result) {
        // The middle label tvOrderCount receives the total customer count, not an order count.
        tvOrderClientCount.setText(String.valueOf(result.data.getOrderCreateCustNum()));
        tvOrderCount.setText(String.valueOf(result.data.getTotalCustNum()));
        tvOrderNotCount.setText(String.valueOf(result.data.getNoOrderCreateCustNum()));
    }

    @OnClick({R.id.ll_clientsStatistics_orderClientCount, R.id.ll_clientsStatistics_orderCount, R.id.ll_clientsStatistics_orderNotCount})
    public void onClick(View view) {
        // The same bundle with the current range is attached to whichever detail screen is opened.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startMillis);
        bundle.putLong("endTime", endMillis);
        switch (view.getId()){
            case R.id.ll_clientsStatistics_orderClientCount:
                intent.putExtras(bundle);
                intent.setClass(ClientsStatisticsActivity.this,ClientCountActivity.class);
                break;
            case R.id.ll_clientsStatistics_orderCount:
                // The total-customers row returns here, so tapping it starts nothing.
                return;
            case R.id.ll_clientsStatistics_orderNotCount:
                intent.putExtras(bundle);
                intent.setClass(ClientsStatisticsActivity.this,OrderNotClientActivity.class);
                break;
        }
        startActivity(intent);
    }

    @OnClick({R.id.tv_clientsStatistics_startTime, R.id.tv_clientsStatistics_endTime})
    public void getTime(final View view) {
        // Both pickers open on today's date, whatever the label currently shows.
        final Date date = new Date();
        int position = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);

        switch (view.getId()) {
            case R.id.tv_clientsStatistics_startTime:
                DatePickerDialog datePickerDialogStart = new DatePickerDialog(ClientsStatisticsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The new start comes from parsing a day-only string, unlike the initial
                        // range, which keeps the time of day; the request is reissued at once with
                        // the other bound unchanged.
                        startMillis = setPickedDate(tvStartTime, year, month, dayOfMonth);
                        loadStatistics();
                    }
                }, position, month, day);
                datePickerDialogStart.show();
                break;
            case R.id.tv_clientsStatistics_endTime:
                DatePickerDialog datePickerDialogEnd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Same as the start picker, but only endMillis changes; nothing checks
                        // that the end stays after the start.
                        endMillis = setPickedDate(tvEndTime, year, month, dayOfMonth);
                        loadStatistics();
                    }
                }, position, month, day);
                datePickerDialogEnd.show();
                break;
        }
    }

    // Shows the picked date as year-month-day and returns it in milliseconds
    private Long setPickedDate(TextView view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so month + 1 is shown, and month or day below 10 gets
        // a leading zero; month index 2 and day 5 in year y give y-03-05, parsed with the
        // YYYY_MM_DD pattern.
        long timer = 0;
        // month < 9 means the shown month is 1 to 9 and needs the zero; the four branches cover
        // each pairing of padded and unpadded month and day.
        if (month < 9 && dayOfMonth >= 10){
            view.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
            timer = DateUtils.parseDate(year + "-0" + (month + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }else if (month < 9 && dayOfMonth < 10){
            view.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
            timer = DateUtils.parseDate(year + "-0" + (month + 1) + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }else if (month >= 9 && dayOfMonth >= 10){
            view.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            timer = DateUtils.parseDate(year + "-" + (month + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }else {
            view.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
            timer = DateUtils.parseDate(year + "-" + (month + 1) + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        return timer;
    }

    @Override
    public void showClientRanking(BaseLatestBean<ClientStaticticsData> result) {
        presenter.hideLoading();
        showStatistics(result);
    }
}
