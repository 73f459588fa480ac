/*
 * Shows the shopping cart. onCreateView binds the views, attaches a ShopCarPresenter and builds an
 * adapter over shopList. Each time the fragment becomes visible, the list is cleared and, 50 ms
 * later, reloaded through the presenter, whose callbacks hide the loading indicator and update the
 * views. A label toggle switches between a checkout footer and a delete footer, and the adapter
 * reports quantity changes and select-all state back through the two listener interfaces.
 * Separately, an EventBus subscription that is active only while resumed copies incoming cart
 * entries into cartList and rebuilds selectedGoods, which drive the total price, the checkout
 * intent and the ids sent for deletion.
 */
package com.raldenor.liandianyi.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.PayActivity2;
import com.raldenor.liandianyi.adapter.ShoppingRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopCarData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.contract3.ShopCarContract;
import com.raldenor.liandianyi.presenter5.ShopCarPresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCarFragment extends BaseFragment implements ShoppingRecycleAdapter.OnSelectAllListener, ShoppingRecycleAdapter.OnGoodsNumChangeListener, ShopCarContract.ShopCarContractView {
    /**
     * Last list received over EventBus; joinItemIds builds the delete ids from this list, not from
     * the displayed shopList.
     */
    ArrayList<ShopCarData.ListBean> cartList;
    @BindView(R.id.v_shopCar)
    View vState;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_shopCar)
    RecyclerView rvShopCar;
    @BindView(R.id.ll_shopCar_account)
    RelativeLayout llAccount;
    /**
     * Built from cartList by convertToGoods; its quantities and prices set tvTotalPrice, and the
     * whole list is sent to PayActivity2 under "goodlist".
     */
    ArrayList<ShopGoods> selectedGoods;
    @BindView(R.id.cb_shopCar_allSelect)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_shopCar_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.ll_shopCar_delete)
    RelativeLayout llDelete;
    @BindView(R.id.cb_shopCar_allDelete)
    CheckBox cbAllDelete;
    @BindView(R.id.tv_shopCar_action)
    TextView tvAction;
    private ShopCarPresenter shopCarPresenter;
    /**
     * Handed to the adapter once in initViews and only mutated in place afterwards (clear, addAll,
     * remove), never reassigned, each change followed by notifyDataSetChanged.
     */
    private ArrayList<ShopCarData.ListBean> shopList;
    private ShoppingRecycleAdapter adapter;
    /**
     * Pipe-separated ids of the latest delete request; refresh reads it to prune the same items
     * from shopList.
     */
    private String selectedIds;
    /**
     * A delayed cart load runs only when both flags are true: visible follows setUserVisibleHint,
     * and viewReady becomes true at the end of onCreateView.
     */
    private boolean visible;
    private boolean viewReady;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_car, container, false);
        ButterKnife.bind(this, view);
        // Views are bound before initViews touches them, and viewReady is set last so a pending
        // delayed load cannot run before the adapter exists.
        shopCarPresenter = new ShopCarPresenter(this);
        shopCarPresenter.accept(this);
        initViews();
        viewReady = true;
        return view;
    }


    private void initViews() {
        // On KitKat and later, vState keeps its width but takes the status bar height and the
        // primary color; on older versions it is removed from layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vState.setBackgroundResource(R.color.colorPrimary);
            int width = vState.getLayoutParams().width;
            int statusBarHeight = DisplayUtils.getStatusBarHeight();
            vState.setLayoutParams(new RelativeLayout.LayoutParams(width, statusBarHeight));
        } else {
            vState.setVisibility(View.GONE);
        }


        // The back arrow appears only when ActivityStack holds more than one entry; tapping it
        // finishes the host activity.
        if (ActivityStack.getStack().size() > 1) {
            toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        shopList = new ArrayList<>();
        selectedGoods = new ArrayList<>();
        cartList = new ArrayList<>();
        // The delete footer starts hidden, and updateTotalPrice runs on the still empty
        // selectedGoods, so the total starts as "￥" plus the formatted zero.
        llDelete.setVisibility(View.INVISIBLE);
        adapter = new ShoppingRecycleAdapter(getContext(), shopList, this, this);
        rvShopCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopCar.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        updateTotalPrice();

        // Both checkboxes pass their new checked state to adapter.setAllSelected and redraw; the
        // adapter reports later changes back through onSelectAllChanged.
        cbAllDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setAllSelected(cbAllDelete.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
        cbAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setAllSelected(cbAllSelect.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The current label alone decides the direction. For example, with label 编辑 it becomes 完成, the
     * checkout footer goes GONE, the delete footer shows and edit mode turns on. Both directions
     * first clear the adapter selection and both checkboxes, so no selection carries over between
     * modes.
     */
    @OnClick(R.id.tv_shopCar_action)
    public void shopAction(View view) {
        adapter.setAllSelected(false);
        cbAllDelete.setChecked(false);
        cbAllSelect.setChecked(false);
        if (tvAction.getText().toString().equals("编辑")) {
            tvAction.setText("完成");
            llAccount.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
            adapter.getSelectedItems().clear();
            adapter.setEditMode(true);
        } else {
            adapter.getSelectedItems().clear();
            tvAction.setText("编辑");
            llAccount.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
            // Leaving edit mode recomputes the total from selectedGoods before the checkout footer
            // is shown again.
            updateTotalPrice();
            adapter.setEditMode(false);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_shopCar_account, R.id.btn_shopCar_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shopCar_account:
                // Checkout is refused with a toast when selectedGoods is empty; otherwise the
                // whole list is serialized into the intent extras for PayActivity2.
                if (selectedGoods.size() == 0) {
                    presenter.showToast("未选择商品");
                    return;
                }

                Intent i = new Intent();
                i.setClass(getContext(), PayActivity2.class);
                Bundle data = new Bundle();
                data.putSerializable("goodlist", selectedGoods);
                i.putExtras(data);
                startActivity(i);
                break;


            case R.id.btn_shopCar_delete:
                // The joined id string is kept in selectedIds so refresh can later remove the same
                // items locally.
                selectedIds = joinItemIds();
                presenter.showLoading("正在加载");
                shopCarPresenter.deleteShopCarItems(selectedIds);
                break;
        }
    }

    /**
     * Splits on a literal pipe, escaped because split takes a regular expression: "12|15" gives
     * ["12","15"]. For each id, it scans the child orders of shopList and removes any child order
     * whose item id matches. It then drops any parent whose child list has become empty.
     */
    private void removeDeletedItems(String ids) {
        String[] itemIds = ids.split("\\|");
        for (int i = 0; i < itemIds.length; i++) {
            for (int j = 0; j < shopList.size(); j++) {
                for (int k = 0; k < shopList.get(j).getChildOrders().size(); k++) {
                    String id = String.valueOf(shopList.get(j).getChildOrders().get(k).getItemId());
                    if (itemIds[i].equals(id)) {
                        shopList.get(j).getChildOrders().remove(k);
                    }
                }
                /*
                  如果子订单都被删除了，将父订单删除
                 */
                if (shopList.get(j).getChildOrders().size() == 0) {
                    shopList.remove(j);
                }
            }
        }
    }

    /**
     * Joins the item ids of the child orders in cartList with pipes. For example, parents holding
     * items 3,4 and 7 give "3|4|7". If the last parent has no child orders, the final id is
     * appended with a pipe, and the trim below removes it. An empty cartList gives "".
     */
    private String joinItemIds() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getChildOrders().size(); j++) {
                if (i == cartList.size() - 1 && j == cartList.get(i).getChildOrders().size() - 1) {
                    buffer.append(cartList.get(i).getChildOrders().get(j).getItemId());
                } else {
                    buffer.append(cartList.get(i).getChildOrders().get(j).getItemId() + "|");
                }
            }
        }
        if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == '|') {
            buffer.setLength(buffer.length() - 1);
        }
        return buffer.toString();
    }

    @Override
    public void loadData() {
        presenter.hideLoading();
    }

    /**
     * Shows the deletion toast only for a non-empty selectedIds, then prunes shopList with those
     * ids and empties selectedGoods before redrawing.
     */
    @Override
    public void refresh() {
        presenter.hideLoading();
        if (!"".equals(selectedIds)) {
            presenter.showToast("商品已删除");
        }
        removeDeletedItems(selectedIds);
        selectedGoods.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void submit() {
        presenter.hideLoading();
    }

    @Override
    public void cancel() {
        presenter.hideLoading();
    }

    @Override
    public void confirm() {
        presenter.hideLoading();
    }

    /**
     * Results are appended to shopList, which setUserVisibleHint clears before each load. An empty
     * cart hides the action label and both footers; otherwise only the footer matching the
     * adapter's current mode is shown.
     */
    @Override
    public void onDataLoaded(BaseLatestBean<ShopCarData> data) {
        presenter.hideLoading();
        shopList.addAll(data.data.getList());
        adapter.notifyDataSetChanged();
        cbAllDelete.setChecked(false);
        cbAllSelect.setChecked(false);
        if (shopList.size() == 0) {
            tvAction.setVisibility(View.INVISIBLE);
            llAccount.setVisibility(View.INVISIBLE);
            llDelete.setVisibility(View.INVISIBLE);
        } else {
            tvAction.setVisibility(View.VISIBLE);
            if (adapter.isEditMode()) {
                llDelete.setVisibility(View.VISIBLE);
            } else {
                llAccount.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Shows the loading indicator, then asks the presenter for the cart; the result arrives in
     * onDataLoaded.
     */
    private void loadCart() {
        presenter.showLoading("正在加载");
        shopCarPresenter.getShopCarList(1);
    }

    /**
     * Registered only while resumed, so list events posted while the fragment is paused are not
     * delivered here.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces cartList with the posted list and rebuilds selectedGoods from it, which also
     * refreshes the total price.
     */
    @Subscribe
    public void getGoodList(ArrayList<ShopCarData.ListBean> list) {
        cartList.clear();
        cartList.addAll(list);
        selectedGoods.clear();
        convertToGoods(list);
    }

    /**
     * Appends one ShopGoods per entry, with one GoodItem per child order. Item id and quantity are
     * narrowed to int by cast, and each sku field is concatenated with "", so a null becomes the
     * text "null".
     */
    private void convertToGoods(ArrayList<ShopCarData.ListBean> lists) {
        for (int i = 0; i < lists.size(); i++) {
            ShopGoods shopGoods = new ShopGoods();
            shopGoods.setThumbnail(lists.get(i).getThumbnail());
            shopGoods.setGoodsId(lists.get(i).getGoodsId());
            shopGoods.setGoodsBrand(lists.get(i).getGoodsBrand());
            shopGoods.setGoodName(lists.get(i).getGoodsName());
            shopGoods.setList(new ArrayList<>());

            for (int k = 0; k < lists.get(i).getChildOrders().size(); k++) {
                ShopGoods.GoodItem item = new ShopGoods.GoodItem();
                item.setPrice(lists.get(i).getChildOrders().get(k).getGoodsPrice());
                item.setSkuId(lists.get(i).getChildOrders().get(k).getSkuId());
                item.setActivityFlag(lists.get(i).getChildOrders().get(k).getActivityFlag());
                item.setItemId((int) lists.get(i).getChildOrders().get(k).getItemId());
                item.setGoodBuyNum((int) lists.get(i).getChildOrders().get(k).getGoodsNum());
                item.setSku1Name(lists.get(i).getChildOrders().get(k).getSku1Name() + "");
                item.setGoodsSku1Value(lists.get(i).getChildOrders().get(k).getGoodsSku1Value() + "");
                item.setSku2Name(lists.get(i).getChildOrders().get(k).getSku2Name() + "");
                item.setGoodsSku2Value(lists.get(i).getChildOrders().get(k).getGoodsSku2Value() + "");
                item.setSku3Name(lists.get(i).getChildOrders().get(k).getSku3Name() + "");
                item.setGoodsSku3Value(lists.get(i).getChildOrders().get(k).getGoodsSku3Value() + "");
                shopGoods.getList().add(item);
            }
            selectedGoods.add(shopGoods);
        }
        updateTotalPrice();
    }

    /**
     * Sums quantity times price over selectedGoods as a long before formatting. For example, 2 ×
     * 1500 plus 1 × 300 gives 3300.
     */
    private void updateTotalPrice() {
        long totalPrice = 0;
        for (int i = 0; i < selectedGoods.size(); i++) {
            for (int j = 0; j < selectedGoods.get(i).getList().size(); j++) {
                totalPrice += selectedGoods.get(i).getList().get(j).getGoodBuyNum() * selectedGoods.get(i).getList().get(j).getPrice();
            }
        }
        tvTotalPrice.setText("￥" + TextFormatter.formatPrice(totalPrice));
    }

    /**
     * Each quantity change from the adapter goes straight to the presenter, with the loading
     * indicator shown until a callback hides it.
     */
    @Override
    public void onGoodsNumChanged(long itemId, long goodsNum) {
        presenter.showLoading("正在加载");
        shopCarPresenter.changeGoodsNum(itemId, goodsNum);

    }

    /**
     * Only the checkbox belonging to the current mode is synced with the adapter's select-all
     * state.
     */
    @Override
    public void onSelectAllChanged(boolean selectAll) {
        if (adapter.isEditMode()) {
            cbAllDelete.setChecked(selectAll);
        } else {
            cbAllSelect.setChecked(selectAll);
        }
    }

    /**
     * shopList is null until initViews runs, so it is cleared only after the view exists. The
     * delayed task rechecks both flags, so hiding the fragment within the 50 ms skips the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visible = true;
            if (shopList != null) {
                shopList.clear();
                adapter.notifyDataSetChanged();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (visible && viewReady) {
                        loadCart();
                    }
                }
            }, 50);
        } else {
            visible = false;
        }

    }
}
