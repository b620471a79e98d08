/*
 * Shows the contents of one category ("Images", "Musics" or "Videos", taken from an intent extra)
 * in a grid by running content browse actions against the local content service. Each browse fills
 * the adapter's item list and reports through the shared handler. browseStack records each
 * container that was opened, so a key press can browse back to the previous one. onCreate loads
 * the saved devices, builds the grid and binds ObviVexTVUpnpService.
 */
package com.obvivex.video.dlna.dms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.mediaserver.ContentTree;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.utils.FixedAndroidHandler;
import com.obvivex.video.utils.ThumbnailGenerator;
import com.syvorix.server.MediaServerManager;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.contentdirectory.ui.ContentBrowseActionCallbackImpl;
import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.container.Container;
import org.teleal.common.logging.LoggingUtil;

public class MyContentsActivity extends Activity {
	/**
	 * Static fields are shared with the registry listener, which creates dbUtil and devices if
	 * they are still null.
	 */
	static AndroidUpnpService upnpService;
	static SQLiteUtil dbUtil;
	static HashSet<MyDevice> devices;
	private static MediaServerManager mediaServer;
	private static final String appName = "ObviVexTV";
	private static final Logger logger = Logger.getLogger(MyContentsActivity.class.getName());
	private static boolean initialized = false;

	MyContentsActivity$BrowseRegistryListener browseListener = new MyContentsActivity$BrowseRegistryListener(this);
	GridView gridView;
	LinearLayout progressLayout;
	MyContentsAdapter adapter;
	/**
	 * Volatile, so a write here is visible to other threads without locking.
	 */
	volatile boolean paused = false;
	String category = "";
	DeviceAdapter deviceAdapter = null;
	int position = 0;
	/**
	 * The last entry is the container now shown, and the entry before it is where a key press goes
	 * back to.
	 */
	LinkedList<ContentItem> browseStack = new LinkedList<>();
	Activity context;
	String currentTitle;
	private ServiceConnection serviceConnection = new UpnpServiceConnection(this);

	Handler handler = new ContentsHandler(this);

	/**
	 * Builds a container with id "0", titled after the display string of the service's device.
	 */
	private static Container createRootContainer(Service service) {
		Container rootContainer = new Container();
		rootContainer.setId("0");
		rootContainer.setTitle("Content Directory on "
				+ service.getDevice().getDisplayString());
		return rootContainer;
	}

	/**
	 * Returns early while there is no local content service. Each known category pushes its
	 * ContentTree node onto browseStack, then browses that same node into the adapter's list. A
	 * null or unknown category starts nothing.
	 */
	void browseCategory() {
		LocalService localService = ObviVexTVUpnpService.getLocalService();
		if (localService == null)
			return;
		if (("Images").equals(category)) {
			
			gridView.setNumColumns(1);//在开始加载大图时候置为1
			browseStack.add(new ContentItem(ContentTree.getNode("3").getContainer(),
							localService));
			upnpService.getControlPoint().execute(new ContentBrowseActionCallbackImpl(context,
							localService, ContentTree.getNode("3").getContainer(),
							adapter.getItemList(), handler));
			
		} else if (("Musics").equals(category)) {
			browseStack.add(new ContentItem(ContentTree.getNode("2").getContainer(), localService));
			upnpService.getControlPoint().execute(new ContentBrowseActionCallbackImpl(context,localService, ContentTree.getNode("2").getContainer(),
							adapter.getItemList(), handler));
		} else if (("Videos").equals(category)) {
			browseStack.add(new ContentItem(ContentTree.getNode("1").getContainer(),localService));
			upnpService.getControlPoint().execute(new ContentBrowseActionCallbackImpl(context,
							localService, ContentTree.getNode("1").getContainer(),
							adapter.getItemList(), handler));
		}

	}

	void showServiceUnavailable() {
		if (upnpService != null)
			Toast.makeText(this, R.string.dms_service_unavailable,
					Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.context = this;
		super.onCreate(savedInstanceState);
		// Sends java.util.logging output, including Cling messages at INFO level, through
		// FixedAndroidHandler.
		LoggingUtil.resetRootHandler(new FixedAndroidHandler());
		Logger.getLogger("org.teleal.cling").setLevel(Level.INFO);
		setContentView(R.layout.contents);

		// Reloads the saved devices on every create, replacing anything the registry listener
		// loaded earlier.
		dbUtil = new SQLiteUtil(getApplicationContext());
		devices = dbUtil.searceDevicesFromDatabase();
		ThumbnailGenerator.getInstance().restore();
		deviceAdapter = new DeviceAdapter(this.context, this.handler, false);

		gridView = (GridView) findViewById(R.id.list);
		progressLayout = (LinearLayout) findViewById(R.id.loading_layout);
		category = getIntent().getStringExtra("category");
		adapter = new MyContentsAdapter(this, gridView, this.handler, true);
		gridView.setAdapter(this.adapter);
		gridView.setOnItemClickListener(this.itemClickListener);
		// Bound here and unbound in onDestroy, both through the application context. The unbind
		// only finds this connection if the same context is used.
		getApplicationContext().bindService(new Intent(this,ObviVexTVUpnpService.class), this.serviceConnection,
						Context.BIND_AUTO_CREATE);
	}

	private AdapterView.OnItemClickListener itemClickListener =new ContentItemClickListener(this);
	

	protected void onDestroy() {
		super.onDestroy();
		if (upnpService != null) {
			// Skipped while upnpService is null. Otherwise it stops registry events from reaching
			// this destroyed activity.
			upnpService.getRegistry().removeListener(browseListener);
		}
		getApplicationContext().unbindService(this.serviceConnection);
	}

	/**
	 * Any key, not only back, moves up one level while the stack holds two or more containers.
	 * With [Videos, sub], position is 0, so sub is popped and Videos is browsed again. With only
	 * [Videos], position is -1, so the key goes to default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean flag = true;
		int position = browseStack.size() - 2;
		if (position >= 0) {
			ThumbnailGenerator.getInstance().restore();
			progressLayout.setVisibility(View.VISIBLE);
			ContentItem item = browseStack.get(position);
			// The current container is popped before the parent is browsed, so the parent becomes
			// the last entry again.
			browseStack.removeLast();
			upnpService.getControlPoint().execute(
					new ContentBrowseActionCallbackImpl(context, item
							.getService(), ContentTree.getNode(
							item.getContainer().getId()).getContainer(),
							adapter.getItemList(), handler));
			flag = true;

		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

	protected void onPause() {
		super.onPause();
		paused = true;

	}

	protected void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
		// Refreshes the grid, unlocks thumbnail generation and runs ResumeTask on a new thread
		// instead of the UI thread.
		ThumbnailGenerator.getInstance().unlock();
		new Thread(new ResumeTask(this)).start();
	}

}
