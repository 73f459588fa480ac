/*
 * Shows one delivery order's detail for the order id and status passed in the launching intent. It
 * lets the user confirm delivery or move on to charging, and prints a receipt over Bluetooth.
 * onCreate binds the views, builds the presenter, sets up the toolbar and the shared Bluetooth
 * service, then asks the presenter for the detail, which arrives through showMySendDetail. The
 * loaded detail and its items, held in sendDetail and itemList, are what printReceipt writes out.
 * Printer setup goes through startActivityForResult with request codes 1 and 2, answered in
 * onActivityResult, and connection events come back through handler.
 */
package com.raldenor.liandianyi.activity.send;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.sender.SendDetailRecycleAdapter;
import com.raldenor.liandianyi.appserviece.BluetoothService;
import com.raldenor.liandianyi.contract.send.MySendDetailContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendDetailData;
import com.raldenor.liandianyi.presenter.send.detail.SendDetailPresenter;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.SpUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SendDetailActivity extends BaseActivity implements MySendDetailContract.MySendDetailView {

    @BindView(R.id.rv_sendDetail_goodDetail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.btn_sendDetail_changeStatus)
    Button btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    MenuItem printMenuItem;
    private SendDetailPresenter presenter;
    /**
     * Boxed, and left null when the launching intent carries no extras at all.
     */
    private Long orderId;
    /**
     * Stays 0 when no status is passed, which hides the action button in onCreate.
     */
    private int status;
    /**
     * Created empty in onCreate and filled only when the detail arrives, so printReceipt has no
     * rows before then.
     */
    private ArrayList<MySendDetailData.ItemListBean> itemList;
    private SendDetailRecycleAdapter detailAdapter;
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Static, so the one service and its connection are reused by every later instance of this
     * screen, which hands it its own handler.
     */
    public static BluetoothService bluetoothService;
    /**
     * Set only when the detail arrives; printReceipt prints nothing until it is loaded.
     */
    MySendDetailData sendDetail;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_detail);
        ButterKnife.bind(this);
        presenter = new SendDetailPresenter(this);
        //设置toolbar
        setToolBar();
        //初始化蓝牙模块
        initBluetooth();
        //设置标题
        tvTitle.setText(R.string.sendDetailactivity);
        itemList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            status = extras.getInt("status");
            orderId = extras.getLong("orderId");
        }

        // Only statuses 1 and 2 show the action button, and status 2 also relabels it. onClick
        // tests that label to choose the charge screen. A value outside 0 to 4 keeps the layout's
        // default visibility.
        if (status == 0) {
            btn.setVisibility(View.GONE);
        } else if (1 == status) {
            btn.setVisibility(View.VISIBLE);
        } else if (2 == status) {
            btn.setVisibility(View.VISIBLE);
            btn.setText("收款");
        } else if (3 == status) {
            btn.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
        } else if (4 == status) {
            btn.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
        }
        loadData();
    }

    /**
     * 加载数据的一些设置
     */
    @SuppressLint("SetTextI18n")
    private void loadData() {
        requestDetail();
    }

    /**
     * 请求订单详情
     */
    private void requestDetail() {
        //显示进度条
        super.presenter.showLoading("正在加载");
        //请求数据
        presenter.loadSendDetail(orderId);
    }

    @OnClick({R.id.btn_sendDetail_changeStatus})
    public void onClick(View v) {
        // Branches on the button text rather than on status, so the label set for status 2 in
        // onCreate decides the path. After startActivity, finish() removes this screen from the
        // back stack.
        if ("收款".equals(btn.getText())) {
            //跳转到收款界面  携带id
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            // The charge screen receives the same order id under the same key this screen read it
            // from.
            extras.putLong("orderId", orderId);
            intent.putExtras(extras);
            intent.setClass(SendDetailActivity.this, ConfirmChargeActivity.class);
            startActivity(intent);
            finish();
        } else {//确认送出
            super.presenter.hideLoading();
            // Asks the presenter to mark this order as sent.
            presenter.finishSend(orderId);
        }
    }

    @Override
    public void showMySendDetail(BaseLatestBean<MySendDetailData> sendDetail) {
        //隐藏进度条
        super.presenter.hideLoading();
        // Stored for printReceipt, which checks it before printing.
        this.sendDetail = sendDetail.data;
        //设置adapter
        detailAdapter = new SendDetailRecycleAdapter(this, itemList, sendDetail.data);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetail.setAdapter(detailAdapter);
        itemList.addAll(sendDetail.data.getItemList());
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        //隐藏进度条
        super.presenter.hideLoading();
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        // Hides the button before finishing, so it cannot be pressed again while the screen
        // closes.
        Toast.makeText(this, "完成确认", Toast.LENGTH_SHORT).show();
        btn.setVisibility(View.GONE);
        finish();
    }

    /**
     * 初始化蓝牙设备
     */
    private void initBluetooth() {

        // 如果没有蓝牙模块接口提示
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the service is never created here. The connect menu item shows this
        // same message instead of going on.
        if (null == bluetoothAdapter) {
            Toast.makeText(this, "您的设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        // Built once per process; each later screen takes its messages over.
        if (null == bluetoothService) {
            // 初始化蓝牙服务接口
            bluetoothService = new BluetoothService(this, handler);
        } else {
            // Points the existing service's messages at this instance's handler, so that
            // connection toasts reach the screen now showing.
            bluetoothService.setHandler(handler);
        }

    }

    //重写蓝牙服务结果处理类来处理连接结果
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A state change carries the state in arg1 and the device name message carries it under
            // "device_name"; other messages are ignored.
            switch (msg.what) {
                // 连接状态变化
                case BluetoothService.MESSAGE_STATE_CHANGE:
                    // Only connecting, listening and none produce a toast. STATE_CONNECTED and any
                    // other value show nothing.
                    switch (msg.arg1) {
                        case BluetoothService.STATE_CONNECTING:
                            SendDetailActivity.super.presenter.showToast("正在连接");
                            break;
                        case BluetoothService.STATE_LISTEN:
                        case BluetoothService.STATE_NONE:
                            SendDetailActivity.super.presenter.showToast("无连接，请尝试重新配对");
                            break;
                    }
                    break;
                // 已连接的设备名
                case BluetoothService.MESSAGE_DEVICE_NAME:
                    // If reading the name throws, the exception is dropped and no toast is shown.
                    try {
                        String connectedDevice = msg.getData().getString(
                                "device_name");
                        SendDetailActivity.super.presenter.showToast("连接至" + connectedDevice);
                    } catch (Exception e) {
                        // 忽略
                    }
                    break;
            }
        }
    };

    // 打印供应商小票
    public void printReceipt() {
        if (null == sendDetail) {
            Toast.makeText(this, "订单详情未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked so that no bytes are written unless the service reports a live connection.
        int state = bluetoothService.getState();
        if (state != BluetoothService.STATE_CONNECTED) {
            Toast.makeText(this, "蓝牙没有连接", Toast.LENGTH_SHORT).show();
            return;
        }

        // 复位打印机
        bluetoothService.printReset();

        bluetoothService.print(5);
        // 打印标题
        byte[] strTitle = BluetoothService.printTitleData("**# 连店易 #**\n");
        bluetoothService.write(strTitle);
        bluetoothService.printReset();
        bluetoothService.print(14);
        // 以下打印订单内容
        writeToPrinter("\n");
        // Each write sends its bytes to the printer in call order, so the order of these calls is
        // the layout of the receipt.
        byte[] orderId = BluetoothService.printOneData("[ 供应商小票 ]");
        bluetoothService.write(orderId);
        writeToPrinter("\n");
        //订单编号
        writeToPrinter("订单编号：" + sendDetail.getOrderId() + "\n");
        writeToPrinter("门店名:" + sendDetail.getShopName() + "\n");
        writeToPrinter("手机号:" + sendDetail.getShopMobile() + "\n");
        writeToPrinter("收货地址:" + sendDetail.getDetailAddr() + "\n");
        writeToPrinter("================================\n");
        //表头
        byte tableHeadTitle[] = BluetoothService.printTwoData("商品名称", "数量");
        bluetoothService.write(tableHeadTitle);
        writeToPrinter("\n");
        writeToPrinter("================================\n");
        //具体商品
        int count = 0;
        for (int i = 0; i < itemList.size(); i++) {

            // The newline is appended to the quantity column text, so each row ends inside the
            // two-column data rather than through writeToPrinter.
            byte[] tableBodyTitle = BluetoothService.printTwoData(itemList.get(i).getGoodsName(), itemList.get(i).getGoodsNum() + "\n");
            bluetoothService.write(tableBodyTitle);
            count += itemList.get(i).getGoodsNum();
        }
        writeToPrinter("================================\n");
        // 商品总计
        writeToPrinter("商品总计:" + count + "\n");
        //订单总额
        writeToPrinter("订单总额:" + TextFormatter.formatPrice(sendDetail.getOrderAmount()) + "\n");
        //优惠金额
        writeToPrinter("优惠金额:" + TextFormatter.formatPrice(sendDetail.getCouponAmount()) + "\n");
        writeToPrinter("================================\n");
        //下单时间
        writeToPrinter("下单时间：" + DateUtils.formatDateTime(sendDetail.getCreateTime()) + "\n");
        //打印5个空行
        for (int i = 0; i < 5; i++) {
            writeToPrinter("\n");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The value is read from SpUtils with 0 as the default. For 13, no print menu is inflated,
        // so printMenuItem stays null and the action button is hidden. Returning true in both
        // cases still shows whatever menu was built.
        int userTypeValue = (int) SpUtils.get("userType", 0);
        if (13 == userTypeValue) {
            btn.setVisibility(View.GONE);
        } else {
            getMenuInflater().inflate(R.menu.menu_print, menu);
            printMenuItem = menu.findItem(R.id.menu_print);
        }
        return true;
    }

    /**
     * 设置toolbar
     */
    private void setToolBar() {
        setSupportActionBar(toolbar);
        //设置一下标题
        setTitle("");
        //设置显示的icon
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        //设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes through ActivityStack rather than by calling finish() directly.
                ActivityStack.finishActivity(SendDetailActivity.this);
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // 连接打印机
                    case R.id.menu_print_contect:
                        // The same check as initBluetooth, needed because on a device without
                        // Bluetooth the adapter stays null.
                        if (null == bluetoothAdapter) {
                            Toast.makeText(SendDetailActivity.this, "您的设备不支持蓝牙", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // When Bluetooth is off, the user is only asked to enable it. They must
                        // pick the connect item again afterwards to reach the device list.
                        if (!bluetoothAdapter.isEnabled()) {
                            // 请求打开蓝牙
                            requestEnableBluetooth();
                        } else {
                            Intent intent = new Intent(SendDetailActivity.this, DeviceListActivity.class);
                            // Request code 1 makes onActivityResult read the result as a chosen
                            // device address.
                            startActivityForResult(intent, 1);
                        }
                        break;
                    case R.id.menu_print:
                        // printReceipt makes its own checks for a loaded detail and a connected
                        // printer.
                        printReceipt();
                        break;
                }
                // Returns true for every item, including ids not matched above.
                return true;

            }
        });
    }

    public void requestEnableBluetooth() {
        Intent enableBtIntent = new Intent(
                BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Request code 2 routes the user's answer to the enable branch of onActivityResult.
        startActivityForResult(enableBtIntent, 2);
    }

    private void writeToPrinter(String text) {
        // Empty strings write nothing.
        if (text.length() > 0) {
            byte databuff[];
            try {
                // Text is encoded as GB2312. If that charset is unavailable, the catch falls back
                // to the platform default charset.
                databuff = text.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
                databuff = text.getBytes();
            }
            bluetoothService.write(databuff);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the base class also sees every result before this screen handles codes 1
        // and 2.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // 连接选取的打印机
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen address is read from the result extras under
                    // DeviceListActivity.EXTRA_DEVICE_ADDRESS.
                    String address = data.getExtras().getString(
                            DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    BluetoothDevice device = bluetoothAdapter
                            .getRemoteDevice(address);
                    String deviceadd = (String) SpUtils.get("deviceaddress", "");
                    // Reconnects only when the address changed or the printer is not connected; the
                    // chosen address is saved before connecting.
                    if (deviceadd.equals(address)
                            && bluetoothService.getState() == BluetoothService.STATE_CONNECTED) {
                        super.presenter.showToast("设备已连接");

                    } else {
                        // Saved so that a later pick of the same address while connected shows a
                        // notice instead of reconnecting.
                        SpUtils.put("deviceaddress", address);
                        bluetoothService.connect(device);
                    }
                }
                break;
            case 2:
                // 请求开启蓝牙的结果
                if (resultCode == Activity.RESULT_OK) {
                    super.presenter.showToast("蓝牙已打开");
                } else {
                    super.presenter.showToast("蓝牙没有打开");
                }
                break;
        }
    }

}
