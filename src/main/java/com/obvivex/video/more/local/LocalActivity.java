/*
 * Screen with three swipeable pages for images, music and video, plus a list of UPnP devices.
 * onCreate sets context and app first, builds the ViewPager and its LocalAdapter, wires the tab
 * and title buttons, then builds the device list and binds ObviVexTVUpnpService through the
 * application context. When the service connects, the registry's current devices fill the list and
 * the registry listener is attached for later changes; onDestroy detaches it and unbinds. The
 * service reference is static, so every instance of this class shares it.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.dms.DeviceItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.more.local.listener.DMSDeviceItemClick;
import com.obvivex.video.receiver.RemoteReceiver;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;

public class LocalActivity extends Activity {
	private TextView titleText;
	private Button backButton;
	private ImageButton menuButton;
	private ImageButton tabButton1;
	private ImageButton tabButton2;
	private ImageButton tabButton3;
	ImageView tabIconVideo;
	ImageView tabIconMusic;
	ImageView tabIconImg;
	private IntentFilter intentFilter;
	private RemoteReceiver receiver;
	ViewPager viewPager;
	private ObvivexTVApp app;
	/**
	 * Page indexes; they must match the order in which createPages adds pages and the positions
	 * LocalAdapter switches on: 0 images, 1 music, 2 video.
	 */
	private int tabIndexImg = 0;// 图片

	private int tabIndexMusic = 1;// 音乐

	private int tabIndexVideo = 2;// 视频

	private List<LocalEntity> entities = new ArrayList<LocalEntity>();

	private static SQLiteUtil database;

	private Message message;

	ListView deviceList;

	LocalMenuAdapter menuAdapter;

	LocalAdapter adapter;

	public static boolean isLocal = true;

	AlertDialog dialog;


	LocalActivity$DeviceListRegistryListener registryListener = new LocalActivity$DeviceListRegistryListener(
			this);


	/**
	 * Each tab listener captures viewPager and adapter when it is created, so initViewPager must
	 * run before initViews.
	 */
	private LocalLinstener createLinstener(int page) {
		return new LocalLinstener(viewPager, page, tabIconVideo,
				tabIconMusic, tabIconImg, adapter);
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.local_page_layout);
		List<View> pages = createPages();
		adapter = new LocalAdapter(pages, this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(tabIndexImg);

		// Stores the pager on the shared application object; app must already be set, which
		// onCreate does before calling this.
		app.setViewPager(viewPager);
		
	}

	private List<View> createPages() {
		List<View> pages = new ArrayList<View>();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; LocalAdapter attaches each page to the pager when that page is
		// instantiated.
		pages.add(inflater.inflate(R.layout.more_local_tab_img_radar, null));
		pages.add(inflater.inflate(R.layout.more_local_tab_msc, null));
		pages.add(inflater.inflate(R.layout.more_local_tab_video, null));
		return pages;
	}

	private void initViews() {
		tabButton1 = (ImageButton) findViewById(R.id.more_local_tab_img);
		tabButton2 = (ImageButton) findViewById(R.id.more_local_tab_msc);
		tabButton3 = (ImageButton) findViewById(R.id.more_local_tab_video);
		tabIconVideo = (ImageView) findViewById(R.id.nav_icon_video);
		tabIconMusic = (ImageView) findViewById(R.id.nav_icon_msc);
		tabIconImg = (ImageView) findViewById(R.id.nav_icon_img);
		backButton = (Button) findViewById(R.id.more_local_title_left_btn);
		menuButton = (ImageButton) findViewById(R.id.more_local_menu_btn);
		titleText = (TextView) findViewById(R.id.more_local_title_text);
		tabButton1.setOnClickListener(createLinstener(tabIndexImg));
		tabButton2.setOnClickListener(createLinstener(tabIndexMusic));
		tabButton3.setOnClickListener(createLinstener(tabIndexVideo));
		backButton.setOnClickListener(new ButtonClickListener2(this));
		menuButton.setOnClickListener(new RefreshClickListener(this));
		titleText.setOnClickListener(new RefreshClickListener(this));
	}

	private Activity context;

	private int screenWidth;

	/**
	 * Set once the first service connection has listed devices and never reset, so later
	 * reconnections skip both the listing and the listener registration.
	 */
	private volatile boolean connected = false;


	@Override
	public void finish() {
		super.finish();
		// Stops playback through the LocalMediaPlay singleton whenever this screen finishes, after
		// the base finish has been requested.
		stopPlayback();
	}

	private static void stopPlayback() {
		LocalMediaPlay.getInstance().stop();
	}


	private void initDmsList() {
		deviceList = (ListView) LayoutInflater.from(this).inflate(
				R.layout.more_device_list, null);
		menuAdapter = new LocalMenuAdapter(this);
		deviceList.setAdapter(menuAdapter);
		// The click listener receives upnpService as the static field holds it at this moment,
		// before the bindService call below has connected.
		deviceList.setOnItemClickListener(new DMSDeviceItemClick(context,
				menuAdapter, upnpService, clickCallBack));
		// Bound through the application context, so onDestroy must unbind through that same
		// context.
		getApplicationContext().bindService(
				new Intent(this, ObviVexTVUpnpService.class), serviceConnection,
				Context.BIND_AUTO_CREATE);
		dialog = new AlertDialog.Builder(this).create();
	}

	/**
	 * Static: set in onServiceConnected, cleared in onServiceDisconnected, and visible to every
	 * instance and to other classes.
	 */
	public static AndroidUpnpService upnpService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_local_activity);

		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// context and app must be set before initViewPager and initDmsList, which use them.
		context = this;// 当前对象
		screenWidth = wm.getDefaultDisplay().getWidth();
		app = ObvivexTVApp.getApplication();
		initViewPager();
		initViews();
		initDmsList();
	}

	private LocalActivity$DeviceClickCallBack clickCallBack = new LocalActivity$DeviceClickCallBack() {

		@Override
		public void LocalDevice(int position) {

		}

		@Override
		public void DmsDevice(int position) {
			System.out.println("点击了tab");
		}
	};

	private ServiceConnection serviceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder service) {
			// Runs on the first connection only: connected is set once the devices are listed.
			if (!connected) {

				Toast.makeText(LocalActivity.this, "打开设备列表", Toast.LENGTH_SHORT)
						.show();
				/**
				 * 第一次绑定时，把发现的设备列出来，以后绑定不作任何操作
				 */
				upnpService = (AndroidUpnpService) service;
				// Refresh the list with all known devices
				menuAdapter.clear();
				// Each known device goes through registryListener.deviceAdded, which posts only
				// MediaServer devices, and is also handed to menuAdapter directly regardless of
				// its type.
				for (Device device : upnpService.getRegistry().getDevices()) {
					registryListener.deviceAdded(new DeviceItem(device));
					menuAdapter.add(new DeviceItem(device));
				}

				// The listener is attached after the initial pass, so later additions and removals
				// reach it through its callbacks.
				upnpService.getRegistry().addListener(registryListener);

				// Getting ready for future device advertisements
				upnpService.getControlPoint().search();
				connected = true;
			}
		}

		public void onServiceDisconnected(ComponentName className) {
			// connected stays true, so a later reconnection does not repopulate the list or add
			// the listener again.
			upnpService = null;
		}
	};

	@Override
	protected void onDestroy() {
		// Detaches only when a service is held; because upnpService is static, this may be a
		// reference another instance set.
		if (upnpService != null) {
			upnpService.getRegistry().removeListener(registryListener);
		}
		super.onDestroy();
		// Unbinds through the application context, matching the bindService call in initDmsList.
		getApplicationContext().unbindService(serviceConnection);
	}

}
