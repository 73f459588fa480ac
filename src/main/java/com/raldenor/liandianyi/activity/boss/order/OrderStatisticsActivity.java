/*
 * Shows a supplier's order counts per status over a date range and opens the order list for one
 * status when its tile is tapped. onCreate binds the views, creates the presenter and sets the
 * default range, which triggers the first request. Picking a new start or end date stores that
 * bound in milliseconds and requests the statistics again, and the presenter calls back
 * showOrderStatistics to fill the six counters. startTime and endTime are the shared state: they
 * go with each statistics request and are passed to OrderAndDateActivity on each tile tap.
 */
package com.raldenor.liandianyi.activity.boss.order;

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
import com.raldenor.liandianyi.bean.boss.OrderStatisticsData;
import com.raldenor.liandianyi.contract.main.version.order.OrderStatisticsContract;
import com.raldenor.liandianyi.presenter.version.boss.order.SupplierOrderStatisticsPresenter;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.Date;

public class OrderStatisticsActivity extends BaseActivity implements OrderStatisticsContract.View2 {

    @BindView(R.id.tv_newOrder)
    TextView tvNewOrder;
    @BindView(R.id.tv_sedGoods)
    TextView tvSedGoods;
    @BindView(R.id.tv_receivedGoods)
    TextView tvReceivedGoods;
    @BindView(R.id.tv_moneyReceipt)
    TextView tvMoneyReceipt;
    @BindView(R.id.tv_overOrder)
    TextView tvOverOrder;
    @BindView(R.id.tv_totalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_EndTime)
    TextView tvEndTime;
    @BindView(R.id.toobar)
    Toolbar toolbar;

    private SupplierOrderStatisticsPresenter supplierOrderStatisticsPresenter;
    /**
     * Range bounds in epoch milliseconds, set by initDateRange and the date pickers; nothing
     * checks that startTime is not after endTime.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_statistics);
        // Must follow setContentView, which inflates the views being bound, and precede the
        // toolbar use below, which would otherwise see a null field.
        ButterKnife.bind(this);
        supplierOrderStatisticsPresenter = new SupplierOrderStatisticsPresenter(this);
        supplierOrderStatisticsPresenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the screen through ActivityStack rather than calling
                // finish directly.
                ActivityStack.finishActivity(OrderStatisticsActivity.this);
            }
        });
        // Runs last because it writes to the bound date labels and starts the first request, which
        // needs the presenter created above.
        initDateRange();
    }

    private void initDateRange() {
        // endTime is the current instant, while startTime comes from DateUtils.subtractDays on the
        // current date with 7. Both are shown with formatSlashDate here, whereas picked dates are
        // shown by setPickedDate.
        endTime = System.currentTimeMillis();
        startTime = DateUtils.subtractDays(new Date(), 7).getTime();
        tvStartTime.setText(DateUtils.formatSlashDate(startTime));
        tvEndTime.setText(DateUtils.formatSlashDate(endTime));
        requestStatistics();
    }

    /**
     * Each count gets the suffix 单, so getOrderNew returning 12 shows "12单"; bean.data must be
     * non-null.
     */
    private void showStatistics(BaseLatestBean<OrderStatisticsData> bean) {
        tvNewOrder.setText(String.valueOf(bean.data.getOrderNew()) + "单");
        tvSedGoods.setText(String.valueOf(bean.data.getOrderSend()) + "单");
        tvReceivedGoods.setText(String.valueOf(bean.data.getOrderReceipt()) + "单");
        tvMoneyReceipt.setText(String.valueOf(bean.data.getOrderReceivables()) + "单");
        tvOverOrder.setText(String.valueOf(bean.data.getOrderComplete()) + "单");
        tvTotalOrder.setText(String.valueOf(bean.data.getTotalOrder()) + "单");
    }

    @Override
    public void showOrderStatistics(BaseLatestBean<OrderStatisticsData> bean) {
        presenter.hideLoading();
        showStatistics(bean);
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
    }

    /**
     * One handler for all six tiles; it passes the current range plus a status code and title to
     * OrderAndDateActivity.
     */
    @OnClick({R.id.ll_newOrder, R.id.ll_sedGoods, R.id.ll_receivedGoods,
            R.id.ll_moneyReceipt, R.id.ll_overOrder, R.id.ll_totalOrder})

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, OrderAndDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        // Codes run 0 to 5 in tile order: new, sent, received, paid, completed, total. An id
        // outside these cases would send the range with no status or title, but only these six ids
        // are bound here.
        switch (view.getId()) {
            case R.id.ll_newOrder:
                bundle.putInt("orderStatus", 0);
                bundle.putString("title", "新订单");
                break;
            case R.id.ll_sedGoods:
                bundle.putInt("orderStatus", 1);
                bundle.putString("title", "已发货");
                break;
            case R.id.ll_receivedGoods:
                bundle.putInt("orderStatus", 2);
                bundle.putString("title", "已收货");
                break;
            case R.id.ll_moneyReceipt:
                bundle.putInt("orderStatus", 3);
                bundle.putString("title", "已收款");
                break;
            case R.id.ll_overOrder:
                bundle.putInt("orderStatus", 4);
                bundle.putString("title", "已完结");
                break;
            case R.id.ll_totalOrder:
                bundle.putInt("orderStatus", 5);
                bundle.putString("title", "总订单");
                break;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void requestStatistics() {
        // Every request opens the loading dialog. showOrderStatistics or showLoading closes it.
        presenter.showLoading("正在加载");
        // Reads the fields at call time, so a picker must assign its bound before calling this.
        supplierOrderStatisticsPresenter.loadSupplierOrderStatistics(startTime, endTime);
    }

    @OnClick({R.id.tv_startTime, R.id.tv_EndTime})
    public void getTime(View view) {
        // Both dialogs open on today's date, not on the currently selected start or end.
        Date nowDate = new Date();
        int mYear = DateUtils.getYear(nowDate);
        int mMonth = DateUtils.getMonth(nowDate);
        int mDay = DateUtils.getDay(nowDate);
        switch (view.getId()) {
            case R.id.tv_startTime:
                new DatePickerDialog(OrderStatisticsActivity.this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Only the start bound changes; the stored end is reused in the new
                        // request.
                        startTime = setPickedDate(tvStartTime, year, month, dayOfMonth);
                        requestStatistics();
                    }
                }, mYear, mMonth, mDay).show();
                break;
            case R.id.tv_EndTime:
                new DatePickerDialog(OrderStatisticsActivity.this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        endTime = setPickedDate(tvEndTime, year, month, dayOfMonth);
                        requestStatistics();
                    }
                }, mYear, mMonth, mDay).show();
                break;
        }
    }

    // Shows the picked date (month is zero-based) as yyyy-MM-dd and returns it in milliseconds.
    private Long setPickedDate(TextView textView, int year, int month, int dayOfMonth) {
        // The branch is chosen by whether the month (month + 1) and the day need a leading zero.
        // For example, month 2 and day 5 take the second branch and give "Y-03-05", and month 11
        // and day 12 take the third and give "Y-12-12".
        long date;
        // month below 9 means a shown month of 1 to 9, which gets the "-0" prefix.
        if (month < 9 && dayOfMonth >= 10) {
            textView.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
            date = DateUtils.parseDate(year + "-0" + (month + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (month < 9 && dayOfMonth < 10) {
            textView.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
            date = DateUtils.parseDate(year + "-0" + (month + 1) + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (month > 9 && dayOfMonth >= 10) {
            textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            date = DateUtils.parseDate(year + "-" + (month + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else {
            // Reached when month is 9 (October) or when month is above 9 with a day below 10, so
            // the day is padded inline. For example, month 9 and day 3 give "Y-10-03".
            textView.setText(year + "-" + (month + 1) + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth);
            date = DateUtils.parseDate(year + "-" + (month + 1) + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        // The long is boxed into the Long return value; both callers unbox it into their long
        // fields.
        return date;
    }
}
