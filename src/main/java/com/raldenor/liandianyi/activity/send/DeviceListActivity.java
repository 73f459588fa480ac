/*
 * Shows paired and newly discovered Bluetooth devices and returns the MAC address of the one the
 * user taps as the activity result. setupViews fills the paired list from the adapter's bonded
 * devices and registers one receiver for both device-found and discovery-finished broadcasts. The
 * scan button starts discovery, and the receiver appends each unbonded device it hears about. Each
 * row joins the device name and address with a newline, and a tap takes the row's last 17
 * characters as the address and returns it under EXTRA_DEVICE_ADDRESS with RESULT_OK. onDestroy
 * stops discovery and unregisters the receiver.
 */
package com.raldenor.liandianyi.activity.send;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.DevicesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙设备列表
 */
public class DeviceListActivity extends BaseActivity {
    // Return Intent extra
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    // 本地蓝牙适配器
    private BluetoothAdapter bluetoothAdapter;
    @BindView(R.id.button_scan)
    Button scanButton;
    @BindView(R.id.title_paired_devices)
    TextView title;
    @BindView(R.id.title_new_devices)
    TextView newDevice;
    // 列表显示结果的 adapter
    private DevicesAdapter newDevicesAdapter;
    @BindView(R.id.rv_paired_devices)
    RecyclerView rvPairedDevice;
    @BindView(R.id.new_devices)
    RecyclerView rvNewDevices;
    // 已配对设备和新设备的结果列表
    List<String> pairedDevices = new ArrayList<>();
    /**
     * Backing list shared with newDevicesAdapter; the receiver appends to it and must notify the
     * adapter after each change.
     */
    List<String> newDevices = new ArrayList<>();
    /**
     * 用于查找设备的广播接收器
     * 查找到设备和搜索完成分别注册广播接受器
     */
    private final BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same receiver is registered for two filters, so it branches on the action.
            String action = intent.getAction();
            // 当发现一个设备时
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 从意图中获得蓝牙设备对象
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 如果它已经被配对了，请跳过它
                // 因为它已经被列出在列表中
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    // A null device name still gives a row, because string concatenation turns it
                    // into "null", and the address stays at the end of the row where the click
                    // handlers look for it.
                    newDevices.add(device.getName()+"\n"+device.getAddress());
                    newDevicesAdapter.notifyDataSetChanged();
                }
                // 当搜索完成时，改变活动的标题
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {
                setProgressBarIndeterminateVisibility(false);
                setTitle("选择连接的设备");
                // Only the new-devices adapter is counted, so an empty scan adds a placeholder row
                // even when paired devices are listed.
                if (newDevicesAdapter.getItemCount() == 0) {
                    // The placeholder has no newline, which the click handlers use to ignore it.
                    newDevices.add("没有匹配的设备");
                    newDevicesAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        // Must run before setupViews, which dereferences the bound toolbar and RecyclerViews.
        ButterKnife.bind(this);
        // Set result CANCELED in case the user backs out
        setResult(Activity.RESULT_CANCELED);
        // 初始化UI
        setupViews();

    }


    private void setupViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DeviceListActivity.this);
            }
        });
        tvTitle.setText("打印配置");
        // 初始化配对设备和新设备的适配器
        final DevicesAdapter pairedAdapter = new DevicesAdapter(this, pairedDevices);
        rvPairedDevice.setLayoutManager(new LinearLayoutManager(this));
        rvPairedDevice.setAdapter(pairedAdapter);
        pairedAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // bluetoothAdapter is assigned later in setupViews, but before any row can be
                // tapped.
                bluetoothAdapter.cancelDiscovery();
                // 要连接的设备的 MAC 地址
                String info = (String) pairedAdapter.getData().get(position);
                // The "没有匹配的设备" row holds no address.
                if (!info.contains("\n")) {
                    return;
                }
                // The address is taken as the last 17 characters of the row:
                // "Printer\nAA:BB:CC:DD:EE:FF" yields "AA:BB:CC:DD:EE:FF".
                String address = info.substring(info.length() - 17);
                // 创建结果意图，并包括 MAC 地址
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
                // 设置结果并返回
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


        rvNewDevices.setLayoutManager(new LinearLayoutManager(this));
        // Held as a field because the broadcast receiver updates it.
        newDevicesAdapter = new DevicesAdapter(this, newDevices);
        rvNewDevices.setAdapter(newDevicesAdapter);
        newDevicesAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 取消搜索, 因为这是耗时并且会减慢连接尝试
                bluetoothAdapter.cancelDiscovery();
                // 要连接的设备的 MAC 地址
                String info = (String) newDevicesAdapter.getData().get(position);
                // Skips the placeholder row, which has no newline and so no address.
                if (!info.contains("\n")) {
                    return;
                }
                String address = info.substring(info.length() - 17);
                // 创建结果意图，并包括 MAC 地址
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
                // 设置结果并返回
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // 获得本地蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 已配对设备列表
        Set<BluetoothDevice> pairedDevice = bluetoothAdapter.getBondedDevices();
        // If there are paired devices, add each one to the list
        if (pairedDevice.size() > 0) {
            // The paired heading is shown only when at least one bonded device exists.
            findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            for (BluetoothDevice device : pairedDevice) {
                pairedDevices.add(device.getName()+ "\n" + device.getAddress());
                pairedAdapter.notifyDataSetChanged();
            }
        } else {
            // With no bonded devices, the list gets a placeholder row that taps ignore.
            pairedDevices.add("没有匹配的设备");
            pairedAdapter.notifyDataSetChanged();
        }
        // 发现设备时，注册广播接收器
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The same receiver is registered again below with a second filter; the single
        // unregisterReceiver call in onDestroy removes both registrations.
        registerReceiver(deviceFoundReceiver, filter);

        // 当发现过程完成时，要注册广播接收器
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(deviceFoundReceiver, filter);
    }


    @OnClick(R.id.button_scan)
    public void scanClick(View view) {
        startScan();
        // The button is hidden after the first scan, so it cannot start another scan from this
        // screen.
        view.setVisibility(View.GONE);
    }

    private void startScan() {
        // 在窗口标题显示进度指示器
        setProgressBarIndeterminateVisibility(true);
        setTitle("扫描设备...");
        findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
        // 如果已经在搜索，先停止
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
    }

    //-------------------------android 生命周期方法---------------------------
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Make sure we're not doing discovery anymore
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        // Unregister broadcast listeners
        this.unregisterReceiver(deviceFoundReceiver);
    }
}
