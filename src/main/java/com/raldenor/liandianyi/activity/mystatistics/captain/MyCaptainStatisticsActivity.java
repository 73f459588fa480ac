/*
 * Shows a manager's summary of orders, clients and amounts, filtered by an optional courier and
 * date range, and opens detail lists from it. onCreate builds the presenter, sets up the toolbar
 * and calls resetFilter for the first load. Every load goes through loadStatistics, and the
 * presenter's answer reaches onDataLoaded, which writes it out with showSummary. The menu lists
 * "全部" and the courier names from the intent; picking one changes courierId, and the two date
 * pickers set startTime or endTime and reload for that courier. onClick hands the same range and
 * courierId to the screen that matches the tapped container.
 */
package com.raldenor.liandianyi.activity.mystatistics.captain;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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
import com.raldenor.liandianyi.statistics.ManAndSenderStatisticsContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.MySenderData;
import com.raldenor.liandianyi.bean.statistics.ManAndSenderStatistics;
import com.raldenor.liandianyi.presenter.statistics.manage.ManAndSenderStatisticsPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.Date;
import java.util.List;

public class MyCaptainStatisticsActivity extends BaseActivity implements ManAndSenderStatisticsContract.ManAndSenderStatisticsContractView {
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
    @BindView(R.id.toobar1)
    Toolbar toolbar;


    /**
     * Dates as yyyy-MM-dd strings set by the pickers. Both start as null.
     */
    private String startTime;
    private String endTime;
    private ManAndSenderStatisticsPresenter manAndSenderStatisticsPresenter;
    /**
     * Filled from the intent's "key" extra in onCreateOptionsMenu. filterByCourier searches it by
     * courier name.
     */
    private List<MySenderData> senders;
    /**
     * The courier the current figures are filtered by, with 0 meaning all. The date pickers reuse
     * it for their reloads, and onClick passes it on.
     */
    private int courierId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_captain_statistics);
        ButterKnife.bind(this);
        manAndSenderStatisticsPresenter = new ManAndSenderStatisticsPresenter(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Menu items are matched by title, not by item id, so filterByCourier looks the courier up
        // by name.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                filterByCourier(item.getTitle().toString());
                return true;
            }
        });
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MyCaptainStatisticsActivity.this);
            }
        });
        resetFilter();
    }

    private void filterByCourier(String item) {
        // Choosing "全部" loads with id 0 and resets courierId to 0, so later date changes also
        // cover all couriers.
        if ("全部".equals(item)) {
            loadStatistics(0);
            courierId=0;
        } else {
            // senders is non-null here, because onCreateOptionsMenu adds only "全部" when no list
            // was passed. The loop stops at the first match, so couriers sharing a name load once.
            for (int i = 0; i < senders.size(); i++) {
                if (item.equals(senders.get(i).getCourierName())) {
                    // The found id is loaded now and also kept in courierId, so date reloads and
                    // detail screens use the same courier.
                    loadStatistics(senders.get(i).getCourierId());
                    courierId=senders.get(i).getCourierId();
                    presenter.showToast("当前业务员"+ senders.get(i).getCourierName());
                    break;
                }
            }
        }
    }

    private void resetFilter() {
        // Only onCreate calls this method, while startTime and endTime are still null, so the
        // first load goes out with empty date strings for courier 0.
        tvStartTime.setText("开始时间");
        tvEndTime.setText("结束时间");
        loadStatistics(0);
    }

    /**
     * Fills the seven summary fields from one response. Counts get their label as a prefix, and
     * the two amounts go through TextFormatter.formatPrice after a cast to long.
     */
    private void showSummary(BaseLatestBean<ManAndSenderStatistics> latestBean) {
        tvNewOrder.setText("新订单:" + String.valueOf(latestBean.data.getNewOrderNum()));
        tvOrderCount.setText("总订单数:" + String.valueOf(latestBean.data.getTotalOrderNum()));
        tvOrderNotClientNum.setText("未下单客户:" + String.valueOf(latestBean.data.getUnorderShopNum()));
        tvOrderClientCount.setText("下单客户:" + String.valueOf(latestBean.data.getOrderShopNum()));
        tvClientTotalNum.setText("总客户:" + String.valueOf(latestBean.data.getTotalShopNum()));
        tvStaySubmit.setText(TextFormatter.formatPrice((long) latestBean.data.getUnsettleAmount()));
        tvShouldCharge.setText(TextFormatter.formatPrice((long) latestBean.data.getTotalAmount()));
    }

    private void loadStatistics(int senderId) {
        // The manager id comes from the stored "userId", defaulting to 0L, and is sent as its
        // decimal string. With nothing stored, it is "0".
        String managerId = String.valueOf(SpUtils.get("userId", 0L));
        // Example: before any date is picked, both fields are null and become "". After picking
        // only a start date, startTime is set and endTime stays null, so this branch is skipped
        // and endTime is sent as null.
        if (startTime == null && endTime == null) {
            endTime = "";
            startTime = "";
        }
        manAndSenderStatisticsPresenter.loadManAndSenderStatistics(managerId, senderId, startTime, endTime);
    }

    @OnClick({R.id.ll_newOrder, R.id.ll_staySubmit, R.id.ll_shouldCharge, R.id.ll_lookForward,
            R.id.ll_orderCount, R.id.ll_orderClientNum, R.id.ll_orderNotClientNum, R.id.ll_clientTotalNum})
    public void onClick(View v) {
        // Every destination gets the current startTime, endTime and courierId as strings, and
        // courierId goes as "0" when no courier is chosen. The order-list cases add orderStatus
        // and open StatisticsOrderActivity; the client-list cases add qryOrder and open
        // ClientOrderNotActivity.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("courierId",""+courierId);
        switch (v.getId()) {
            case R.id.ll_newOrder:
                bundle.putString("orderStatus", "0");
                bundle.putString("title", "新订单");
                intent.setClass(this, StatisticsOrderActivity.class);
                break;
            case R.id.ll_staySubmit:
                bundle.putString("orderStatus", "3");
                bundle.putString("title", "已收款");
                intent.setClass(this, StatisticsOrderActivity.class);
                break;
            case R.id.ll_shouldCharge:
                bundle.putString("orderStatus", "2");
                bundle.putString("title", "已收货");
                intent.setClass(this, StatisticsOrderActivity.class);
                break;
            // This container, and any id not listed, shows a toast and returns before
            // startActivity, so nothing is opened.
            case R.id.ll_lookForward:
                presenter.showToast("敬请期待");
                return;
            case R.id.ll_orderCount:
                bundle.putString("orderStatus", "");
                bundle.putString("title", "总订单");
                intent.setClass(this, StatisticsOrderActivity.class);

                break;
            case R.id.ll_orderClientNum:
                bundle.putString("qryOrder", "1");
                bundle.putString("title", "已下单客户");
                intent.setClass(this, ClientOrderNotActivity.class);

                break;
            case R.id.ll_orderNotClientNum:
                bundle.putString("qryOrder", "0");
                bundle.putString("title", "未下单客户");
                intent.setClass(this, ClientOrderNotActivity.class);
                break;
            case R.id.ll_clientTotalNum:
                bundle.putString("qryOrder", "2");
                bundle.putString("title", "全部客户");
                intent.setClass(this, ClientOrderNotActivity.class);
                break;
            default:
                presenter.showToast("敬请期待");
                return;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids are 0 for "全部" and i + 1 for courier i, but selection goes by title in
        // filterByCourier.
        menu.add(Menu.FIRST, 0, Menu.FIRST, "全部");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is cast unchecked to a list of MySenderData. Without it, senders stays
            // null and the menu holds only "全部".
            senders = (List<MySenderData>) bundle.getSerializable("key");
        }
        if (senders != null)
            for (int i = 0; i < senders.size(); i++) {
                menu.add(Menu.FIRST, i + 1, Menu.FIRST, senders.get(i).getCourierName());
            }
        return true;
    }

    @OnClick({R.id.tv_startTime, R.id.tv_EndTime})
    public void getTime(View v) {
        // Both dialogs open on today's year, month and day, as returned by DateUtils.
        Date date = new Date();
        int currentYear = DateUtils.getYear(date);
        int currentMonth = DateUtils.getMonth(date);
        int currentDay = DateUtils.getDay(date);
        switch (v.getId()) {
            case R.id.tv_startTime:
                DatePickerDialog startDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months run from 0 to 11, so month < 9 means a single-digit
                        // month after adding one, and it needs a leading zero; days below 10 get
                        // one too. Example: month 2 and day 5 give year-03-05, while month 10 and
                        // day 12 give year-11-12.
                        if (month < 9 && dayOfMonth >= 10) {
                            startTime = year + "-0" + (month + 1) + "-" + dayOfMonth;
                        } else if (month < 9 && dayOfMonth < 10) {
                            startTime = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                        } else if (month >= 9 && dayOfMonth >= 10) {
                            startTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        } else {
                            startTime = year + "-" + (month + 1) + "-0" + dayOfMonth;
                        }
                        tvStartTime.setText(startTime);
                        // Reloads for the courier currently chosen in the menu, 0 meaning "全部".
                        loadStatistics(courierId);
                    }
                }, currentYear, currentMonth, currentDay);
                startDialog.show();
                break;
            case R.id.tv_EndTime:
                DatePickerDialog endDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Applies the same zero padding as the start date, written to endTime.
                        if (month < 9 && dayOfMonth >= 10) {
                            endTime = year + "-0" + (month + 1) + "-" + dayOfMonth;
                        } else if (month < 9 && dayOfMonth < 10) {
                            endTime = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                        } else if (month >= 9 && dayOfMonth >= 10) {
                            endTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        } else {
                            endTime = year + "-" + (month + 1) + "-0" + dayOfMonth;
                        }
                        tvEndTime.setText(endTime);
                        loadStatistics(courierId);
                    }
                }, currentYear, currentMonth, currentDay);
                endDialog.show();
                break;
        }
    }

    @Override
    public void onDataLoaded(BaseLatestBean<ManAndSenderStatistics> latestBean) {
        // Each successful load replaces all summary texts, whichever filter change triggered it.
        showSummary(latestBean);
    }
}
