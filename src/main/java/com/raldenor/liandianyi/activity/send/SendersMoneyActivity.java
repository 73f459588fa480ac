/*
 * Pages through a sender's money records within a date range. initView sets the range from seven
 * days ago to now and requests page 1. Picking a new start or end date clears the list and starts
 * again from page 1. EndlessScrollListener asks for the next page while loadedCount is below
 * totalCount. showSenderMoney appends each page and updates both counts. showEmpty is treated as a
 * failed load: it steps page back and shows a retry footer. page, loadedCount, totalCount and
 * moneyList are shared by all these paths, and loadPage is the only place that sends a request.
 */
package com.raldenor.liandianyi.activity.send;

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
import com.raldenor.liandianyi.contract.send.SenderMoneyContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.raldenor.liandianyi.presenter3.SenderMoneyPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SendersMoneyActivity extends BaseActivity implements SenderMoneyContract.SenderMoneyView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sendersMoney_startTime)
    TextView startTime;
    @BindView(R.id.tv_sendersMoney_endTime)
    TextView endTime;
    @BindView(R.id.rv_sendersMoney)
    RecyclerView rvSenderMoney;
    private SenderMoneyPresenter senderMoneyPresenter;
    /**
     * The adapter is built on this same list, so clearing it or adding to it, followed by
     * notifyDataSetChanged, is how the screen updates.
     */
    List<SenderMoneyData.ListBean> moneyList;
    private SendersMoneyAdapter adapter;
    /**
     * Boxed Longs so that null can mean "not chosen". loadPage will not send a request while
     * either one is null.
     */
    private Long startMillis;
    private Long endMillis;
    /**
     * The page number starts at 1. It is raised before each load-more request and lowered again by
     * showEmpty when that request fails.
     */
    private int page=1;
    private int loadedCount=0;
    /**
     * totalCount is the record count the server reports for the whole range. Comparing loadedCount
     * with it decides whether there is another page.
     */
    private int totalCount=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senders_money);
        ButterKnife.bind(this);
        senderMoneyPresenter=new SenderMoneyPresenter(this);
        senderMoneyPresenter.accept(this);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("款项统计");
        moneyList=new ArrayList<>();
        adapter=new SendersMoneyAdapter(this,moneyList);
        rvSenderMoney.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is given the wrapper, not the adapter itself, and the FooterStateHelper
        // calls below act on that RecyclerView.
        WrapperAdapter wrapperAdapter=new WrapperAdapter(adapter);
        rvSenderMoney.setAdapter(wrapperAdapter);
        rvSenderMoney.addOnScrollListener(scrollListener);
        endMillis=System.currentTimeMillis();
        Date dateM=new Date();
        // The default range is the last seven days: endMillis is now and startMillis is now minus
        // 7 days.
        startMillis=DateUtils.subtractDays(dateM, 7).getTime();
        startTime.setText(DateUtils.formatBoxedDateTime(startMillis));
        endTime.setText(DateUtils.formatBoxedDateTime(endMillis));

        loadPage(page);
    }


    @OnClick({R.id.tv_sendersMoney_startTime,R.id.tv_sendersMoney_endTime})
    public void getTime(View view){
        Date now=new Date();
        int nowYear= DateUtils.getYear(now);
        int nowMonth= DateUtils.getMonth(now);
        int nowDay= DateUtils.getDay(now);
        switch (view.getId()){
            case R.id.tv_sendersMoney_startTime:
                DatePickerDialog datePickerDialog1=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // setDateText updates the label and returns the chosen day as epoch
                        // milliseconds.
                        startMillis=setDateText(startTime,year,month,dayOfMonth);
                        // A new range restarts from page 1 with an empty list.
                        moneyList.clear();
                        adapter.notifyDataSetChanged();
                        page=1;
                        loadPage(page);
                    }
                },nowYear,nowMonth,nowDay);
                datePickerDialog1.show();
                break;
            case R.id.tv_sendersMoney_endTime:
                DatePickerDialog datePickerDialog2=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Changing the end date resets and reloads exactly as the start picker
                        // does.
                        endMillis=setDateText(endTime,year,month,dayOfMonth);
                        moneyList.clear();
                        adapter.notifyDataSetChanged();
                        page=1;
                        loadPage(page);
                    }
                },nowYear,nowMonth,nowDay);
                datePickerDialog2.show();
                break;
        }
    }

    /**
     * DatePicker months count from 0, so month + 1 is shown, and the four branches zero-pad month
     * and day to two digits. For example, month 8 and day 5 give y-09-05, and month 9 and day 15
     * give y-10-15. The same text is parsed back to milliseconds.
     */
    private Long setDateText(TextView textView, int year, int month, int dayOfMonth) {
        Long time = null;
        if(month<9&&dayOfMonth>=10){
            textView.setText(year+"-0"+(month+1)+"-"+dayOfMonth);
            time= DateUtils.parseDate(year+"-0"+(month+1)+"-"+dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();

        }else if(month<9&&dayOfMonth<10){
            textView.setText(year+"-0"+(month+1)+"-0"+dayOfMonth);
            time= DateUtils.parseDate(year+"-0"+(month+1)+"-0"+dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }else if(month>=9&&dayOfMonth>=10){
            textView.setText(year+"-"+(month+1)+"-"+dayOfMonth);
            time= DateUtils.parseDate(year+"-"+(month+1)+"-"+dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }else{
            textView.setText(year+"-"+(month+1)+"-0"+dayOfMonth);
            time= DateUtils.parseDate(year+"-"+(month+1)+"-0"+dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        return time;
    }

    private void loadPage(int page){
        // When both are null, the end-time message appears because endMillis is checked first.
        if(startMillis==null||endMillis==null){
            if(endMillis==null){
                presenter.showCenterToast("请选择结束时间");
            }else{
                presenter.showCenterToast("请选择开始时间");
            }
        }else{
            // The loading indicator is hidden again by showSenderMoney on success or by showEmpty
            // on failure.
            presenter.showLoading("正在加载");
            senderMoneyPresenter.loadSenderMoneyList(startMillis,endMillis,page);

        }
    }

    private EndlessScrollListener scrollListener=new EndlessScrollListener(){
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // While the footer shows Loading a request is already running, so scrolling to the end
            // again does not send a second one.
            if(FooterStateHelper.getFooterState(rvSenderMoney)== LoadingFooter.LoadState.Loading){
                return;
            }
            // For example, with totalCount 25 and 20 records loaded, the next page is requested.
            // Once 25 are loaded, the footer switches to TheEnd.
            if(loadedCount<totalCount){
                FooterStateHelper.updateFooter(SendersMoneyActivity.this,rvSenderMoney, 10, LoadingFooter.LoadState.Loading,null);
                // page is raised before the request. If the request fails, showEmpty lowers it
                // again.
                page++;
                loadPage(page);
            }else{
                FooterStateHelper.updateFooter(SendersMoneyActivity.this,rvSenderMoney, 10, LoadingFooter.LoadState.TheEnd,null);
            }
        }
    };

    private View.OnClickListener retryListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Setting the footer to Loading also stops onLoadMore from sending a request while the
            // retry is running.
            FooterStateHelper.updateFooter(SendersMoneyActivity.this,rvSenderMoney, 10, LoadingFooter.LoadState.Loading,null);
            // Reloads the page that failed, one past where showEmpty rolled page back.
            loadPage(++page);
        }
    };

    @Override
    public void showSenderMoney(BaseLatestBean<SenderMoneyData> data) {
        presenter.hideLoading();
        // Records are appended, not replaced, so earlier pages stay. A date change clears the list
        // before page 1 is loaded.
        moneyList.addAll(data.data.getList());
        totalCount=data.data.getCount();
        // loadedCount counts every record on screen, not just this page. For example, two pages of
        // 10 give 20.
        loadedCount=moneyList.size();
        // Resetting the footer to Normal lets the next scroll to the end trigger onLoadMore again.
        FooterStateHelper.setFooterState(rvSenderMoney, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        presenter.hideLoading();
        // This undoes the increment from onLoadMore, so the retry listener's ++page asks for the
        // same page again. For example, a failed page 3 leaves page at 2 and the retry requests 3.
        // A failed first load leaves 0 and the retry requests 1.
        page--;
        // The error footer gets retryListener, so tapping it reloads the page that failed.
        FooterStateHelper.updateFooter(this,rvSenderMoney, 10, LoadingFooter.LoadState.NetWorkError, retryListener);

    }
}
