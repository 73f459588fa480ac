/*
 * Lists the shops the user can clock in at, filters them as the search text changes, and clocks in
 * at a tapped shop only when the current location is close enough. onCreate binds the views, shows
 * a loading dialog and asks ClockInPresenter for the shop list before setupViews builds the
 * adapter. showClockInList later fills the shared shops list and closes the dialog. A tap runs
 * checkLocation, which queries the real-time location through LianDianYi.client and then either
 * calls clockInPresenter.clockIn or shows a message.
 */
package com.raldenor.liandianyi.activity.send.shopclockIn;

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

import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.model.TraceLocation;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.sender.SendClockInAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendClockInListData;
import com.raldenor.liandianyi.contract.send.ClockInListContract;
import com.raldenor.liandianyi.presenter3.ClockInPresenter;
import com.raldenor.liandianyi.utils.GeoUtils;
import com.raldenor.liandianyi.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShopClockInActivity extends BaseActivity implements ClockInListContract.ClockInListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_inputShop_search)
    EditText editText;
    @BindView(R.id.lv_inputShop)
    ListView listView;

    /**
     * Backing list handed to SendClockInAdapter. showClockInList appends to this same list, so
     * setupViews must create it before any list data arrives.
     */
    List<SendClockInListData> shops;
    private SendClockInAdapter adapter;
    private ClockInPresenter clockInPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_clock_in);
        ButterKnife.bind(this);
        clockInPresenter = new ClockInPresenter(this);
        clockInPresenter.accept(this);
        // The loading dialog is closed in showClockInList. presenter belongs to the base activity,
        // while clockInPresenter sends the list and clock-in requests.
        presenter.showLoading("正在加载");
        clockInPresenter.loadClockInShops();
        setupViews();
    }

    private void setupViews() {
        toolbar.setTitle("");
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ShopClockInActivity.this);
            }
        });
        shops = new ArrayList<>();
        adapter = new SendClockInAdapter(shops,this);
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
                // Every edit reruns the adapter filter with the whole current text rather than
                // only the changed part.
                adapter.getFilter().filter(s.toString());
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Latitude comes from getLocationY and longitude from getLocationX, which matches
                // the parameter order of checkLocation. The position is one of the filtered rows.
                SendClockInListData shop = adapter.getRecordAt(position);
                checkLocation(shop.getShopId(), shop.getLocationY(), shop.getLocationX());
            }
        });

    }


    // Clocks in only when the current position is within 500 m of the shop
    private void checkLocation(long shopId, double shopLatitude, double shopLongitude){
        // An empty LocRequest is sent and the answer comes back later in onReceiveLocation, so the
        // clock-in decision happens in the callback, not in this method.
        LocRequest request = new LocRequest();
        LianDianYi.client.queryRealTimeLoc(request,new OnEntityListener() {
            @Override
            public void onReceiveLocation(TraceLocation location) {
                super.onReceiveLocation(location);
                Logger.log("Latitude+Longitude"+location.getLatitude()+location.getLongitude());
                // Distance in metres from the reported position to the shop. For example, a result
                // of 499.9 clocks in, while exactly 500 or more shows the too-far message.
                double distance = GeoUtils.distanceMeters(location.getLatitude(), location.getLongitude(), shopLatitude, shopLongitude);
                if (distance < 500) {
                    clockInPresenter.clockIn(shopId);
                } else {
                    showMessage("离门店较远");
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        // Despite its name, this callback only shows the clock-in success text and leaves the list
        // untouched.
        showMessage("打卡成功");
    }

    @Override
    public void showClockInList(BaseLatestBean<ArrayList<SendClockInListData>> data) {
        // Closes the dialog opened in onCreate, then appends the received rows to the shared list
        // and notifies the adapter so the list view redraws.
        presenter.hideLoading();
        shops.addAll(data.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Delegates to the base activity's presenter, the same one that showed the dialog in
        // onCreate.
        presenter.hideLoading();
    }
}
