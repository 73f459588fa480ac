/*
 * Shows a list of suppliers with banners and lets the user switch the active supplier.
 * onCreateView binds the views, creates a SupplierPresenter, sizes the status-bar strip, sets up
 * the recycler view and asks the presenter for suppliers and banners. The results come back
 * through the contract callbacks, which hide the base class's loading indicator and refresh the
 * adapter. When the user picks a supplier other than the stored one and confirms, its fields are
 * saved through SpUtils and HomeActivity is started in place of the current activity.
 */
package com.raldenor.liandianyi.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.SelectRecyclerAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SuppBanner;
import com.raldenor.liandianyi.bean.SupplierList;
import com.raldenor.liandianyi.contract3.SupplierContract;
import com.raldenor.liandianyi.presenter5.SupplierPresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.ArrayList;

public class MySupplierFragment extends BaseFragment implements SupplierContract.SupplierContractView {

    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.v_mySupplier)
    View vState;

    private SupplierPresenter presenter;
    private SelectRecyclerAdapter adapter;
    private ArrayList<SuppBanner> banners;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_supplier,container,false);
        ButterKnife.bind(this,view);
        presenter = new SupplierPresenter(this);
        presenter.accept(this);
        banners = new ArrayList<>();
        // On KitKat and later, vState is tinted with the primary colour and given the status-bar
        // height as a strip under the status bar. On older versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vState.setBackgroundResource(R.color.colorPrimary);
            int width = vState.getLayoutParams().width;
            int height = DisplayUtils.getStatusBarHeight();
            // The new params keep the existing layout width and take their height from
            // DisplayUtils.getStatusBarHeight.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);

            vState.setLayoutParams(lp);

        }else {
            vState.setVisibility(View.GONE);
        }

        initRecyclerView();
        loadSuppliers();
        return view;
    }

    private void initRecyclerView() {
        // The adapter starts with an empty supplier list. It gets the same banners list that
        // onBannersLoaded later clears and refills before calling notifyDataSetChanged.
        adapter = new SelectRecyclerAdapter(getContext(), new ArrayList<SupplierList>(), banners);
        /**
         * 实现线性管理器，类似于ListView
         */
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvSelect.setLayoutManager(manager);
        rvSelect.setAdapter(adapter);

        //设置点击监听
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                long supplierId = (long) SpUtils.get("supplierId",0L);
                //如果选择的supplier是当前的supplier 则不切换页面
                if (!String.valueOf(adapter.getData().get(position-1).getSupplierId()).equals(String.valueOf(supplierId))){
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons share this listener, but only the confirm button acts.
                            // Cancel just closes the dialog.
                            if(which == DialogInterface.BUTTON_POSITIVE){
                                Intent intent = new Intent();
                                // The chosen supplier's id, rest flag, card-payment flag and name
                                // are saved before HomeActivity starts. After that, the current
                                // activity is finished through ActivityStack.
                                SpUtils.put("supplierId", adapter.getData().get(position-1).getSupplierId());
                                SpUtils.put("wallet", adapter.getData().get(position-1).getRestFlag());
                                SpUtils.put("bankCard", adapter.getData().get(position-1).getCardPaymentFlag());
                                SpUtils.put("supplierName", adapter.getData().get(position-1).getSupplierName());
                                intent.setClass(getActivity(), HomeActivity.class);
                                startActivity(intent);
                                ActivityStack.finishActivity(getActivity());
                            }
                        }
                    };
                    AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                    b.setMessage("切换供应商?");
                    b.setPositiveButton("确认", listener);
                    b.setNegativeButton("取消", listener);
                    b.create().show();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadSuppliers() {
        // One loading indicator covers both requests, and each callback hides it, so whichever
        // response arrives first hides it.
        super.presenter.showLoading("正在加载");
        presenter.switchSupplier2();
        presenter.loadSwitchBanners();
    }

    @Override
    public void onSuppliersLoaded(BaseLatestBean<ArrayList<SupplierList>> listBaseLatestBean) {
        super.presenter.hideLoading();
        // addData adds the returned suppliers to the adapter's list, and notifyDataSetChanged then
        // redraws the rows.
        adapter.addData(listBaseLatestBean.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        // Besides the two data callbacks, this contract callback and refresh only hide the loading
        // indicator.
        super.presenter.hideLoading();
    }

    @Override
    public void onBannersLoaded(BaseLatestBean<ArrayList<SuppBanner>> adList) {
        super.presenter.hideLoading();
        banners.clear();
        banners.addAll(adList.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        super.presenter.hideLoading();
    }
}
