/*
 * Full-screen gallery for the pictures of one local folder, opened at the picture the caller
 * chose. onCreate reads the category, resource, path, folder name and start position from the
 * launching Intent, loads that folder's pictures through LoadLocalFile, and binds them to a
 * DetialGallery through LocalImgGalleryAdapter. It also loads saved devices from SQLiteUtil into a
 * static set and builds a static DeviceAdapter with a DeviceCallback. It wires the two side
 * buttons to push and pull-back listeners that share one PushCallBack. Finishing the activity asks
 * UpnpServiceBind to stop remote play.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.PictureItem;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.more.local.listener.PullBackListener;
import com.obvivex.video.more.local.listener.RemoteClickListener;

import java.util.HashSet;
import java.util.List;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.message.header.UDNHeader;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.registry.Registry;

public class LocalImgActivity extends Activity {
	List<PictureItem> pictures;
	String picturesPath;
	String folderName;
	int position, currentPosition;
	/**
	 * Static, so it holds the most recently created instance until another one replaces it.
	 */
	public static Activity mActivity;
	private Toast toast;
	// 数据库中保存的设备列表
	static HashSet<MyDevice> devices;
	/**
	 * Static device list adapter, replaced each time an instance runs its setup; getListAdapter
	 * and setListAdapter read and replace it.
	 */
	public static DeviceAdapter listAdapter;
	private DeviceCallback deviceCallback;
	// 数据库封装工具类
	static SQLiteUtil dbUtil;
	/**
	 * Service of the connected device; null means none, and isVstartekDevice then returns false.
	 */
	private Service service;
	
	private AndroidUpnpService upnpService;
	
	private ImageButton backButton;
	ImageButton rightButton,leftButton;

	// 手势检测器
	private GestureDetector gestureDetector;

	private DetialGallery gallery;

	LocalImgGalleryAdapter galleryAdapter;
	
	private String resource;
	/**
	 * Starts as an empty string but is overwritten by the Intent extra, which is null when the
	 * caller did not supply it.
	 */
	private String category = "";

	/**
	 * Created during field initialization, before onCreate, and attached to the gallery only after
	 * the adapter and selection are set.
	 */
	private AdapterView.OnItemSelectedListener itemSelectedListener = new GalleryItemSelectedListener(
			this);

	public static DeviceAdapter getListAdapter() {
		return listAdapter;
	}

	public static void setListAdapter(DeviceAdapter listAdapter) {
		LocalImgActivity.listAdapter = listAdapter;
	}

	/**
	 * Performs the same setup as onCreate apart from setContentView, so it needs the content view
	 * to be set already or the findViewById calls return null.
	 */
	private void initViews() {
		mActivity = this;
		toast = new Toast(getApplicationContext());
		dbUtil = new SQLiteUtil(getApplicationContext());
		devices = dbUtil.searceDevicesFromDatabase();
		DisplayMetrics metric = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		deviceCallback = new DeviceCallback(this);
		listAdapter = new DeviceAdapter(getApplicationContext(),
				deviceCallback, false);
		Intent mIntent = getIntent();
		category = mIntent.getStringExtra("category");
		resource = mIntent.getStringExtra("Resource");
		
		// 图片路径
		picturesPath = getIntent().getStringExtra("picturesPath");
		// 图片的文件夹名称
		folderName = getIntent().getStringExtra("folderName1");
		Log.e("info", "folderName:" + folderName);
		// 点击的图片对应position
		position = getIntent().getIntExtra("position", -1);
		currentPosition = position;
		pictures = LoadLocalFile.getInstance().getPictures(folderName);

		backButton = (ImageButton) findViewById(R.id.detial_gallery_back);
		remoteClickListener = new RemoteClickListener(pushCallback);

		rightButton = (ImageButton) findViewById(R.id.detial_gallery_pullButton);
		rightButton.setOnClickListener(remoteClickListener);
		leftButton = (ImageButton) findViewById(R.id.detial_gallery_pullOutButton);
		leftButton.setOnClickListener(new PullBackListener(pushCallback));
		
		gallery = (DetialGallery) findViewById(R.id.detail_gallery);
		backButton.setOnClickListener(new MyItemOnClickListener(this));

		galleryAdapter = new LocalImgGalleryAdapter(pictures, this, gallery);
		gallery.setAdapter(galleryAdapter);
		gallery.setSelection(position);

		gallery.setOnItemSelectedListener(itemSelectedListener);
		
	}

	/**
	 * One PushCallBack object is given to both the push listener and the pull-back listener. Field
	 * initializers run at construction, so it exists before onCreate uses it.
	 */
	UpnpServiceBind.PushCallBack pushCallback = new PushCallbackImpl(this);
	RemoteClickListener remoteClickListener;// 推送处理
	Handler handler = new ActivityHandler(this);
	@Override
	public void finish() {
		// super.finish runs first, then UpnpServiceBind is asked to stop remote play with a null
		// argument.
		super.finish();
		UpnpServiceBind.getInstance().stopRemotePlay(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which return null until a layout is set.
		setContentView(R.layout.more_local_img_gallery);
		mActivity = this;
		context = this;
		mActivity = (Activity) this;
		toast = new Toast(getApplicationContext());
		dbUtil = new SQLiteUtil(getApplicationContext());
		// Fills the static set shared by every instance with the devices stored in the database.
		devices = dbUtil.searceDevicesFromDatabase();
		DisplayMetrics metric = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		deviceCallback = new DeviceCallback(this);
		listAdapter = new DeviceAdapter(getApplicationContext(),
				deviceCallback, false);
		Intent mIntent = getIntent();
		category = mIntent.getStringExtra("category");
		resource = mIntent.getStringExtra("Resource");
		
		// 图片路径
		picturesPath = getIntent().getStringExtra("picturesPath");
		// 图片的文件夹名称
		folderName = getIntent().getStringExtra("folderName1");
		Log.e("info", "folderName:" + folderName);
		// 点击的图片对应position
		position = getIntent().getIntExtra("position", -1);
		currentPosition = position;
		// Pictures are fetched by the folderName1 extra, so that key must carry the same folder
		// name that LoadLocalFile knows.
		pictures = LoadLocalFile.getInstance().getPictures(folderName);

		backButton = (ImageButton) findViewById(R.id.detial_gallery_back);
		// Built before rightButton takes it as its listener; it wraps the shared pushCallback.
		remoteClickListener = new RemoteClickListener(pushCallback);
		rightButton = (ImageButton) findViewById(R.id.detial_gallery_pullButton);
		rightButton.setOnClickListener(remoteClickListener);
		leftButton = (ImageButton) findViewById(R.id.detial_gallery_pullOutButton);
		leftButton.setOnClickListener(new PullBackListener(pushCallback));
		
		gallery = (DetialGallery) findViewById(R.id.detail_gallery);
		backButton.setOnClickListener(new MyItemOnClickListener(this));

		galleryAdapter = new LocalImgGalleryAdapter(pictures, this, gallery);
		gallery.setAdapter(galleryAdapter);
		// Selection is set before the selection listener is attached below.
		gallery.setSelection(position);

		gallery.setOnItemSelectedListener(itemSelectedListener);

	}
	/**
	 * Returns true only when a service is connected and its device's manufacturer equals the fixed
	 * string; a null service returns false. The equals call is made on the literal, so a null
	 * manufacturer gives false.
	 */
	private boolean isVstartekDevice() {
		if (service == null){
			return false;
		}else {
			Device device = service.getDevice();
			// 获取设备类型
	        String type = device.getType().getType();
	        String manufacturer=device.getDetails().getManufacturerDetails().getManufacturer();
	        if("Vstartek".equals(manufacturer) ){
	        	return true;
	        }else{
	        	return false;
	        }
		}
    }
	Context context;

	/**
	 * 移除当前连接的设备并重新搜索
	 */
	private void stopDlnaDevice() {
		// 删除DlnaDevices
		DlnaManager.removeAllDlnaDevices();
		// 断开之前连接设备的连接
		Registry registry = upnpService.getRegistry();
		// The device is removed from the cling registry by its UDN. Only when the removal succeeds
		// is a search limited to that same UDN sent through the control point.
		boolean isRemove = registry.removeDevice(service.getDevice().getIdentity().getUdn());
		if (isRemove) {
			// 更新列表显示
			upnpService.getControlPoint().search(
					new UDNHeader(service.getDevice().getIdentity().getUdn()));
		}
		// Cleared last, because both steps above read the device through this service.
		service = null;
	}
}
