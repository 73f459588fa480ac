/*
 * Shows money, order and customer figures for one user over a date range, and opens detail screens
 * from each row. onCreate creates DirSendStatisticsPresenter, registers this activity as its view
 * and reads userId. It then calls initViews, which sets the title from the title extra and calls
 * loadData; loadData falls back to a default range when none has been set. showMyStatistics hands
 * the response to bindStatistics, which fills the text views. getTime stores a picked bound and
 * reloads, and onClick passes startTime, endTime and userId to the screen a row opens.
 */
package com.raldenor.liandianyi.activity.director.sender;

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
import com.raldenor.liandianyi.activity.director.DirMySendShopActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirAfterSaleActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirClientActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorMoneyActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorOrderStatisticsActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.raldenor.liandianyi.contract.MyStatisticsContract;
import com.raldenor.liandianyi.presenter2.DirSendStatisticsPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.Date;

public class DirSendStatisticsActivity extends BaseActivity implements MyStatisticsContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_accurateData)
    TextView tvMoney;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clientTotalNum)
    TextView tvClientTotalNum;

    /**
     * Range bounds in epoch milliseconds; both being 0 means no range has been set yet, which
     * loadData treats as a request for the default range.
     */
    private long startTime, endTime;

    private DirSendStatisticsPresenter dirSendStatisticsPresenter;

    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_send_statistics);
        ButterKnife.bind(this);

        dirSendStatisticsPresenter = new DirSendStatisticsPresenter(this);
        dirSendStatisticsPresenter.accept(this);

        // getExtras() must be non-null here; getLong returns 0 when userId is absent.
        userId = getIntent().getExtras().getLong("userId");

        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirSendStatisticsActivity.this);
            }
        });

        tvTitle.setText(getIntent().getExtras().getString("title"));
        // These placeholder labels stay until a date is picked; the default range that loadData
        // fills in is never written into these views.
        tvStartTime.setText("开始时间");
        tvEndTime.setText("结束时间");

        loadData();
    }

    private void loadData() {
        // 未选择时间时默认查询最近7天
        if (startTime == 0 && endTime == 0) {
            endTime = System.currentTimeMillis();
            // endTime is the current instant, and startTime comes from DateUtils.subtractDays
            // applied to the current date with 7.
            startTime = DateUtils.subtractDays(new Date(), 7).getTime();
        }
        presenter.showLoading("正在加载");
        dirSendStatisticsPresenter.getDirSendStatistics(userId, startTime, endTime);
    }

    @Override
    public void showMyStatistics(BaseLatestBean<MyStatisticsData> baseBean) {
        presenter.hideLoading();
        bindStatistics(baseBean);
    }

    /**
     * Only hides the loading indicator; the text views keep whatever values they last showed.
     */
    @Override
    public void showLoading() {
        presenter.hideLoading();
    }


    @OnClick({R.id.ll_newOrder, R.id.ll_staySubmit, R.id.ll_shouldCharge,
            R.id.ll_orderCount, R.id.ll_orderClientCount, R.id.ll_orderNotClientNum,
            R.id.ll_clientTotalNum, R.id.ll_dirMySend, R.id.ll_dir_afterSale
    })
    public void onClick(View v) {
        // Every target screen gets startTime, endTime and userId. Each case adds its own extras
        // and picks the activity class before the shared bundle is attached.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putLong("userId", userId);
        switch (v.getId()) {
            // DirNewOrderGoodsActivity reads only userId from this bundle; the range values are
            // passed along but not read there.
            case R.id.ll_newOrder: //新增商品统计
                intent.setClass(this, DirNewOrderGoodsActivity.class);
                break;
            // The two money rows open the same DirectorMoneyActivity and differ only in the
            // orderStatus string and the title.
            case R.id.ll_staySubmit://待上交
                bundle.putString("orderStatus", "3");
                bundle.putString("title", "待上交");
                intent.setClass(this, DirectorMoneyActivity.class);
                break;
            case R.id.ll_shouldCharge://应收款
                bundle.putString("orderStatus", "2");
                bundle.putString("title", "应收款");
                intent.setClass(this, DirectorMoneyActivity.class);
                break;
            // Unlike the money rows, this case sends an empty orderStatus and also adds orderType
            // -1.
            case R.id.ll_orderCount:
                bundle.putString("orderStatus", "");
                bundle.putString("title", "全部订单");
                bundle.putInt("orderType", -1);
                intent.setClass(this, DirectorOrderStatisticsActivity.class);
                break;
            // The three customer rows share DirClientActivity and differ only in custType and
            // title: 1 here, 2 for ll_orderNotClientNum and 0 for ll_clientTotalNum.
            case R.id.ll_orderClientCount://已下单客户
                bundle.putInt("custType", 1);
                bundle.putString("title", "已下单客户");
                intent.setClass(this, DirClientActivity.class);
                break;
            case R.id.ll_dirMySend://我的配送
                bundle.putInt("qryOrder", 0);
                bundle.putString("title", "我的配送");
                intent.setClass(this, DirMySendShopActivity.class);
                break;
            case R.id.ll_orderNotClientNum://未下单客户
                bundle.putInt("custType", 2);
                bundle.putString("title", "未下单客户");
                intent.setClass(this, DirClientActivity.class);
                break;
            case R.id.ll_clientTotalNum://所有客户
                bundle.putInt("custType", 0);
                bundle.putString("title", "全部客户");
                intent.setClass(this, DirClientActivity.class);
                break;
            case R.id.ll_dir_afterSale://售后订单
                bundle.putInt("qryOrder", 0);
                bundle.putString("title", "售后");
                intent.setClass(this, DirAfterSaleActivity.class);
                break;
            // Any other id shows a toast and returns before an intent is started; each of the nine
            // ids in @OnClick has its own case, so this branch is reached only by an id not listed
            // above.
            default:
                presenter.showToast("敬请期待");
                return;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.tv_startTime, R.id.tv_EndTime})
    public void getTime(View view) {
        // Both pickers open on today's date. DatePickerDialog takes a 0-based month, so
        // DateUtils.getMonth must return one for the dialog to open on the current month.
        Date d = new Date();
        int deryear = (DateUtils.getYear(d));
        int dermonth = (DateUtils.getMonth(d));
        int derday = DateUtils.getDay(d);
        switch (view.getId()) {
            case R.id.tv_startTime:
                DatePickerDialog cdsdd = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Each pick replaces one bound and reloads at once, so choosing
                                // only a start date queries with the previous end date until the
                                // end date is also picked.
                                startTime = setDateText(tvStartTime, year, month, dayOfMonth);
                                loadData();
                            }
                        }, deryear, dermonth, derday);
                cdsdd.show();
                break;
            case R.id.tv_EndTime:
                DatePickerDialog cded = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                endTime = setDateText(tvEndTime, year, month, dayOfMonth);
                                loadData();
                            }
                        }, deryear, dermonth, derday);
                cded.show();
                break;
        }
    }

    // 显示所选日期并返回其时间戳，month 从 0 开始
    private Long setDateText(TextView tv, int y, int m, int d) {
        // The displayed text and the parsed string are built identically in every branch, so the
        // view shows exactly the date the returned timestamp came from; the boxed Long is unboxed
        // where the result is assigned to startTime or endTime.
        long times;
        // Pads month and day with zeros for YYYY_MM_DD. m is 0-based: m=2, d=5 gives y-03-05, and
        // m=10, d=12 gives y-11-12. The last branch covers m >= 9 with a day under 10 and pads
        // the day: m=9, d=5 gives y-10-05.
        if (m < 9 && d >= 10) {
            tv.setText(String.valueOf(y) + "-0" + (m + 1) + "-" + d);
            times = DateUtils.parseDate(y + "-0" + (m + 1) + "-" + d, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (m < 9 && d < 10) {
            tv.setText(String.valueOf(y) + "-0" + (m + 1) + "-0" + d);
            times = DateUtils.parseDate(y + "-0" + (m + 1) + "-0" + d, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (m >= 9 && d >= 10) {
            tv.setText(String.valueOf(y) + "-" + (m + 1) + "-" + d);
            times = DateUtils.parseDate(y + "-" + (m + 1) + "-" + d, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else {
            tv.setText(String.valueOf(y) + "-" + (m + 1) + "-0" + d);
            times = DateUtils.parseDate(y + "-" + (m + 1) + "-0" + d, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        return times;
    }

    /**
     * Requires baseBean.data to be non-null, since every line below reads from it.
     */
    private void bindStatistics(BaseLatestBean<MyStatisticsData> baseBean) {
        // Money fields go through TextFormatter.formatPrice, while counts are shown as plain
        // integers.
        tvMoney.setText(TextFormatter.formatPrice(baseBean.data.getOrderMoney()));
        tvNewOrder.setText(String.valueOf(baseBean.data.getNewOrderNum()));
        tvOrderCount.setText(String.valueOf(baseBean.data.getTotalOrderNum()));
        //client
        tvOrderNotClientNum.setText(String.valueOf(baseBean.data.getNoCreateOrderShopNum()));
        tvOrderClientCount.setText(String.valueOf(baseBean.data.getCreateOrderShopNum()));
        tvClientTotalNum.setText(String.valueOf(baseBean.data.getShopNum()));

        //设置金额
        tvStaySubmit.setText(TextFormatter.formatPrice(baseBean.data.getUpMoney()));
        tvShouldCharge.setText(TextFormatter.formatPrice(baseBean.data.getReceivables()));
    }
}
