/*
 * Lists DLNA devices found on the network and lets the user pick one. init starts a search through
 * DlnaManager, registers a receiver for DlnaManager.ACTION_NAME and posts DphdLoadRunnable on
 * DphdHandler. loadDevices copies DlnaManager's device set into foundDevices, feeds it to the
 * adapter, and marks the device whose UDN matches the UUID saved in AppPreferences. refreshDevices
 * empties the list and repeats the search, with DeviceListUpdater as the delayed step. onDestroy
 * releases both the DLNA receiver and the network receiver registered along the way.
 */
package com.obvivex.video.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.R;
import com.obvivex.video.adapter.DeviceAdapter;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.receivers.NetworkStateReceiver;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.teleal.cling.model.meta.Device;

/**
 * 设置 DLNA 投屏设备
 */
public class SetDphdActivity extends BaseMainActivity {
    /**
     * Intent extra; the value "1" shows the feiping row and makes loadDevices jump straight to
     * RemoteDlnaControlActivity once the saved device is found.
     */
    String isRemoteFeiping;
    private RelativeLayout backLayout;
    RelativeLayout repeatButton;
    ProgressBar loadProgress;
    private ListView deviceList;
    DeviceAdapter deviceAdapter;
    private ViewDeleteListener deviceSource;
    RelativeLayout noDeviceLayout;

    private RelativeLayout feipingLayout;
    Activity activity;
    private NetworkStateReceiver networkReceiver;
    /**
     * Replaced by DlnaManager's set on each loadDevices call; foundDevices is the list the adapter
     * actually shows.
     */
    private HashSet<Device> dlnaDevices = new HashSet<Device>();

    List<Device> foundDevices = new ArrayList<Device>();

    private final int requestCode = 123112;

    /**
     * 初始化
     */
    @Override
    public void init() {
        super.init();
        isRemoteFeiping = getIntent().getStringExtra("isRemoteFeiping");
        DlnaManager.isSendBroad = 2;
        backLayout = (RelativeLayout) findViewById(R.id.setDphdBackLayout);
        repeatButton = (RelativeLayout) findViewById(R.id.setRepeatBtn);
        loadProgress = (ProgressBar) findViewById(R.id.setLoadBtn);
        deviceList = (ListView) findViewById(R.id.setDphdList);
        feipingLayout = (RelativeLayout) findViewById(R.id.setFeipingLayout);
        noDeviceLayout = (RelativeLayout) findViewById(R.id.dphdNoLayout);
        if (isRemoteFeiping.equals("1")) {
            feipingLayout.setVisibility(View.VISIBLE);
        } else {
            feipingLayout.setVisibility(View.GONE);
        }

        // Both search paths, here and in refreshDevices, set DlnaManager.isSendBroad to 1 and
        // register the DLNA receiver before calling getAgianDevice.
        DlnaManager.isSendBroad = 1;
        registerBoradcastReceiver();

        // Hides the repeat button and shows progress while the search started two lines below
        // runs.
        repeatButton.setVisibility(View.GONE);
        loadProgress.setVisibility(View.VISIBLE);
        DlnaManager.getAgianDevice(this);
        // The search result is handled by DphdLoadRunnable after 9000 ms.
        handler.postDelayed(new DphdLoadRunnable(this), 9000);
    }

    final void loadDevices() {
        dlnaDevices = DlnaManager.getDlnaDevicesSet();
        LogUtil.out("initLoad----dlnaDevicesSet");

        // foundDevices is not cleared here, so the contains check keeps a device that is already
        // listed from appearing twice when this method runs again.
        Iterator<Device> iter = dlnaDevices.iterator();
        while (iter.hasNext()) {
            Device device = iter.next();
            device.getType().getType();
            if (!foundDevices.contains(device)) {
                foundDevices.add(device);
            }
            LogUtil.out("dlnaDevicesSet----" + device.getDetails().getFriendlyName());
        }
        // This method only ever hides the empty-state layout; with zero devices it stays as the
        // layout set it.
        if (foundDevices.size() > 0) {
            noDeviceLayout.setVisibility(View.GONE);
        }

        // A new adapter is attached on every call, replacing the previous one, and receives the
        // same foundDevices list object.
        deviceAdapter = new DeviceAdapter(SetDphdActivity.this);
        deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setData(foundDevices);
        String uuid = AppPreferences.getUUIdSharedPreferences(this);

        // Compares the saved UUID with each device's UDN string. On a match, the adapter marks
        // that device and AppPreferences.dlnaDevice holds it. With isRemoteFeiping "1", a match
        // also opens RemoteDlnaControlActivity and finishes this screen.
        for (int i = 0; i < foundDevices.size(); i++) {
            if (uuid.equals(foundDevices.get(i).getIdentity().getUdn().toString())) {
                deviceAdapter.setUuid(foundDevices.get(i).getIdentity().getUdn().toString());
                AppPreferences.dlnaDevice = foundDevices.get(i);
                deviceAdapter.notifyDataSetChanged();
                //选择段直接跳转到投屏设置页面
                if (isRemoteFeiping.equals("1")) {
                    startActivity(new Intent(SetDphdActivity.this, RemoteDlnaControlActivity.class));
                    finish();
                }
            }
        }
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        SetDphdClickListener setDphdClickListener = new SetDphdClickListener(this);
        repeatButton.setOnClickListener(setDphdClickListener);
        feipingLayout.setOnClickListener(setDphdClickListener);
        backLayout.setOnClickListener(setDphdClickListener);
        deviceList.setOnItemClickListener(new DlnaDeviceClickListener(this));
    }

    /**
     * Requires deviceAdapter, which loadDevices creates during onCreate. The list and adapter are
     * emptied before the new search so stale devices disappear at once, and DeviceListUpdater runs
     * after the same 9000 ms delay as the first search.
     */
    final void refreshDevices() {
        DlnaManager.isSendBroad = 1;
        registerBoradcastReceiver();
        // 清空设备列表后重新搜索
        foundDevices.clear();
        deviceAdapter.setData(foundDevices);
        deviceAdapter.notifyDataSetChanged();
        repeatButton.setVisibility(View.GONE);
        loadProgress.setVisibility(View.VISIBLE);
        DlnaManager.getAgianDevice(SetDphdActivity.this);
        handler.postDelayed(new DeviceListUpdater(this), 9000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_dphd_layout);
        activity = this;

        init();
        // Runs straight after init, so it shows whatever DlnaManager already holds while the
        // search just started is still inside its 9000 ms wait.
        loadDevices();
        bindListeners();

        registerNetworkReceiver();
    }

    // 注册网络状态监听广播
    private void registerNetworkReceiver() {
        // Connectivity changes and Wi-Fi hotspot state changes both reach NetworkStateListener
        // through NetworkStateReceiver.
        networkReceiver = new NetworkStateReceiver(new NetworkStateListener(this));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        registerReceiver(networkReceiver, intentFilter);
    }

    // 注销网监广播
    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(DlnaManager.ACTION_NAME);
        registerReceiver(dlnaReceiver, myIntentFilter);
    }

    public void unRegisterBoradcastReceiver() {
        // receiverUnregistered turns any later call into a no-op, so the DLNA receiver is
        // unregistered at most once.
        if (dlnaReceiver != null && !receiverUnregistered) {
            unregisterReceiver(dlnaReceiver);
            receiverUnregistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shouldLog) {
            int ret = DlnaManager.isSendBroad;
        }
        unRegisterBoradcastReceiver();
        unregisterNetworkReceiver();
    }

    boolean shouldLog = true;
    /**
     * Field initialisers run when the activity is constructed, before onCreate, so handler and
     * dlnaReceiver already exist when init posts to the one and registers the other.
     */
    Handler handler = new DphdHandler(this);

    private BroadcastReceiver dlnaReceiver = new DphdReceiver(this);
    private boolean receiverUnregistered = false;

}
