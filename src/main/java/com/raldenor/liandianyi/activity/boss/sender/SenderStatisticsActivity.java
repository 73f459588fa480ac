/*
 * Shows sales statistics for a date range and reloads them whenever either end of the range is
 * picked. onCreate binds views, creates senderStatisticsPresenter, sets back navigation and the
 * title, then calls setup. setup seeds the range with now and seven days earlier, shows both
 * dates, attaches the adapter and calls loadData. loadData shows a loading indicator and requests
 * the range; the result arrives in showSenderStatistics, which hides the indicator and appends the
 * rows. Picking a date in getTime overwrites one end of the range, empties the list and loads
 * again.
 */
package com.raldenor.liandianyi.activity.boss.sender;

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
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.boss.SenderStatisticsAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.SenderStatisticsData;
import com.raldenor.liandianyi.sendstatistics.SenderStatisticsContract;
import com.raldenor.liandianyi.presenter.version.boss.sendstatistics.SenderStatisticsPresenter;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SenderStatisticsActivity extends BaseActivity implements SenderStatisticsContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_senderDetail)
    RecyclerView rvSenderDetail;
    @BindView(R.id.tv_senderStatistics_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_senderStatistics_endTime)
    TextView tvEndTime;
    private SenderStatisticsPresenter senderStatisticsPresenter;
    /**
     * The rows the adapter shows; emptied before each reload and filled only in
     * showSenderStatistics.
     */
    List<SenderStatisticsData.ListBean> items ;
    private SenderStatisticsAdapter adapter;
    /**
     * Both bounds are epoch milliseconds, as produced by currentTimeMillis and Date.getTime, and
     * go straight to loadSenderStatistics.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sender_statistics);
        ButterKnife.bind(this);
        senderStatisticsPresenter = new SenderStatisticsPresenter(this);
        senderStatisticsPresenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SenderStatisticsActivity.this);
            }
        });
        tvTitle.setText(R.string.salesStatistics);
        setup();
    }

    private void setup() {
        items = new ArrayList<>();
        //初始化时间
        endTime = System.currentTimeMillis();
        // The initial range spans the seven days before the moment the screen opens.
        startTime = DateUtils.subtractDays(new Date(), 7).getTime();
        tvStartTime.setText(DateUtils.formatSlashDate(startTime));
        tvEndTime.setText(DateUtils.formatSlashDate(endTime));
        adapter = new SenderStatisticsAdapter(this, items);
        rvSenderDetail.setLayoutManager(new LinearLayoutManager(this));
        rvSenderDetail.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Uses the inherited presenter field; the indicator is hidden again in
        // showSenderStatistics.
        presenter.showLoading("正在加载");
        senderStatisticsPresenter.loadSenderStatistics(startTime,endTime);
    }

    @OnClick({R.id.tv_senderStatistics_endTime, R.id.tv_senderStatistics_startTime})
    public void getTime(View view) {
        DatePickerDialog datePickerDialog;
        // The picker always opens on today's date, not on the date currently shown in the label.
        Date presetTime = new Date();
        final int year = DateUtils.getYear(presetTime);
        final int month = DateUtils.getMonth(presetTime);
        final int day = DateUtils.getDay(presetTime);
        // One handler serves both labels, so the view id decides which end of the range the picked
        // date replaces.
        switch (view.getId()) {
            case R.id.tv_senderStatistics_endTime:
                datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        endTime = updateDate(tvEndTime, year, monthOfYear, dayOfMonth);
                        // showSenderStatistics appends with addAll, so the old rows must be
                        // cleared here or the new range's rows would pile onto them.
                        items.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.tv_senderStatistics_startTime:
                datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Same sequence as the end-date branch, applied to startTime and its
                        // label.
                        startTime =updateDate(tvStartTime, year, monthOfYear, dayOfMonth);
                        items.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                    }
                }, year, month, day);
                datePickerDialog.show();

                break;
        }
    }
    /**
     * Writes the picked day into the label as year-month-day with month and day padded to two
     * digits, and returns that same text parsed with YYYY_MM_DD. The months argument is the
     * zero-based month from DatePicker, hence the +1 and the <9 test. For example, months 2 and
     * dayOfMonth 5 take the second branch and give month text 03 and day text 05, while months 10
     * and dayOfMonth 12 take the third branch and give 11 and 12 unpadded.
     */
    private Long updateDate(TextView mTvFrom, int years, int months, int dayOfMonth) {
        long showTime;
        // The four branches are every combination of padding the month or not and padding the day
        // or not.
        if (months < 9 && dayOfMonth >= 10) {
            mTvFrom.setText(years + "-0" + (months + 1) + "-" + dayOfMonth);
            // The parsed string matches the label text, so the stored bound and the shown date
            // agree.
            showTime=DateUtils.parseDate(years + "-0" + (months + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (months < 9 && dayOfMonth < 10) {
            mTvFrom.setText(years + "-0" + (months + 1) + "-0" + dayOfMonth);
          showTime =DateUtils.parseDate(years + "-0" + (months + 1) + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (months >= 9 && dayOfMonth >= 10) {
            mTvFrom.setText(years + "-" + (months + 1) + "-" + dayOfMonth);
            showTime=DateUtils.parseDate(years + "-" + (months + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else {
            mTvFrom.setText(years + "-" + (months + 1) + "-0" + dayOfMonth);
            showTime=DateUtils.parseDate(years + "-" + (months + 1) + "-0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        // The boxed Long is unboxed when assigned to the long startTime or endTime fields.
        return showTime;
    }

    @Override
    public void showSenderStatistics(BaseLatestBean<SenderStatisticsData> latestBean) {
        presenter.hideLoading();
        // Appends rather than replaces; this is correct only because each reload starts from a
        // cleared list.
        items.addAll(latestBean.data.getList());
        adapter.notifyDataSetChanged();
    }
}
