/*
 * Shows summary figures for a date range and opens detail screens filtered by that range.
 * onCreateView binds views, creates HomeMsgPresenter, sets the range and calls loadData, which
 * shows a loading indicator and asks the presenter for data; results arrive through
 * showHomeMessages or onLoadFailed, both of which hide the indicator. Picking a new start or end
 * date updates startMillis or endMillis and reloads. Clicking a summary block starts an activity
 * with the current range plus block-specific extras, and the money-visibility view masks or
 * restores the total amount.
 */
package com.raldenor.liandianyi.fragment.director;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.director.statictics.DirAfterSaleActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirMySendActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirSendClientsActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorMoneySenderActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorOrderSenderActivity;
import com.raldenor.liandianyi.delivery.DirHomeMsgContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirHomeMsgData;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.HomeMsgPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.Date;

public class DirectorHomeFragment extends BaseFragment implements DirHomeMsgContract.View2 {

    /**
     * These fields are assigned by DirectorHomeFragment$$ViewBinder during ButterKnife.bind and
     * nulled when its unbinder is released, so they are usable only between those two points.
     */
    @BindView(R.id.tv_director_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_moneyVisible)
    TextView tvMoneyVisible;
    @BindView(R.id.tv_dir_shouldCharge)
    TextView tvShouldCharge;
    @BindView(R.id.tv_dir_shouldSubmit)
    TextView tvShouldSubmit;
    @BindView(R.id.tv_dir_newOrderNum)
    TextView tvNewOrderNum;
    @BindView(R.id.tv_dir_totalOrderNum)
    TextView tvTotalOrderNum;
    @BindView(R.id.tv_dir_noOrderClientNum)
    TextView tvNoOrderClientNum;
    @BindView(R.id.tv_dir_orderClientNum)
    TextView tvOrderClientNUm;
    @BindView(R.id.tv_dir_totalClientNum)
    TextView tvTotalClientNum;
    @BindView(R.id.tv_dirHome_startTime)
    TextView startTime;
    @BindView(R.id.tv_dirHome_endTime)
    TextView endTime;
    /**
     * Bounds of the selected range in epoch milliseconds; both are set in onCreateView before any
     * click can read them, and they are unboxed when put into the Bundle.
     */
    private Long startMillis;
    private Long endMillis;
    private HomeMsgPresenter homeMsgPresenter;
    /**
     * Latest loaded data, kept so toggleMoneyVisible can restore the real amount after masking it;
     * null until the first showHomeMessages.
     */
    private DirHomeMsgData homeMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_director_home, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created here because loadData, called below, depends on it.
        homeMsgPresenter = new HomeMsgPresenter(this);
        homeMsgPresenter.accept(this);
        // Default range: endMillis is the current instant and startMillis comes from
        // DateUtils.subtractDays on the current date with 7; both labels show the formatted values
        // before the first load.
        endMillis = System.currentTimeMillis();
        startMillis = DateUtils.subtractDays(new Date(), 7).getTime();
        startTime.setText(DateUtils.formatDashDate(startMillis));
        endTime.setText(DateUtils.formatDashDate(endMillis));
        loadData();
        return view;
    }

    /**
     * Called on creation and after each date pick; the loading indicator stays until
     * showHomeMessages or onLoadFailed hides it.
     */
    private void loadData() {
        presenter.showLoading("正在加载");
        homeMsgPresenter.loadHomeMsg(startMillis, endMillis);
    }

    /**
     * Every block sends the current range as startTime and endTime; the switch adds a title with
     * orderStatus or custType for the money, order and client screens, or a fixed tag for the send
     * and after-sale screens.
     */
    @OnClick({R.id.ll_shouldCharge, R.id.ll_shouldSubmit,
            R.id.ll_dir_totalOrder, R.id.ll_dir_newOrder,
            R.id.ll_dir_sendOrder, R.id.ll_dir_afSaleOrder,
            R.id.ll_dir_totalClient, R.id.ll_dir_noOrderClient,
            R.id.ll_dir_OrderClient})
    public void onClick2(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startMillis);
        bundle.putLong("endTime", endMillis);
        switch (view.getId()) {
            case R.id.ll_shouldCharge:
                // The two money blocks open the same activity and differ only in title and
                // orderStatus (2 and 3); the two order blocks likewise use -1 and 0, and the three
                // client blocks use custType 0, 2 and 1.
                bundle.putInt("orderStatus", 2);
                bundle.putString("title", "应收款");
                intent.setClass(getActivity(), DirectorMoneySenderActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_shouldSubmit:
                bundle.putInt("orderStatus", 3);
                bundle.putString("title", "待上交款");
                intent.setClass(getActivity(), DirectorMoneySenderActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_totalOrder:
                bundle.putString("title", "总订单");
                bundle.putInt("orderStatus", -1);
                intent.setClass(getActivity(), DirectorOrderSenderActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_newOrder:
                bundle.putString("title", "新订单");
                bundle.putInt("orderStatus", 0);
                intent.setClass(getActivity(), DirectorOrderSenderActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_sendOrder:
                bundle.putString("tag", "tag");
                intent.setClass(getActivity(), DirMySendActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_afSaleOrder:
                bundle.putString("tag", "tag");
                intent.setClass(getActivity(), DirAfterSaleActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_totalClient:
                bundle.putString("title", "总客户");
                bundle.putInt("custType", 0);
                intent.setClass(getActivity(), DirSendClientsActivity.class);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_noOrderClient:
                bundle.putString("title", "未下单客户");
                intent.setClass(getActivity(), DirSendClientsActivity.class);
                bundle.putInt("custType", 2);
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_OrderClient:
                bundle.putString("title", "下单客户");
                bundle.putInt("custType", 1);
                intent.setClass(getActivity(), DirSendClientsActivity.class);
                intent.putExtras(bundle);
                break;
            default:
                break;
        }
        // Runs for every clicked id, after the switch has filled the intent.
        startActivity(intent);
    }

    /**
     * Handles the two date labels and the money-visibility view; today's year, month and day from
     * DateUtils become the dialogs' initial selection.
     */
    @OnClick({R.id.tv_dirHome_startTime, R.id.tv_dirHome_endTime, R.id.tv_moneyVisible})
    public void onTime(View view) {
        Date date = new Date();
        int year = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);
        switch (view.getId()) {
            case R.id.tv_dirHome_startTime:
                // The listener's year, month and dayOfMonth parameters shadow the locals and carry
                // the user's choice, with month zero-based as DatePicker reports it; the new start
                // is stored and the data reloaded.
                new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                startMillis = pickDate(startTime, year, month, dayOfMonth);
                                loadData();
                            }
                        },
                        year,
                        month, day).show();
                break;
            case R.id.tv_dirHome_endTime:
                new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                endMillis = pickDate(endTime, year, month, dayOfMonth);
                                loadData();
                            }
                        },
                        year,
                        month, day).show();
                break;
            // Only tv_moneyVisible reaches this branch, so it toggles the masked amount.
            default:
                toggleMoneyVisible();
                break;
        }
    }

    /**
     * A leading asterisk marks the amount as masked. Unmasking reformats homeMsg's total, so it
     * needs data from an earlier showHomeMessages; masking replaces each character with an
     * asterisk, so a six-character amount becomes six asterisks. The icon is swapped to match each
     * state.
     */
    private void toggleMoneyVisible() {
        if (tvTotalMoney.getText().toString().startsWith("*")) {
            tvMoneyVisible.setBackgroundResource(R.mipmap.ic_invisible);
            tvTotalMoney.setText(TextFormatter.formatPrice((long) homeMsg.getTotalOrderAmount()));
        } else {
            StringBuffer buffer = new StringBuffer();
            String str = tvTotalMoney.getText().toString();
            for (int i = 0; i < str.length(); i++) {
                buffer.append("*");
            }
            tvTotalMoney.setText(buffer.toString());
            tvMoneyVisible.setBackgroundResource(R.mipmap.ic_visible);
        }
    }

    /**
     * Builds year-month-day text from the picker values, shows it in textView and parses the same
     * text to epoch milliseconds, so the label and the stored bound always agree.
     */
    private Long pickDate(TextView textView, int year, int month, int dayOfMonth) {
        long time;
        // month is zero-based, so month < 9 covers months 1 to 9, which need a leading zero, and
        // dayOfMonth < 10 needs one too; month 2 with day 5 takes the second branch and yields
        // month 03 and day 05.
        if (month < 9 && dayOfMonth >= 10) {
            textView.setText(year + "-" + "0" + (month + 1) + "-" + dayOfMonth);
            time = DateUtils.parseDate(year + "-" + "0" + (month + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (month < 9 && dayOfMonth < 10) {
            textView.setText(year + "-" + "0" + (month + 1) + "-" + "0" + dayOfMonth);
            time = DateUtils.parseDate(year + "-" + "0" + (month + 1) + "-" + "0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        } else if (month >= 9 && dayOfMonth >= 10) {
            textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            time = DateUtils.parseDate(year + "-" + (month + 1) + "-" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();

        } else {
            textView.setText(year + "-" + (month + 1) + "-" + "0" + dayOfMonth);
            time = DateUtils.parseDate(year + "-" + (month + 1) + "-" + "0" + dayOfMonth, DateUtils.DateFormatPattern.YYYY_MM_DD).getTime();
        }
        return time;
    }

    /**
     * Stores the payload for toggleMoneyVisible, then fills every label; amounts are cast to long
     * before TextFormatter.formatPrice, dropping any fraction the getters return. The amount is
     * shown unmasked and the icon reset to ic_invisible, so the display matches the
     * leading-asterisk check even if it was masked before this reload.
     */
    @Override
    public void showHomeMessages(BaseLatestBean<DirHomeMsgData> data) {
        presenter.hideLoading();
        homeMsg = data.data;
        tvTotalMoney.setText(TextFormatter.formatPrice((long) data.data.getTotalOrderAmount()));
        tvShouldCharge.setText(TextFormatter.formatPrice((long) data.data.getReceivables()));
        tvShouldSubmit.setText(TextFormatter.formatPrice((long) data.data.getUpMoney()));
        tvNewOrderNum.setText(String.valueOf(data.data.getNewOrderNum()));
        tvTotalOrderNum.setText(String.valueOf(data.data.getAllOrderNum()));
        tvNoOrderClientNum.setText(String.valueOf(data.data.getNoCreateOrderCustNum()));
        tvOrderClientNUm.setText(String.valueOf(data.data.getCreateOrderCustNum()));
        tvTotalClientNum.setText(String.valueOf(data.data.getAllCustNum()));
        tvMoneyVisible.setBackgroundResource(R.mipmap.ic_invisible);
    }

    /**
     * Only the indicator is hidden; the labels and homeMsg keep their previous values and the
     * range stays as picked.
     */
    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
    }
}
