/*
 * Shows a paged, pull-to-refresh list of sent orders for one order status. For status 1 it adds a
 * select-all and one-key-receive bar; for status 2 it adds a select-all and one-key-charge bar.
 * Requests go through MySendPresenter, and only while loadEnabled is true, which
 * setUserVisibleHint sets while the fragment is visible. The presenter answers through
 * onDataLoaded, through loadData(), which shows a network-error footer, or through the one-key
 * completion callbacks. data, pageNumber, loadedCount and totalCount form shared paging state that
 * refresh, becoming visible and returning from the detail screen reset together.
 */
package com.raldenor.liandianyi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.newadd.ReceiveCompleteActivity;
import com.raldenor.liandianyi.activity.send.SendDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.sender.SendRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.bean.newadd.OneKeyReceiveData;
import com.raldenor.liandianyi.contract3.MySendContract;
import com.raldenor.liandianyi.presenter5.MySendPresenter;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.dialog.ReceivedDialog;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;

public class MySendFragment extends BaseFragment implements MySendContract.MySendContractView{


    /**
     * Filled by MySendFragment$$ViewBinder and set back to null when that binding is unbound.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.myorderfralv)
    RecyclerView listView;
    @BindView(R.id.ll_receivedChargeBar)
    LinearLayout receivedChargeBar;
    @BindView(R.id.selectAll_checkBox)
    CheckBox cbSelectAllReceiveCharge;
    @BindView(R.id.btn_oneKeyReceiveCharge)
    Button btnReceiveCharge;
    @BindView(R.id.cb_selectAll_receive)
    CheckBox cbSelectAllReceive;
    @BindView(R.id.btn_oneKeyReceive)
    Button btnOneKeyReceive;
    @BindView(R.id.ll_receivedBar)
    LinearLayout llReceivedBar;

    private SendRecycleAdapter adapter;
    /**
     * Read from the arguments; 1 shows llReceivedBar and 2 shows receivedChargeBar. It also sets
     * the adapter's check mode and is sent with every list request.
     */
    private int orderStatus;
    /**
     * 0 when no shopId argument was given; loadData(int) picks loadSentOrders for 0 and
     * reloadSentOrders otherwise.
     */
    private long shopId;
    private MySendPresenter mySendPresenter;
    /**
     * Starts at 1. It is incremented before a next-page request and decremented again in
     * loadData().
     */
    private int pageNumber = 1;  //当前页数
    private ArrayList<MySendData.ListBean> data;
    /**
     * totalCount comes from the server's count and loadedCount mirrors data.size(); more pages are
     * requested only while loadedCount < totalCount.
     */
    private int totalCount = 0; //总条数
    /**
     * Without this flag loadData(int) sends nothing, so a hidden page makes no requests.
     */
    private boolean loadEnabled = false; //是否允许加载
    private int loadedCount = 0;  //已经加载完成的条数

    /** 加载更多监听器 */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // A request for the next page is already in flight, so a second one is not started.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // 如果没有更多, 就显示"没有更多"
            if (loadedCount < totalCount) {

                FooterStateHelper.updateFooter(getActivity(), listView, REQUEST_COUNT, LoadingFooter.LoadState.Loading, null);

                pageNumber++;
                loadData(pageNumber);


            } else {
                FooterStateHelper.updateFooter(getActivity(), listView, REQUEST_COUNT, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /** EndlessScrollListener 中每一页的数量 */
    private static final int REQUEST_COUNT = 10;


    /**
     * With no shopId argument, getLong("shopId") yields 0, so this fragment loads through
     * loadSentOrders.
     */
    public static MySendFragment newInstance(int orderStatus) {

        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        MySendFragment fragment = new MySendFragment();
        fragment.setArguments(args);

        return fragment;
    }



    public static MySendFragment newInstance(int orderStatus,long shopId) {

        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        args.putLong("shopId", shopId);
        MySendFragment fragment = new MySendFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.myorderfra, container, false);
        ButterKnife.bind(this, view);
        mySendPresenter = new MySendPresenter(this);
        mySendPresenter.accept(this);

        Bundle arguments = getArguments();
        // With no arguments, orderStatus and shopId stay 0, so neither action bar appears and
        // updateButtonsState changes nothing.
        if(arguments!=null)
        {
            orderStatus = arguments.getInt("orderStatus");
            shopId = arguments.getLong("shopId");
        }

        // Has to run after ButterKnife.bind and after the arguments are read, because it uses the
        // bound views and orderStatus.
        setupViews();


        //设置刷新，订单全部重置
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and restarts paging from page 1, so a refresh never appends to
                // stale rows.
                data.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                pageNumber = 1;
                loadData(pageNumber);
            }
        });


        return view;
    }


    private void setupViews() {

        data = new ArrayList<>();
        // The list is still empty here, so this is always 0.
        loadedCount = data.size();
        adapter = new SendRecycleAdapter(getActivity(),data);
        adapter.setCheckMode(orderStatus);
        // The RecyclerView gets the wrapper, which carries the footer row, while notifications go
        // to the inner adapter.
        final WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        //添加footerview的方法
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //loadmore
        listView.addOnScrollListener(loadMoreListener);

        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // A position at or past data.size() has no backing order, so a toast is shown
                // instead of calling data.get, which would throw.
                if(position>=data.size()) {

                    presenter.showToast("请规范操作");
                }else
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId",data.get(position).getOrderId());
                    bundle.putInt("status",data.get(position).getOrderStatus());
                    intent.putExtras(bundle);
                    intent.setClass(getContext(), SendDetailActivity.class);

                    // Request code 0 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent,0);

                }

            }
        });


        // Both buttons start disabled because no item is checked yet; updateButtonsState enables
        // them once one is.
        btnOneKeyReceive.setEnabled(false);
        btnReceiveCharge.setEnabled(false);


        if(orderStatus==2)
            receivedChargeBar.setVisibility(View.VISIBLE);
        if(orderStatus==1)
            llReceivedBar.setVisibility(View.VISIBLE);


        adapter.setCheckListener(new SendRecycleAdapter.CheckListener() {
            @Override
            public void onItemChecked(boolean isSelected) {
                updateButtonsState();
            }

            @Override
            public void onAllCheckedChanged(boolean isAllSelected) {

                // Both select-all boxes are synced, though only the bar for the current
                // orderStatus is visible.
                cbSelectAllReceive.setChecked(isAllSelected);
                cbSelectAllReceiveCharge.setChecked(isAllSelected);
            }

        });

    }

    /**
     * Enables the action button of the visible bar with the orange background when at least one
     * item is checked; otherwise it disables the button and greys it out. Statuses other than 1
     * and 2 leave both buttons unchanged.
     */
    private void updateButtonsState() {
        {

            if (orderStatus == 2) {
                if (!adapter.isNoneChecked()) {
                    btnReceiveCharge.setEnabled(true);
                    btnReceiveCharge.setBackgroundResource(R.drawable.bg_click_ff6400);
                } else {
                    btnReceiveCharge.setEnabled(false);
                    btnReceiveCharge.setBackgroundColor(Color.parseColor("#CCCCCC"));
                }
            }
            if (orderStatus == 1) {
                if (!adapter.isNoneChecked()) {
                    btnOneKeyReceive.setEnabled(true);
                    btnOneKeyReceive.setBackgroundResource(R.drawable.bg_click_ff6400);
                } else {
                    btnOneKeyReceive.setEnabled(false);
                    btnOneKeyReceive.setBackgroundColor(Color.parseColor("#CCCCCC"));
                }

            }
        }
    }

    @OnClick({R.id.btn_oneKeyReceive, R.id.btn_oneKeyReceiveCharge, R.id.cb_selectAll_receive, R.id.selectAll_checkBox})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_oneKeyReceive:
                final ReceivedDialog dialog = new ReceivedDialog(getActivity());
                dialog.addDestroyable(new ReceivedDialog.ReceivedListener() {
                    @Override
                    public void onConfirm() {

                        // The decision is made when the dialog is confirmed, so it reflects the
                        // checkbox state at confirm time, not at tap time.
                        if (cbSelectAllReceive.isChecked()) {//全选时传空字符串

                            mySendPresenter.receiveOrdersAlt("",shopId);//一键收货

                        } else //反选时给后台真实的id

                        {
                            // The receive bar uses receiveOrdersAlt, while the charge bar below
                            // uses receiveOrders.
                            mySendPresenter.receiveOrdersAlt(adapter.getCheckedOrderIds(),shopId);
                        }

                        showMessage("收货中...");

                        dialog.dismiss();

                    }
                });
                // Nothing is sent until the user confirms in the dialog.
                dialog.show();
                dialog.setContent("确定选择一键收货？");



                break;
            case R.id.btn_oneKeyReceiveCharge:

                final ReceivedDialog dialogCharge = new ReceivedDialog(getActivity());
                dialogCharge.addDestroyable(new ReceivedDialog.ReceivedListener() {
                    @Override
                    public void onConfirm() {

                        if(cbSelectAllReceiveCharge.isChecked())
                        {
                            mySendPresenter.receiveOrders("",shopId);//一键收款，全选时传空字符串

                        }
                        else //反选时给后台真实的id

                        {
                            mySendPresenter.receiveOrders(adapter.getCheckedOrderIds(),shopId);
                        }

                        showMessage("收款中...");

                       dialogCharge.dismiss();

                    }
                });

                dialogCharge.show();
                dialogCharge.setContent("确定选择一键收款？");


                break;
            case R.id.cb_selectAll_receive:
                // By the time the click is delivered the checkbox has already toggled, so its new
                // state is copied onto every loaded item.
                if (cbSelectAllReceive.isChecked()) {

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(true);
                    }

                } else {

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(false);
                    }
                }

                updateButtonsState();
                adapter.notifyDataSetChanged();


                break;
            case R.id.selectAll_checkBox:

                if (cbSelectAllReceiveCharge.isChecked()) {

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(true);
                    }

                } else {

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(false);
                    }
                }
                updateButtonsState();
                adapter.notifyDataSetChanged();

                break;

        }

    }

    public void loadData(int pageNumber) {


        // The two branches differ only in the presenter method: shopId 0 calls loadSentOrders and
        // any other value calls reloadSentOrders.
        if (loadEnabled&&shopId==0) {
            refreshLayout.setRefreshing(true);
            mySendPresenter.loadSentOrders(orderStatus, pageNumber,shopId);
        }

        if (loadEnabled&&shopId!=0) {
            refreshLayout.setRefreshing(true);
            mySendPresenter.reloadSentOrders(orderStatus, pageNumber,shopId);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reloads from page 1 when the detail screen opened from onItemClick returns with result
        // code 0, the value of Activity.RESULT_CANCELED.
        if (requestCode==0&&resultCode==0) {
            this.data.clear();
            adapter.notifyDataSetChanged();
            loadedCount = 0;
            pageNumber = 1;
            loadData(pageNumber);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            loadEnabled = true;
            // data is null until setupViews runs, so the reset is skipped if the hint arrives
            // before the view exists.
            if (this.data != null) {
                this.data.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                pageNumber = 1;
            }

            // The first page is loaded 50 ms later through the Handler rather than inside this
            // callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    loadData(pageNumber);

                }
            }, 50);
        } else {
            loadEnabled = false;
        }
    }


    @Override
    public void onDataLoaded(BaseLatestBean<MySendData> data) {

        presenter.hideLoading();

        // Each page is appended, and loadedCount is then set from the list size so the scroll
        // listener can compare it with the new total.
        totalCount = data.data.getCount();
        this.data.addAll(data.data.getList());
        adapter.notifyDataSetChanged();
        loadedCount = this.data.size();

        // Newly appended items are checked too when select-all is on, so "all" still covers every
        // loaded order.
        if (cbSelectAllReceive.isChecked()||cbSelectAllReceiveCharge.isChecked()) {

            for (int i = 0; i < this.data.size(); i++) {
                this.data.get(i).setCheck(true);
            }

        }

        updateButtonsState();

        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);

        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);

        refreshLayout.setRefreshing(false);

    }

    @Override
    public void loadData() {
        presenter.hideLoading();

        pageNumber--;
        FooterStateHelper.updateFooter(getActivity(), listView, REQUEST_COUNT, LoadingFooter.LoadState.NetWorkError, retryListener);
        refreshLayout.setRefreshing(false);

    }

    /**
     * Retries the same page that failed, after loadData() has decremented pageNumber.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), listView, REQUEST_COUNT, LoadingFooter.LoadState.Loading, null);
            loadData(++pageNumber);
        }
    };


    @Override
    public void onOneKeyReceived(OneKeyReceiveData data) {

        hideLoading();

        Intent intent=new Intent(getActivity(), ReceiveCompleteActivity.class);

        intent.putExtra("title","收款完成");

        intent.putExtra("desc","共"+data.getOrderNum()+"个订单合计"+"¥"+ TextFormatter.formatPrice (data.getTotalAmount()));

        startActivity(intent);
        getActivity().finish();

    }

    @Override
    public void refresh() {

        hideLoading();

    }

    @Override
    public void onOneKeyReceiveDone(OneKeyReceiveData data) {

        hideLoading();

        Intent intent2=new Intent(getActivity(), ReceiveCompleteActivity.class);

        intent2.putExtra("title","收货完成");

        intent2.putExtra("desc","共"+data.getOrderNum()+"个订单收货完成");

        startActivity(intent2);
        getActivity().finish();

    }

    @Override

    public void submit() {
        hideLoading();

    }

}
