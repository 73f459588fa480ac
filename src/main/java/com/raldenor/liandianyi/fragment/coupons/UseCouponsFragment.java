/*
 * Lists the coupons usable for a given set of goods, loaded in one request by
 * SelectCouponPresenter for the status and goods list passed to newInstance. Results come back
 * through showCouponList or onLoadFailed. Pull-to-refresh empties the list and repeats the same
 * request. With status 1, a tapped coupon is handed back to the hosting activity as its result,
 * and the activity then finishes.
 */
package com.raldenor.liandianyi.fragment.coupons;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.conpons.UseCouponsAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.coupons2.CouponListContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.coupon.SelectCouponPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券 Fragment
 */
public class UseCouponsFragment extends BaseFragment implements CouponListContract.View2 {
    private int status;
    private ArrayList<ShopGoods> goodsList;
    @BindView(R.id.rv_fgt_useCoupoons)
    RecyclerView rvUseCoupons;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    private List<MyCouponsData.RowsBean> coupons;
    UseCouponsAdapter adapter;

    Dialog loadingDialog;
    private SelectCouponPresenter selectCouponPresenter;



    /**
     * The goods list is stored in the arguments as a Serializable and read back with a cast in
     * initView, so it must be an ArrayList of ShopGoods.
     */
    public static UseCouponsFragment newInstance(int status, ArrayList<ShopGoods> list){
        Bundle args = new Bundle();
        args.putInt("status",status);
        args.putSerializable("goodsList",list);
        UseCouponsFragment useCouponsFragment = new UseCouponsFragment();
        useCouponsFragment.setArguments(args);
        return useCouponsFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_use_coupons, container, false);
        ButterKnife.bind(this, view);
        selectCouponPresenter = new SelectCouponPresenter(this);
        selectCouponPresenter.accept(this);
        initView();
        return view;
    }

    private void initView(){
        status = getArguments().getInt("status");
        goodsList = (ArrayList<ShopGoods>) getArguments().getSerializable("goodsList");
        // A fresh list is made on every view build; the adapter shares this instance, so the later
        // addAll and clear change what it shows.
        coupons = new ArrayList<>();
        adapter = new UseCouponsAdapter(getContext(),coupons, status);
        rvUseCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvUseCoupons.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                coupons.clear();
                adapter.notifyDataSetChanged();
                requestCoupons();
            }
        });

        loadingDialog = new Dialog(getActivity(), R.style.MyDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_shade);

        // Only status 1 makes rows clickable; other statuses show the list with no way to pick a
        // coupon.
        if (1 == status) {
            adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The activity's own launching intent is reused to carry the picked coupon
                    // back under the key "coupon", with result code 3.
                    Intent intent = getActivity().getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("coupon",(Serializable) coupons.get(position));
                    intent.putExtras(bundle);
                    getActivity().setResult(3,intent);
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected void loadLazyData() {
        requestCoupons();
    }


    @Override
    public void showCouponList(BaseLatestBean<ArrayList<MyCouponsData.RowsBean>> listBaseLatestBean) {
        presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        // Rows are appended, so without the clear in onRefresh a refresh would show each coupon
        // twice.
        coupons.addAll(listBaseLatestBean.data);
        adapter.notifyDataSetChanged();
    }

    private void requestCoupons(){
        presenter.showLoading("正在加载");
        selectCouponPresenter.selectCoupons2(goodsList, status);
    }

    @Override
    public void onLoadFailed() {
        // Only the loading indicators are stopped; the list keeps its current rows, which are none
        // after a refresh has cleared them.
        presenter.hideLoading();
        refreshLayout.setRefreshing(false);
    }


}
