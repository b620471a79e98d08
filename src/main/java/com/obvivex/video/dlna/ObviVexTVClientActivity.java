/*
 * Lists DLNA renderers and lets the user search again. onCreate lays out dialog_layout, builds the
 * adapter, loads saved devices from SQLite into the static set and binds ObviVexTVUpnpService. The
 * registry listener feeds the list through tasks posted to the UI thread, and row taps reach
 * ApAdapter as the row position. onResume starts a RefreshDevicesTask thread, onPause raises
 * paused, and onDestroy detaches the listener and unbinds the service.
 */
package com.obvivex.video.dlna;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.MyDevice;

import java.util.Comparator;
import java.util.HashSet;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.transport.SwitchableRouter;

/**
 * Lists DLNA devices and binds to ObviVexTVUpnpService for discovery.
 */
public class ObviVexTVClientActivity extends Activity {

    private static Comparator<DeviceDisplay> deviceComparator =
            new DeviceSettingsClickListener();

    private Toast toast;
    AndroidUpnpService upnpService;

    private ServiceId obvivexTvServiceId = new UDAServiceId("ObviVexTV");
    private ServiceId avTransportServiceId = new UDAServiceId("AVTransport");

    private AlertDialog alertDialog;
    boolean isPush =false;

    private LayoutInflater inflater;

    private ListView deviceList;
    DeviceAdapter adapter;
    private Button searchButton,clearButton;
    private ApAdapter handler;
	
    /**
     * These are static so the registry listener can reach them; it creates them itself when they
     * are still null.
     */
    static SQLiteUtil database;
    Intent intent;
    static HashSet<MyDevice> devices;
    /** Whether the device search was stopped; the local media screens' push buttons log it. */
    public static boolean isStopSearch = false;

    /** The UPnP binding the local media screens push through; RemoteReceiver binds it again when asked to find devices. */
    public static UpnpServiceBind getIntense() {
        return UpnpServiceBind.getInstance();
    }

    /**
     * 初始化
     */
    private void initViews() {
        intent = getIntent();
        // Defaults to false when the starting intent carries no such extra.
        isPush = intent.getBooleanExtra("isPush", false);

        inflater = this.getLayoutInflater();
        handler = new ApAdapter(this);
        adapter = new DeviceAdapter(getApplicationContext(), handler, false);
        toast = new Toast(this.getApplicationContext());

        // Replaces both statics with a fresh helper and a freshly read set on every initViews.
        database = new SQLiteUtil(getApplicationContext());
        devices = database.searceDevicesFromDatabase();

        deviceList = (ListView) findViewById(R.id.dialog_list);
        // The layout's close and refresh ids serve here as the search and clear buttons.
        searchButton = (Button) findViewById(R.id.dialog_close);
        clearButton = (Button) findViewById(R.id.dialog_refresh);

        clearButton.setText(R.string.land_refresh);

        clearButton.setOnClickListener(new ClearButtonClickListener(this));
        searchButton.setOnClickListener(new SearchButtonClickListener(this));

        deviceList.setAdapter(adapter);
    }

    protected final void resetDeviceList() {
        if (upnpService != null) {
            Toast.makeText(this, R.string.land_refresh_list, Toast.LENGTH_SHORT)
                    .show();
            // 清空设备列表，重新搜索
            adapter.clear();
            adapter.notifyDataSetChanged();
            upnpService.getRegistry().removeAllRemoteDevices();
            upnpService.getControlPoint().search();
        }
    }

    private ServiceConnection serviceConnection = new UpnpServiceConnection(this);
    private Activity mActivity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_layout);
        initViews();

        // Bound through the application context with auto-create, so the service is created if
        // needed; the unbind in onDestroy uses the same context.
        getApplicationContext().bindService(
                new Intent(this, ObviVexTVUpnpService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds only item id 0, which onOptionsItemSelected maps to resetDeviceList.
        menu.add(0, 0, 0, 2131296617)
                .setIcon(android.R.drawable.ic_menu_search);

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (upnpService != null) {
            // The listener is detached only once upnpService has been supplied.
            upnpService.getRegistry().removeListener(registryListener);
        }
        getApplicationContext().unbindService(serviceConnection);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 菜单选项
        switch (item.getItemId()) {
            case 0: {
                resetDeviceList();
                break;
            }

            // Id 1 flips the router between enabled and disabled, showing a toast first.
            case 1: {
                if (upnpService != null) {
                    SwitchableRouter router = (SwitchableRouter) upnpService.get().getRouter();
                    if (router.isEnabled()) {
                        Toast.makeText(
                                this, R.string.switch_router_off, Toast.LENGTH_SHORT).show();
                        router.disable();
                    } else {
                        Toast.makeText(
                                this, R.string.switch_router_on, Toast.LENGTH_SHORT).show();
                        router.enable();
                    }
                }
                break;
            }
        }
        return false;
    }

    // 是否Activity退出了
    volatile boolean paused = false;

    @Override
    protected void onPause() {
        super.onPause();
        // paused is volatile, so this write is seen by threads other than the UI thread.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // A new thread is started on every resume.
        new Thread(new RefreshDevicesTask(this)).start();
    }

    private void showMessage(String message, boolean alert) {
        // Posting to the UI thread lets callers on registry or worker threads show messages.
        runOnUiThread(new ShowMessageTask(this, message, alert));
    }

    /**
     * Created together with the activity and removed from the registry in onDestroy.
     */
    ObviVexTVClientActivity$BrowseRegistryListener registryListener =
            new ObviVexTVClientActivity$BrowseRegistryListener(this);
}
