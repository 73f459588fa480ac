/*
 * Shows one status's coupons in a paged, pull-to-refresh list, with an edit mode for selecting and
 * deleting them. The view is built in onCreateView and the first page is requested from
 * loadLazyData. CouponPresenter answers through showCoupons, onLoadFailed or onEmpty. page,
 * loadedCount and totalCount are shared by the scroll, refresh and retry paths to decide what to
 * fetch next. Selections arrive as EventBus posts while the fragment is resumed, and onEmpty,
 * which follows a delete, removes them, tells the OnListChangedListener and leaves edit mode.
 */
package com.raldenor.liandianyi.fragment.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.coupons.CouponsCenterActivity;
import com.raldenor.liandianyi.adapter.conpons.MyCouponsAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.coupons2.CouponsContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.coupon.CouponPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的优惠券
 */
public class MyCouponsFragment extends BaseFragment implements CouponsContract.View2{

    /**
     * Page number of the last request; raised before each next-page load and stepped back by one
     * on failure.
     */
    private int page = 1;

    private boolean editMode;

    /**
     * Total coupon count reported with each response; compared with loadedCount to decide whether
     * another page exists.
     */
    private int totalCount = 0 ;

    private int loadedCount = 0;

    @BindView(R.id.rv_fgt_myCoupons)
    RecyclerView rvMyCoupons;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rl_myCouponsFgt_action)
    RelativeLayout rlAction;

    @BindView(R.id.ll_myCouponsFgt_goCouponsCenter)
    LinearLayout llMyCouponsGoCouponsCenter;

    @BindView(R.id.cb_myCouponsFgt_editAllSelect)
    CheckBox cbEditAllSelect;

    MyCouponsAdapter adapter;

    private List<MyCouponsData.RowsBean> coupons;

    //已选中的优惠卷
    private List<MyCouponsData.RowsBean> selectedCoupons;
    private CouponPresenter couponPresenter;

    private OnListChangedListener listener;
    private int status;

    public MyCouponsFragment() {
        // Required empty public constructor
    }

    /**
     * The status is put in the arguments and read back in initView each time the view is built.
     */
    public static MyCouponsFragment newInstance(int status) {
        MyCouponsFragment fragment = new MyCouponsFragment();
        Bundle args = new Bundle();
        args.putInt("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_coupons, container, false);
        ButterKnife.bind(this, view);
        // Created before initView, whose refresh and scroll listeners reach it through
        // requestCoupons.
        couponPresenter = new CouponPresenter(this);
        couponPresenter.accept(this);
        initView();
        return view;
    }


    private void initView(){
        status = getArguments().getInt("status");
        if (coupons == null) coupons = new ArrayList<>(); // kept when the pager rebuilds the view
        adapter = new MyCouponsAdapter(getContext(),coupons,status);
        rlAction.setVisibility(View.GONE);
        rvMyCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMyCoupons.addItemDecoration(new SpaceItemDecoration(15));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvMyCoupons.setAdapter(wrapperAdapter);
        rvMyCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMyCoupons.addOnScrollListener(loadMoreListener);

        cbEditAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                adapter.selectAll(b);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops the loaded rows and resets both counters and the page, so the next
                // response rebuilds the list from page 1.
                coupons.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0 ;
                totalCount = 0 ;
                page = 1;
                requestCoupons(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while resumed, matching the unregister in onPause, so getData
        // receives posts only in that window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadLazyData() {
        requestCoupons(page);
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void requestCoupons( int page){
        presenter.showLoading("正在加载");
        couponPresenter.loadCoupons(page,status);
    }


    /**
     * Keeps the latest selection posted over EventBus from this page's own rows (the neighbouring
     * pages are resumed too). The delete button sends whichever list arrived last.
     */
    @Subscribe
    public void getData(List<MyCouponsData.RowsBean> selectedCoupons){
        // An empty list passes containsAll for every page, so an empty selection from any page
        // replaces this one, and delete then ignores it.
        if (coupons.containsAll(selectedCoupons)) this.selectedCoupons = selectedCoupons;
    }

    @Override
    public void showCoupons(BaseLatestBean<MyCouponsData> receiveCouponBean) {
        presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        // Responses are appended, not replaced. After pages 1 and 2 of 10 rows each, loadedCount
        // is 20, and with a count of 25 the next scroll asks for page 3.
        totalCount =receiveCouponBean.data.getCount();
        coupons.addAll(receiveCouponBean.data.getList());
        loadedCount = coupons.size();
        FooterStateHelper.setFooterState(rvMyCoupons, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();

    }

    /**
     * Runs when the list is scrolled to its end. A footer already in Loading state means a request
     * is in flight, so the call is dropped. Otherwise another page is requested only while
     * loadedCount is below totalCount; else the end footer is shown.
     */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener(){
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            if(FooterStateHelper.getFooterState(rvMyCoupons) == LoadingFooter.LoadState.Loading) {
                return;
            }
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), rvMyCoupons, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                requestCoupons(page);
            } else {
                //the end
                FooterStateHelper.updateFooter(getActivity(), rvMyCoupons, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };


    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        // Rolls back the page that failed. If page 3 fails, page becomes 2, and the retry footer's
        // ++page asks for 3 again. A failed first load leaves page at 0, and the retry asks for 1.
        page--;
        FooterStateHelper.updateFooter(getActivity(), rvMyCoupons, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }



    /**
     * Reached after a delete request, it shows the success toast and removes the rows that were
     * sent. It then reports the shorter list, which requires setOnListChangedListener to have been
     * called, and leaves edit mode.
     */
    @Override
    public void onEmpty() {
        presenter.hideLoading();
        presenter.showToast("删除成功");
        coupons.removeAll(selectedCoupons);
        adapter.notifyDataSetChanged();
        listener.onListChanged(coupons);
        setEditMode(false);
    }

    @Override
    public void onRetry() {
        presenter.hideLoading();
    }

    /**
     * Re-requests the failed page, one past the page that onLoadFailed rolled back to.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(getActivity(),rvMyCoupons, 10, LoadingFooter.LoadState.Loading, null);

            requestCoupons(++page);
        }
    };


    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Switching modes swaps the bottom area: edit mode shows the action bar and hides the
     * coupon-center link, and leaving edit mode does the reverse.
     */
    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
        this.editMode = editMode;
        if(editMode){
            rlAction.setVisibility(View.VISIBLE);
            llMyCouponsGoCouponsCenter.setVisibility(View.GONE);
        }else{
            rlAction.setVisibility(View.GONE);
            llMyCouponsGoCouponsCenter.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_myCouponsFgt_goCouponsCenter})
    public void onClick(View view){
        Intent intent = new Intent();
        intent.setClass(getActivity(), CouponsCenterActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.btn_myCouponsFgt_delete})
    public void delete(View view){
        // Nothing is sent until a non-empty selection has arrived through getData.
        if (selectedCoupons == null || selectedCoupons.isEmpty()) return;
        presenter.showLoading("正在加载");
        couponPresenter.deleteCoupons2(selectedCoupons);
        // The "sign" string is posted on EventBus right after the request is sent, before its
        // result returns.
        EventBus.getDefault().post("sign");
    }

    public void setOnListChangedListener(OnListChangedListener listener){
        this.listener = listener;
    }

    public interface OnListChangedListener{
        void onListChanged(List<MyCouponsData.RowsBean> coupons);
    }
}
