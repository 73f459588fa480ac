/*
 * Shows a paged list of one courier's money records for a date range. The courier id and range
 * come from the intent extras, and a seven-day range ending now replaces them when either bound is
 * 0. loadPage sends the id, range and page number to DirMoneyPresenter, whose replies arrive in
 * showSenderMoney or showLoading. pageIndex, loadedCount and totalCount are shared by the scroll
 * listener, the retry listener, the date pickers and those callbacks: picking a date resets to
 * page 1, scrolling advances a page while loadedCount < totalCount, and showLoading steps the page
 * back so a retry asks for the same one.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.sender.SendersMoneyAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.raldenor.liandianyi.contract.SenderMoneyContract;
import com.raldenor.liandianyi.presenter2.DirMoneyPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 配送员款项统计
 */

public class DirectorMoneyActivity extends BaseActivity implements SenderMoneyContract.View2 {

    @BindView(R.id.rv_dirMoney)
    RecyclerView rvDirMoney;
    @BindView(R.id.tv_dirMoney_startTime)
    TextView startTime;
    @BindView(R.id.tv_dirMoney_endTime)
    TextView endTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Range bounds in epoch milliseconds; they are boxed, and loadPage treats a null bound as not
     * yet chosen.
     */
    private Long startTimeMillis;
    private Long endTimeMillis;
    private SendersMoneyAdapter adapter;
    private DirMoneyPresenter presenter;
    /**
     * One-based page sent to the presenter; a value of 1 also makes showSenderMoney drop the rows
     * held so far.
     */
    private int pageIndex = 1;
    List<SenderMoneyData.ListBean> senderMoneyList;
    /**
     * Row count after the last reply, compared with the server's totalCount to decide whether
     * another page exists.
     */
    private int loadedCount = 0;
    private int totalCount = 0;
    private long userId;//获取配送员的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_money);
        ButterKnife.bind(this);
        // The presenter is created and attached before initView, because initView ends by calling
        // loadPage, which uses it.
        presenter = new DirMoneyPresenter(this);
        presenter.accept(this);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("款项统计");
        // Bundle.getLong yields 0 for a missing key, which is the value the range check below
        // tests for.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getLong("userId");
            startTimeMillis = extras.getLong("startTime");
            endTimeMillis = extras.getLong("endTime");
        }
        senderMoneyList = new ArrayList<>();
        adapter = new SendersMoneyAdapter(this, senderMoneyList);
        rvDirMoney.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDirMoney.setAdapter(wrapperAdapter);
        rvDirMoney.addOnScrollListener(loadMoreListener);
        // Without a range in the extras the screen opens on the last seven days ending now.
        if (startTimeMillis == 0 || endTimeMillis == 0) {
            endTimeMillis = System.currentTimeMillis();
            startTimeMillis = DateUtils.subtractDays(new Date(), 7).getTime();
        }
        // These labels are filled through formatSlashDate, while dates picked later are written by
        // updateDateText in yyyy-MM-dd form.
        startTime.setText(DateUtils.formatSlashDate(startTimeMillis));
        endTime.setText(DateUtils.formatSlashDate(endTimeMillis));
        loadPage(pageIndex);

    }

    @OnClick({R.id.tv_dirMoney_startTime, R.id.tv_dirMoney_endTime})
    public void getTime(final View view) {
        // The pickers always open on today's date, not on the bound already shown.
        Date date = new Date();
        int year = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);
        // Both labels share this handler; the view id decides which bound the chosen date
        // replaces.
        switch (view.getId()) {
            case R.id.tv_dirMoney_startTime:
                new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onDateSet(final DatePicker view, int year,
                                                  final int month, final int dayOfMonth) {
                                // A new start date discards paging progress: pageIndex returns to
                                // 1, so the reply replaces the list instead of being appended to
                                // it.
                                startTimeMillis = updateDateText(startTime, year, month, dayOfMonth);
                                pageIndex = 1;
                                loadPage(pageIndex);
                            }
                        }, year, month, day).show();
                break;
            case R.id.tv_dirMoney_endTime:
                new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(final DatePicker view, int year,
                                                  final int month, final int dayOfMonth) {
                                // Same reset for a new end date; the start bound is kept.
                                endTimeMillis = updateDateText(endTime, year, month, dayOfMonth);
                                pageIndex = 1;
                                loadPage(pageIndex);
                            }
                        }, year, month, day).show();
                break;
        }
    }

    /**
     * Writes the picked date into the label as yyyy-MM-dd and returns that text parsed to epoch
     * milliseconds. DatePicker months are zero-based, so each branch adds 1, and a leading 0 is
     * added to a month below 10 or a day below 10. For example, month 2 and day 5 take the second
     * branch and give Y-03-05, and month 10 and day 5 take the last branch and give Y-11-05.
     */
    private Long updateDateText(final TextView view, final int year, int month, int dayOfMonth) {
        long time = 0L;
        if (month < 9 && dayOfMonth >= 10) {
            month += 1;
            view.setText(year + "-0" + month + "-" + dayOfMonth);
            time = DateUtils.parseDate(year + "-0" + month + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (month < 9 && dayOfMonth < 10) {
            month += 1;
            view.setText(year + "-0" + month + "-0" + dayOfMonth);
            time = DateUtils.parseDate(year + "-0" + month + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (month >= 9 && dayOfMonth >= 10) {
            month += 1;
            view.setText(year + "-" + month + "-" + dayOfMonth);
            time = DateUtils.parseDate(year + "-" + month + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else {
            month += 1;
            view.setText(year + "-" + month + "-0" + dayOfMonth);
            time = DateUtils.parseDate(year + "-" + month + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        return time;
    }

    private final EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // A footer already in Loading means a page request is still outstanding, so the page
            // is not advanced a second time.
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvDirMoney);
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }

            // Another page exists only while fewer rows are held than the total the server last
            // reported. Before the first reply both counts are 0, so the footer shows TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(DirectorMoneyActivity.this, rvDirMoney, 10, LoadingFooter.LoadState.Loading, null);
                ++pageIndex;
                loadPage(pageIndex);
            } else {
                FooterStateHelper.updateFooter(DirectorMoneyActivity.this, rvDirMoney, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    /**
     * Requests one page for the current courier and range. If a bound is null, a toast names the
     * missing bound and no request is sent; when both are null, the end-time toast is the one
     * shown.
     */
    private void loadPage(int page) {
        if (startTimeMillis != null && endTimeMillis != null) {
            // super.presenter is the base activity's field of the same name, used here for the
            // loading indicator and toasts; the plain presenter field is this screen's
            // DirMoneyPresenter.
            super.presenter.showLoading("正在加载");
            presenter.getDirMoney(userId, startTimeMillis, endTimeMillis, page);
        } else if (null == endTimeMillis) {
            super.presenter.showToast("请选择结束时间");
        } else {
            super.presenter.showToast("请选择开始时间");
        }
    }


    /**
     * Attached to the NetWorkError footer by showLoading; it sets the footer back to Loading and
     * requests the page that failed.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(DirectorMoneyActivity.this, rvDirMoney, 10, LoadingFooter.LoadState.Loading, null);
            // the failed request already stepped the page back
            ++pageIndex;
            loadPage(pageIndex);
        }
    };

    @Override
    public void showSenderMoney(BaseLatestBean<SenderMoneyData> baseLatestBean) {
        super.presenter.hideLoading();
        // a first page replaces what an earlier date range loaded
        if (pageIndex == 1) {
            senderMoneyList.clear();
        }
        // Rows are appended after earlier pages. totalCount comes from the reply and loadedCount
        // from the list size, and both feed the scroll listener's more-pages test.
        senderMoneyList.addAll(baseLatestBean.data.getList());
        totalCount = baseLatestBean.data.getCount();
        loadedCount = senderMoneyList.size();
        // Returning the footer to Normal lets the next scroll trigger pass the Loading check.
        FooterStateHelper.setFooterState(rvDirMoney, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        pageIndex--;
        FooterStateHelper.updateFooter(DirectorMoneyActivity.this, rvDirMoney, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }


}
