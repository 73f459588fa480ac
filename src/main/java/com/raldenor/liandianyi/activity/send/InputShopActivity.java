/*
 * Lists the sender's shops fetched by a presenter, filters them as the user types, and opens
 * ShopOrderActivity for the tapped shop. onCreate binds the views, creates the presenter, shows a
 * loading indicator and asks for all shops. The presenter answers through showAllShops or
 * showEmpty, and both hide the indicator. A tap passes the shop id in a bundle and, when that id
 * differs from the global LianDianYi.shopId, first clears the global goods list and records the
 * new id.
 */
package com.raldenor.liandianyi.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.send.shoporder.ShopOrderActivity;
import com.raldenor.liandianyi.adapter.sender.SendAllShopAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendAllShopData;
import com.raldenor.liandianyi.contract.send.SendAllShopContract;
import com.raldenor.liandianyi.presenter.send.shop.SendAllShopPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 发件人店铺列表
 * @project name: LianDianYi
 */
public class InputShopActivity extends BaseActivity implements SendAllShopContract.SendAllShopView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_inputShop_search)
    EditText editText;
    @BindView(R.id.lv_inputShop)
    ListView listView;
    /**
     * This private field hides BaseActivity's presenter; the loading calls go through
     * super.presenter, the base class's own field.
     */
    private SendAllShopPresenter presenter;
    private SendAllShopAdapter shopAdapter;
    List<SendAllShopData> shopList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_shop);
        ButterKnife.bind(this);
        presenter = new SendAllShopPresenter(this);
        presenter.accept(this);
        super.presenter.showLoading("正在加载");
        presenter.loadAllShops();
        setupList();
    }

    private void setupList() {
        shopList = new ArrayList<>();
        shopAdapter = new SendAllShopAdapter(shopList, InputShopActivity.this);
        listView.setAdapter(shopAdapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs the whole current text through the adapter's own Filter.
                shopAdapter.getFilter().filter(s.toString());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent shopItem = new Intent();
                shopItem.setClass(InputShopActivity.this, ShopOrderActivity.class);
                Bundle bundle = new Bundle();
                // Shops are looked up through the adapter rather than shopList.
                bundle.putLong("shopId", shopAdapter.getShopAt(position).getShopId());
                // The ids are compared as strings; for example 12 and 12 match, so the current
                // shop keeps its selected goods and the empty branch does nothing.
                if (String.valueOf(shopAdapter.getShopAt(position).getShopId()).equals(String.valueOf(LianDianYi.shopId))) {

                } else {
                    // 切换到其他店铺时清空已选商品
                    LianDianYi.goodList.clear();
                    LianDianYi.shopId = shopAdapter.getShopAt(position).getShopId();
                }
                shopItem.putExtras(bundle);
                startActivity(shopItem);

            }
        });
    }

    @Override
    public void showAllShops(BaseLatestBean<ArrayList<SendAllShopData>> shopMsg) {
        super.presenter.hideLoading();
        // Appends to the same list the adapter was built on, so notifying the adapter is enough to
        // show the shops.
        shopList.addAll(shopMsg.data);
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Only the indicator is hidden, and the list stays empty.
        super.presenter.hideLoading();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // Closes this screen and does not set a result.
        finish();
    }
}
