/*
 * Supplier home screen: shows four summary figures, lets the user mask them with stars, and opens
 * statistics screens from the summary rows. onCreateView binds the views and creates the
 * SupplierHomePresenter. loadData runs on every onResume and on each pull-to-refresh, and it shows
 * a loading indicator through the inherited presenter. The result comes back through showBossHome,
 * which stores homeData and fills the figures, or through onLoadFailed. Both callbacks hide the
 * indicator and stop the refresh spinner. The mask toggle rebuilds the real values from homeData,
 * so it relies on a load having succeeded first.
 */
package com.raldenor.liandianyi.fragment.boss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.boss.clientstatics.ClientsStatisticsActivity;
import com.raldenor.liandianyi.activity.boss.clientstatics.OrderNotClientActivity;
import com.raldenor.liandianyi.activity.boss.order.OrderAndDateActivity;
import com.raldenor.liandianyi.activity.boss.order.OrderStatisticsActivity;
import com.raldenor.liandianyi.activity.boss.sender.SenderStatisticsActivity;
import com.raldenor.liandianyi.bosshome.BossHomeContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.BossHomeData;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.supplier.home.SupplierHomePresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.Date;

public class SupplierHomeFragment extends BaseFragment implements BossHomeContract.View2 {

    @BindView(R.id.tv_totalVolume)
    TextView tvTotalVolume;
    @BindView(R.id.tv_totalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.tv_shouldCharge)
    TextView tvShouldCharge;
    @BindView(R.id.tv_staySubmit)
    TextView tvStaySubmit;
    @BindView(R.id.swl_statement)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_moneyVisible)
    TextView tvMoneyVisible;

    private SupplierHomePresenter supplierHomePresenter;

    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.tv_orderStatement)
    TextView orderStatement;
    @BindView(R.id.tv_newClient)
    TextView newClient;
    @BindView(R.id.tv_clientStatistics)
    TextView clientStatistics;

    /**
     * Last loaded result; it stays null until showBossHome runs, and toggleMoneyVisibility reads
     * it to restore unmasked figures.
     */
    private BossHomeData homeData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_supplier_home, container, false);
        ButterKnife.bind(this, v);
        // The presenter is given this fragment both when built and through accept. Results
        // come back through showBossHome or onLoadFailed.
        supplierHomePresenter = new SupplierHomePresenter(this);
        supplierHomePresenter.accept(this);
        // A pull-to-refresh blanks the four figures before reloading, so old numbers are not shown
        // while the request is in flight; showBossHome or onLoadFailed then stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                tvTotalVolume.setText("");
                tvTotalOrder.setText("");
                tvShouldCharge.setText("");
                tvStaySubmit.setText("");
                loadData();
            }
        });
        return v;
    }

    @OnClick(R.id.tv_moneyVisible)
    public void onClick2(View v) {
        toggleMoneyVisibility();
    }

    /** Switches the figures between their real values and a mask of '*' of the same length. */
    private void toggleMoneyVisibility() {
        // A figure counts as masked when its text starts with '*'. Each of the four figures is
        // tested on its own, so they flip together only when they start in the same state. A
        // figure shown with 7 characters becomes '*******', and unmasking formats the value again
        // from homeData.
        if (tvTotalOrder.getText().toString().startsWith("*")) {
            // The icon shows ic_invisible while values are visible, matching showHomeData, and
            // ic_visible while they are masked.
            tvMoneyVisible.setBackgroundResource(R.mipmap.ic_invisible);
            tvTotalOrder.setText(String.valueOf(homeData.getTotalOrderNum()));
        } else {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < tvTotalOrder.getText().toString().length(); i++) {
                result.append("*");
            }
            tvTotalOrder.setText(result.toString());
            tvMoneyVisible.setBackgroundResource(R.mipmap.ic_visible);
        }
        if (tvShouldCharge.getText().toString().startsWith("*")) {
            tvShouldCharge.setText(TextFormatter.formatPrice(homeData.getReceivables()));
        } else {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < tvShouldCharge.getText().toString().length(); i++) {
                result.append("*");
            }
            tvShouldCharge.setText(result.toString());
        }
        if (tvStaySubmit.getText().toString().startsWith("*")) {
            tvStaySubmit.setText(TextFormatter.formatPrice(homeData.getUpMoney()));
        } else {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < tvStaySubmit.getText().toString().length(); i++) {
                result.append("*");
            }
            tvStaySubmit.setText(result.toString());
        }
        if (tvTotalVolume.getText().toString().startsWith("*")) {
            tvTotalVolume.setText(TextFormatter.formatPrice(homeData.getTotalOrderMoney()));
        } else {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < tvTotalVolume.getText().toString().length(); i++) {
                result.append("*");
            }
            tvTotalVolume.setText(result.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display after onCreateView and each return
        // from a statistics screen, so the figures are reloaded each time.
        loadData();
    }

    private void showHomeData(BaseLatestBean<BossHomeData> data) {
        tvTotalVolume.setText(TextFormatter.formatPrice(data.data.getTotalOrderMoney()));
        tvTotalOrder.setText(String.valueOf(data.data.getTotalOrderNum()));
        tvShouldCharge.setText(TextFormatter.formatPrice(data.data.getReceivables()));
        tvStaySubmit.setText(TextFormatter.formatPrice(data.data.getUpMoney()));
        // A fresh load always shows unmasked values, so the icon is reset to the visible-values
        // state even if the user had masked them before.
        tvMoneyVisible.setBackgroundResource(R.mipmap.ic_invisible);
    }

    private void loadData() {
        // The inherited presenter shows the loading indicator with the text "loading";
        // SupplierHomePresenter issues the actual request.
        presenter.showLoading("正在加载");
        supplierHomePresenter.loadHomePage();
    }

    @OnClick({R.id.tv_orderStatement, R.id.tv_newClient, R.id.tv_clientStatistics,
            R.id.ll_statement_staySubmit, R.id.ll_statement_shouldCharge, R.id.tv_noOrderClient})
    public void onClick(View v) {
        // Both date-range screens get the same window in epoch milliseconds, from seven days
        // before now (per DateUtils.subtractDays) up to now.
        final long endTime = System.currentTimeMillis();
        final long startTime = DateUtils.subtractDays(new Date(), 7).getTime();

        // The six switch cases are exactly the ids listed in @OnClick, so each click bound here
        // sets a target class before startActivity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_clientStatistics:
                intent.setClass(getContext(), ClientsStatisticsActivity.class);
                break;
            case R.id.tv_orderStatement:

                intent.setClass(getContext(), OrderStatisticsActivity.class);
                break;

            case R.id.tv_newClient:
                intent.setClass(getContext(), OrderAndDateActivity.class);
                Bundle b = new Bundle();
                b.putLong("startTime", startTime);
                b.putLong("endTime", endTime);
                // The title shown by OrderAndDateActivity reads "new orders".
                b.putString("title", "新订单");
                intent.putExtras(b);
                break;
            case R.id.ll_statement_shouldCharge:
                intent.setClass(getContext(), SenderStatisticsActivity.class);
                // Both summary rows open SenderStatisticsActivity; the key extra, 1 here and 2 for
                // the staySubmit row, tells them apart.
                intent.putExtra("key", 1);
                break;
            case R.id.ll_statement_staySubmit:
                intent.setClass(getContext(), SenderStatisticsActivity.class);
                intent.putExtra("key", 2);
                break;
            case R.id.tv_noOrderClient:
                Bundle bundle = new Bundle();
                bundle.putLong("startTime", startTime);
                bundle.putLong("endTime", endTime);
                intent.putExtras(bundle);
                intent.setClass(getContext(), OrderNotClientActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void showBossHome(BaseLatestBean<BossHomeData> data) {
        presenter.hideLoading();
        // homeData is stored before the figures are filled, so toggleMoneyVisibility can rebuild
        // the real values later.
        this.homeData = data.data;
        showHomeData(data);
        // This also stops the spinner when the load came from onResume, in which case refresh was
        // not showing.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        // The figures are left as they were; after a pull-to-refresh they were blanked, so they
        // stay empty until a later load succeeds.
        refreshLayout.setRefreshing(false);
    }

}
