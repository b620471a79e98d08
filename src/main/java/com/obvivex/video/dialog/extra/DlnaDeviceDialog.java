/*
 * Dialog that lists DLNA devices to push a video to. onCreate binds the list, sets
 * DlnaManager.isSendBroad to 1, registers DeviceScanReceiver and starts a device search. Each
 * result broadcast calls refreshDevices, which copies DlnaManager's device set into devices and
 * rebinds the list. A 9-second DeviceDialogTimeoutTask and a DeviceDialogDismissListener share the
 * job of unregistering the receiver, coordinated through AppPreferences.onDestroy.
 * DeviceItemClickListener handles taps and uses activity or pushButton to start the push.
 */
package com.obvivex.video.dialog.extra;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.adapter2.DeviceAdapter;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.teleal.cling.model.meta.Device;

/**
 * 投放设备弹出窗口
 */
public class DlnaDeviceDialog extends Dialog {
    /**
     * 设备列表
     */
    private ListView listView;

    private DeviceAdapter adapter;
    /**
     * 广播接收器对象，接收搜索结果广播
     */
    BroadcastReceiver scanReceiver = new DeviceScanReceiver(this);
    /**
     * 设备集合
     */
    List<Device> devices = new ArrayList<Device>();
    /**
     * 设备集合
     */
    private HashSet<Device> dlnaDevices = new HashSet<Device>();

    Context context;

    /**
     * Set only by the three-argument constructor. When it is null, a device tap falls back to
     * pushButton.
     */
    VideoDetailActivity activity;
    /**
     * The push button of the local media screen that opened this picker: tapped again once a
     * device is picked, so the pick pushes.
     */
    public View pushButton;

    public DlnaDeviceDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DlnaDeviceDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public DlnaDeviceDialog(VideoDetailActivity activity, Context context, int theme) {
        super(context, theme);
        this.context = context;
        this.activity = activity;

    }

    /**
     * 刷新设备列表
     */
    final void refreshDevices() {
        // Cleared before refilling, so repeated broadcasts do not add duplicate entries. The order
        // follows the set's iteration order.
        devices.clear();
        dlnaDevices = DlnaManager.getDlnaDevicesSet();
        LogUtil.out("aaa-------");
        for (Device device : dlnaDevices) {
            device.getType().getType();
            devices.add(device);
        }
        // A new adapter is created on every refresh. listView must already be bound, so this can
        // only run after onCreate.
        adapter = new DeviceAdapter(context);
        listView.setAdapter(adapter);
        // 设备集合
        adapter.setData(devices);
        adapter.setDialog(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.device_dialog_list);
        // 发现设备列表
        listView = (ListView) findViewById(ViewIds.localDeviceLst);

        listView.setOnItemClickListener(new DeviceItemClickListener(this));
        /** 设置意图，发送搜索指令 **/
        DlnaManager.isSendBroad = 1;
        // The receiver is registered before the search starts, so result broadcasts sent during
        // the search are received.
        registerBoradcastReceiver();
        /** 执行搜索设备命令 ，搜索结束广播接收器将会收到搜索结束广播**/
        DlnaManager.getAgianDevice(context);
        // 设置搜索时超时 9秒
        Handler handler = new Handler();

        Runnable r = new DeviceDialogTimeoutTask(this);
        // After 9000 ms the timeout task unregisters the receiver if the dialog is still showing.
        // The Handler posts to the thread that ran onCreate.
        handler.postDelayed(r, 9000);

        // On dismiss, the receiver is unregistered only if AppPreferences.onDestroy is still set
        // at that moment.
        setOnDismissListener(new DeviceDialogDismissListener(this));
    }

    /**
     * 注册广播接收器
     */
    public void registerBoradcastReceiver() {

        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(DlnaManager.ACTION_NAME);
        // 注册广播
        context.registerReceiver(scanReceiver, myIntentFilter);

    }
}
