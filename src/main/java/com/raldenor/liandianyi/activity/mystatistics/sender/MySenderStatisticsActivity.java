/*
 * Shows a sender's order and client statistics for a time range and opens a detail screen from
 * each figure. onCreate binds the views and a MyStatisticsPresenter, then setTimeHints resets the
 * date labels and calls loadStatistics. loadStatistics fills in a default range on first use and
 * asks the presenter, which answers through onDataLoaded to fill the text views. Picking a date
 * through getTime replaces one bound of the shared startTime/endTime range and reloads, and
 * onClick passes that same range to the detail activity it opens.
 */
package com.raldenor.liandianyi.activity.mystatistics.sender;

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
import com.raldenor.liandianyi.activity.mystatistics.ClientOrderNotActivity;
import com.raldenor.liandianyi.activity.mystatistics.StatisticsOrderActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.raldenor.liandianyi.statistics.MyStatisticsContract;
import com.raldenor.liandianyi.presenter.statistics.self.MyStatisticsPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.Date;

public class MySenderStatisticsActivity extends BaseActivity implements MyStatisticsContract.MyStatisticsContractView {
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.tv_newOrder)
    TextView tvNewOrder;
    @BindView(R.id.tv_orderClientCount)
    TextView tvOrderClientCount;
    @BindView(R.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R.id.tv_orderNotClientNum)
    TextView tvOrderNotClientNum;
    @BindView(R.id.tv_shouldCharge)
    TextView tvShouldCharge;
    @BindView(R.id.tv_staySubmit)
    TextView tvStaySubmit;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_EndTime)
    TextView tvEndTime;
    @BindView(R.id.tv_clientTotalNum)
    TextView tvClientTotalNum;

    /**
     * This class's own presenter for statistics requests. super.presenter, used for the loading
     * indicator and toasts, is a separate field of BaseActivity.
     */
    private MyStatisticsPresenter presenter;
    /**
     * Both bounds are epoch milliseconds, and 0 in both means no range has been set yet.
     */
    private long startTime;//开始时间

    private long endTime;//结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sender_statistics);
        ButterKnife.bind(this);
        // The presenter is built and handed this activity before setTimeHints, because that call
        // already starts the first load.
        presenter = new MyStatisticsPresenter(this);
        presenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MySenderStatisticsActivity.this);
            }
        });
        setTimeHints();//时间提示语
    }

    private void setTimeHints() {
        // The labels start as hint strings, and applyPickedDate later overwrites them with the
        // chosen date.
        tvStartTime.setText("\u5f00\u59cb\u65f6\u95f4");
        tvEndTime.setText("\u7ed3\u675f\u65f6\u95f4");
        loadStatistics(); //加载统计
    }

    /**
     * Expects data.data to be non-null. Counts are shown as plain numbers, and the two money
     * values pass through TextFormatter.formatPrice.
     */
    private void bindStatistics(BaseLatestBean<MyStatisticsData> data) {
        tvNewOrder.setText(String.valueOf(data.data.getNewOrderNum()));//新增订单
        tvOrderCount.setText(String.valueOf(data.data.getTotalOrderNum()));//订单总数
        tvOrderNotClientNum.setText(String.valueOf(data.data.getNoCreateOrderShopNum()));//未下单客户
        tvOrderClientCount.setText(String.valueOf(data.data.getCreateOrderShopNum()));//已下单客户
        tvClientTotalNum.setText(String.valueOf(data.data.getShopNum()));//客户总数
        tvStaySubmit.setText(TextFormatter.formatPrice(data.data.getUpMoney()));//待上交
        tvShouldCharge.setText(TextFormatter.formatPrice(data.data.getReceivables()));//应收款
    }

    /**
     * 加载统计
     */
    private void loadStatistics() {
        // Only true on the first load from onCreate, since both fields start at 0 and this branch
        // or any date pick leaves them non-zero. The default range ends at the current time, and
        // its start comes from DateUtils.subtractDays applied to today with 7.
        if (startTime == 0 && endTime == 0) {
            endTime = System.currentTimeMillis();
            startTime = DateUtils.subtractDays(new Date(), 7).getTime();
        }
        // The loading indicator stays up until onDataLoaded hides it.
        super.presenter.showLoading("\u6b63\u5728\u52a0\u8f7d");
        presenter.loadMyStatistics(startTime, endTime);
    }

    @OnClick({R.id.ll_newOrder, R.id.ll_staySubmit, R.id.ll_shouldCharge, R.id.ll_orderCount,
            R.id.ll_orderClientCount, R.id.ll_orderNotClientNum, R.id.ll_clientTotalNum})
    public void onClick(View view) {
        // Every destination receives startTime and endTime, so its details cover the same range as
        // the figures on this screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String title;
        int type;
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        switch (view.getId()) {
            // The new-order row passes only the time range, with no title, status or type.
            case R.id.ll_newOrder://新增商品
                intent.setClass(MySenderStatisticsActivity.this, NewOrderGoodsCountActivity.class);
                break;
            case R.id.ll_staySubmit://待上交
                // StatisticsOrderActivity gets a status string with a matching orderType int: "3"
                // with 3 here, "2" with 2 for receivables, and an empty status with -1 for all
                // orders.
                bundle.putString("orderStatus", "3");
                title = "\u5f85\u4e0a\u4ea4";
                bundle.putString("title", title);
                type = 3;
                bundle.putInt("orderType", type);
                intent.setClass(MySenderStatisticsActivity.this, StatisticsOrderActivity.class);
                break;
            case R.id.ll_shouldCharge://应收款
                bundle.putString("orderStatus", "2");
                title = "\u5e94\u6536\u6b3e";
                bundle.putString("title", title);
                type = 2;
                bundle.putInt("orderType", type);
                intent.setClass(MySenderStatisticsActivity.this, StatisticsOrderActivity.class);
                break;
            case R.id.ll_orderCount: //总订单数
                bundle.putString("orderStatus", "");
                title = "\u5168\u90e8\u8ba2\u5355";
                bundle.putString("title", title);
                type = -1;
                bundle.putInt("orderType", type);
                intent.setClass(MySenderStatisticsActivity.this, StatisticsOrderActivity.class);
                break;
            case R.id.ll_orderClientCount://已下单客户
                // ClientOrderNotActivity is told which client set to list through qryOrder: 1
                // here, 2 for the not-ordered row and 0 for all clients.
                bundle.putInt("qryOrder", 1);
                title = "\u5df2\u4e0b\u5355\u5ba2\u6237";
                bundle.putString("title", title);
                intent.setClass(MySenderStatisticsActivity.this, ClientOrderNotActivity.class);
                break;
            case R.id.ll_orderNotClientNum://未下单客户
                bundle.putInt("qryOrder", 2);
                title = "\u672a\u4e0b\u5355\u5ba2\u6237";
                bundle.putString("title", title);
                intent.setClass(MySenderStatisticsActivity.this, ClientOrderNotActivity.class);
                break;
            case R.id.ll_clientTotalNum://全部客户
                bundle.putInt("qryOrder", 0);
                title = "\u5168\u90e8\u5ba2\u6237";
                bundle.putString("title", title);
                intent.setClass(MySenderStatisticsActivity.this, ClientOrderNotActivity.class);
                break;
            // The binder routes only the seven ids above here. Any other id shows a toast and
            // returns before the bundle is attached or an activity is started.
            default:
                super.presenter.showToast("\u656c\u8bf7\u671f\u5f85");
                return;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.tv_startTime, R.id.tv_EndTime})
    public void getTime(View view) {
        // Both dialogs open on today's year, month and day as DateUtils splits them.
        Date date = new Date();
        int year = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);
        switch (view.getId()) {
            case R.id.tv_startTime:
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The listener's year, month and day parameters shadow the locals above
                        // and carry the picked date, with a zero-based month as DatePicker reports
                        // it. Only this bound changes; the end bound keeps its current value.
                        startTime = applyPickedDate(tvStartTime, year, month, day);
                        loadStatistics();
                    }
                }, year, month, day);
                dialog.show();
                break;
            case R.id.tv_EndTime:
                DatePickerDialog endDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Mirrors the start case: only endTime is replaced before the reload, so
                        // the start bound stays as it was.
                        endTime = applyPickedDate(tvEndTime, year, month, day);
                        loadStatistics();
                    }
                }, year, month, day);
                endDialog.show();
                break;
            default:
                break;
        }

    }

    /**
     * 应用选中日期
     *
     * @param tv    显示重置的日期
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 此日期的long时间戳
     */
    private Long applyPickedDate(TextView tv, int year, int month, int day) {
        //判断日期前置的'0'
        Date date = null;
        // Month is zero-based, so month < 9 means a shown month of 1 to 9 that needs a leading
        // zero, and a day below 10 needs one too. For example, month 2 and day 5 take the second
        // branch and give the suffix "-03-05". The same text is shown in tv and parsed with
        // YYYY_MM_DD.
        if ((month < 9) && day >= 10) {
            tv.setText(year + "-0" + (month + 1) + "-" + day);
            date = DateUtils.parseDate(year + "-0" + (month + 1) + "-" + day, DateUtils.DateFormatPattern.YYYY_MM_DD);
        } else if ((month < 9) && day < 10) {
            tv.setText(year + "-0" + (month + 1) + "-0" + day);
            date = DateUtils.parseDate(year + "-0" + (month + 1) + "-0" + day, DateUtils.DateFormatPattern.YYYY_MM_DD);

        } else if ((month >= 9) && day >= 10) {
            tv.setText(year + "-" + (month + 1) + "-" + day);
            date = DateUtils.parseDate(year + "-" + (month + 1) + "-" + day, DateUtils.DateFormatPattern.YYYY_MM_DD);

        } else {
            tv.setText(year + "-" + (month + 1) + "-0" + day);
            date = DateUtils.parseDate(year + "-" + (month + 1) + "-0" + day, DateUtils.DateFormatPattern.YYYY_MM_DD);
        }
        // Boxed into Long here and unboxed by the caller's assignment to a long field.
        return date.getTime();
    }

    @Override
    public void onDataLoaded(BaseLatestBean<MyStatisticsData> data) {
        // Hides the indicator shown by loadStatistics before filling the views. Every reload,
        // including one after a date pick, comes back through here.
        super.presenter.hideLoading();
        bindStatistics(data);
    }
}
