/*
 * Shows a searchable list of shops and opens MyAftermarketOrderActivity for the shop the user
 * taps. onCreate binds the views, registers the activity with a SendAllShopPresenter, shows the
 * base loading dialog and requests all shops. The presenter answers through showAllShops, which
 * fills the list the adapter wraps, or through showEmpty, which only hides the dialog. After each
 * edit, the text in the search box is passed to the adapter's filter.
 */
package com.raldenor.liandianyi.activity.newadd;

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

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.MyAftermarketOrderActivity;
import com.raldenor.liandianyi.adapter.sender.SendAllShopAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendAllShopData;
import com.raldenor.liandianyi.contract.send.SendAllShopContract;
import com.raldenor.liandianyi.presenter.send.shop.SendAllShopPresenter;

import java.util.ArrayList;
import java.util.List;

//售后输入商家名称
public class AfterSaleInputShopActivity extends BaseActivity implements SendAllShopContract.SendAllShopView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_inputShop_search)
    EditText editText;
    @BindView(R.id.lv_inputShop)
    ListView listView;

    /**
     * This field hides BaseActivity's presenter, so super.presenter below refers to the base one
     * that drives the loading dialog.
     */
    private SendAllShopPresenter presenter;
    private SendAllShopAdapter adapter;
    /**
     * This same list is handed to the adapter, so showAllShops appends into it and then notifies
     * the adapter.
     */
    List<SendAllShopData> shops;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_shop);
        ButterKnife.bind(this);
        presenter = new SendAllShopPresenter(this);
        presenter.accept(this);
        super.presenter.showLoading("正在加载");
        presenter.loadAllShops();
        initViews();
    }

    private void initViews() {
        type = getIntent().getIntExtra("type", 100);
        shops = new ArrayList<>();
        adapter = new SendAllShopAdapter(shops, this);
        listView.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and passes the full current text, not just the changed
                // part.
                adapter.getFilter().filter(s.toString());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                intent = new Intent(AfterSaleInputShopActivity.this, MyAftermarketOrderActivity.class);
                // The shop is taken from the adapter at the clicked position, not read from shops
                // directly.
                intent.putExtra("shopId", adapter.getShopAt(position).getShopId());
                intent.putExtra("t", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showAllShops(BaseLatestBean<ArrayList<SendAllShopData>> data) {
        super.presenter.hideLoading();
        // Appends to whatever is already listed; the adapter shows the new rows only after
        // notifyDataSetChanged.
        shops.addAll(data.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // With no shops the list stays as it was and only the loading dialog is closed.
        super.presenter.hideLoading();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // Reached from the back image through the view binder's click listener.
        finish();
    }
}
