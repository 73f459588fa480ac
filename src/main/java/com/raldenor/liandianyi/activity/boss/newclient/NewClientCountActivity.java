/*
 * Shows a paged list of rows for a chosen date range, each row carrying a create date, and opens
 * NewClientActivity for the date of a tapped row. The range starts as the last seven days. Either
 * end can be changed through a date picker, which clears the list, resets paging and loads page 1
 * again. loadPage asks OrderStatePresenter for pages. The presenter answers through
 * showNewClientOrders with rows and a total count, or through showLoading, which shows a network
 * error footer with retry. The scroll listener, the picker callbacks and the presenter callbacks
 * share rows and the paging counters.
 */
package com.raldenor.liandianyi.activity.boss.newclient;

import android.app.DatePickerDialog;
import android.content.Intent;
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

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.boss.NewClientCountAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.contract.main.version.client.NewClientOrderContract;
import com.raldenor.liandianyi.presenter.version.boss.client.OrderStatePresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewClientCountActivity extends BaseActivity implements NewClientOrderContract.View2 {


    NewClientCountAdapter adapter;
    /**
     * Holds every row loaded for the current range. The adapter and the item click listener both
     * read it, so it is cleared in place and never replaced.
     */
    List<OrderAndDateData.ListBean> rows;
    @BindView(R.id.rv_newClientCount)
    RecyclerView rvNewClientCount;

    /**
     * Both dates are text in the year-month-day form that tvStartTime and tvEndTime display and
     * that loadPage sends.
     */
    private String startDate;
    private String endDate;

    private OrderStatePresenter presenter;

    private int totalCount = 0;
    private int totalPages = 0;
    private int loadedCount = 0;
    /**
     * Page last requested. After each response loadedCount copies it, and showLoading steps it
     * back after a failure.
     */
    private int currentPage = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_EndTime)
    TextView tvEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_client_count);
        ButterKnife.bind(this);
        presenter = new OrderStatePresenter(this);
        presenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(NewClientCountActivity.this);
            }
        });
        tvTitle.setText(R.string.newClient);
        initData();
    }

    private void initData() {
        rows = new ArrayList<>();
        Date currentDate = new Date();
        // The default range runs from seven days before today through today, with both ends
        // formatted by DateUtils.
        Date subDay = DateUtils.subtractDays(currentDate, 7);
        startDate = DateUtils.formatYearMonthDay(subDay);
        endDate = DateUtils.formatYearMonthDay(currentDate);

        tvStartTime.setText(startDate);
        tvEndTime.setText(endDate);

        adapter = new NewClientCountAdapter(this, rows);
        rvNewClientCount.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvNewClientCount.setAdapter(wrapperAdapter);
        rvNewClientCount.addOnScrollListener(loadMoreListener);

        //item点击事件
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(NewClientCountActivity.this, NewClientActivity.class);
                Bundle bundle = new Bundle();
                // position indexes rows directly, so the list must match what the adapter shows.
                // The row's create date becomes the "data" extra that NewClientActivity reads.
                bundle.putString("data",rows.get(position).getCreateDate());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        loadPage(1);

    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A footer showing Loading means a request is pending, so this scroll event is
            // ignored.
            if (FooterStateHelper.getFooterState(rvNewClientCount) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // loadedCount holds the last page that arrived and totalPages holds the page count.
            // With a count of 25, which is 3 pages, loading stops after page 3 and the footer
            // shows TheEnd. Before any response both are 0, so the footer also shows TheEnd.
            if (loadedCount < totalPages) {
                FooterStateHelper.updateFooter(NewClientCountActivity.this, rvNewClientCount, 10,
                        LoadingFooter.LoadState.Loading, null);
                currentPage++;
                loadPage(currentPage);
            } else {
                FooterStateHelper.updateFooter(NewClientCountActivity.this, rvNewClientCount, 10,
                        LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };


    private void loadPage(int page) {
        presenter.loadOrderStates(startDate, endDate, page);
    }

    @OnClick({R.id.tv_startTime, R.id.tv_EndTime})
    public void getTime(View view) {
        // Both dialogs open on today's year, month and day from DateUtils, not on the date the
        // field currently shows.
        Date date = new Date();
        int year = DateUtils.getYear(date);
        int mouth = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);
        switch (view.getId()) {
            case R.id.tv_startTime:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker gives a zero-based month, so monthOfYear + 1 is printed, and
                        // a 0 is added in front of values below 10. For example, monthOfYear 2
                        // with day 5 becomes year + "-03-05", and monthOfYear 10 with day 15
                        // becomes year + "-11-15".
                        if (monthOfYear < 9 && dayOfMonth >= 10) {
                            //yyyy-MM-dd
                            NewClientCountActivity.this.startDate = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                        } else if (monthOfYear < 9 && dayOfMonth < 10) {
                            NewClientCountActivity.this.startDate = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                        } else if (monthOfYear >= 9 && dayOfMonth >= 10) {
                            NewClientCountActivity.this.startDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        } else {
                            NewClientCountActivity.this.startDate = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                        }
                        // The old range's rows are dropped and the adapter is told before page 1
                        // of the new range is requested. resetPaging runs first so that
                        // currentPage is 1 again when the response copies it into loadedCount.
                        rows.clear();
                        adapter.notifyDataSetChanged();
                        tvStartTime.setText(startDate);
                        resetPaging();
                        loadPage(1);
                    }
                }, year, mouth, day).show();
                break;
            case R.id.tv_EndTime:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear < 9 && dayOfMonth >= 10) {
                            NewClientCountActivity.this.endDate = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                        } else if (monthOfYear < 9 && dayOfMonth < 10) {
                            NewClientCountActivity.this.endDate = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                        } else if (monthOfYear >= 9 && dayOfMonth >= 10) {
                            NewClientCountActivity.this.endDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        } else {
                            NewClientCountActivity.this.endDate = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                        }
                        // Same steps as for the start date: clear the rows, reset paging, then
                        // request page 1 of the new range.
                        rows.clear();
                        adapter.notifyDataSetChanged();
                        tvEndTime.setText(endDate);
                        resetPaging();
                        loadPage(1);
                    }
                }, year, mouth, day).show();
                break;
        }
    }

    /**
     * 重置paging数据
     */
    private void resetPaging() {
        // Returns the counters to their state before any response, so the next showNewClientOrders
        // fills them for the new range.
        totalCount = 0;
        totalPages = 0;
        loadedCount = 0;
        currentPage = 1;
    }



    @Override
    public void showLoading() {
        // The failed page is taken back so currentPage again matches the last page received. The
        // footer shows NetWorkError with retryListener as its click handler.
        currentPage--;
        FooterStateHelper.updateFooter(this, rvNewClientCount, 10, LoadingFooter.LoadState.NetWorkError,
                retryListener);

    }

    /**
     * Shows Loading again and steps currentPage forward to the page that failed.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(NewClientCountActivity.this, rvNewClientCount, 10,
                    LoadingFooter.LoadState.Loading, null);
            loadPage(++currentPage);
        }
    };

    @Override
    public void showNewClientOrders(BaseLatestBean<OrderAndDateData> bean) {
        // Rows are appended in the order responses arrive, so the list is in page order only if
        // the pages arrive in order.
        rows.addAll(bean.data.getList());
        // The scroll listener compares pages: those loaded with those the count makes, 10 a page.
        totalCount = bean.data.getCount();
        totalPages = (totalCount + 9) / 10;
        // The page just received is counted as the number of pages loaded, which assumes pages 1
        // through currentPage have all arrived.
        loadedCount = currentPage;
        // Setting the footer back to Normal lets the scroll listener ask for the next page.
        FooterStateHelper.setFooterState(rvNewClientCount, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

}
