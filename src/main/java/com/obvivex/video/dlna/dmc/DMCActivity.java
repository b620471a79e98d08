/*
 * Shows one playlist item and pushes it to a UPnP renderer chosen from a device list. onCreate
 * reads the category and start position from the intent, wires the views, loads saved devices and
 * binds the UPnP service. Each item change goes through onItemClick, whether it comes from a tap,
 * the prev and next buttons or a fling. onItemClick builds DIDL metadata for the item, shows a
 * preview, and then calls showRemoteDevice, which only goes ahead when exactly one device is
 * selected in DlnaManager. The control methods call refreshServices before their UPnP action to
 * fetch the AVTransport and RenderingControl services again, and when the device lacks that action
 * they drop it from the registry and search for it again. Volatile flags and lockObject let
 * background tasks coordinate with the UI and the lifecycle.
 */
package com.obvivex.video.dlna.dmc;

import android.app.Activity;
import android.content.Context;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.MediaplayerService;
import com.obvivex.video.dlna.PlayList;
import com.obvivex.video.impl.ImageSwitcherCallbackImpl;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.utils.ThumbnailGenerator;
import com.obvivex.video.utils.UIController;

import java.net.URI;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.message.header.UDNHeader;
import org.teleal.cling.model.meta.Action;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.item.Item;

public class DMCActivity extends Activity implements GestureDetector.OnGestureListener, View.OnClickListener, AdapterView.OnItemClickListener, ViewSwitcher.ViewFactory {

	/**
	 * Static, so every instance queues work on the same single thread and device loads run one
	 * after another.
	 */
	static ExecutorService executor = Executors.newSingleThreadExecutor();
	private static final String IMAGE_MIME_PREFIX = "image/";
	private static final String AUDIO_MIME_PREFIX = "audio/";
	private static final String VIDEO_MIME_PREFIX = "video/";
	/**
	 * Static cache of devices saved in the database, shared with the registry listener, which
	 * loads it itself when it is still null.
	 */
	static HashSet<MyDevice> savedDevices;
	static SQLiteUtil dbHelper;
	/**
	 * Holds only the current item; onItemClick rebuilds it and setAvTransportUri turns it into the
	 * metadata it sends.
	 */
	private DIDLContent didlContent;
	/**
	 * The item's first resource URL, even when album art is shown instead; this is the URL that is
	 * pushed.
	 */
	String currentResourceUrl;
	private String resourceName;
	PlayList playList;
	private float scale;
	private ImageSwitcher imageSwitcher;
	private TextView titleText;
	private Button backButton, refreshButton;
	ListView playlistView;
	private RelativeLayout controlBar;
	SeekBar progressBar;
	TextView currentTimeText, durationText;
	private Button prevButton, modeButton, nextButton, stopButton;
	LinearLayout localPanel;
	TextView statusText;
	private GestureDetector gestureDetector;
	SlideshowHandler handler;
	Toast toast;
	Activity activity;
	AndroidUpnpService upnpService;
	Service avTransportService, renderingService;
	DeviceAdapter deviceAdapter;
	private ServiceId obvivexTvServiceId = new UDAServiceId("ObviVexTV");
	ServiceId avTransportId = new UDAServiceId("AVTransport");
	ServiceId renderingControlId = new UDAServiceId("RenderingControl");
	DMCActivity$BrowseRegistryListener registryListener = new DMCActivity$BrowseRegistryListener(this);
	/**
	 * Only toggled while the category is Images.
	 */
	private volatile boolean autoPlaying = false;
	volatile boolean playbackStopped = false;
	volatile boolean paused = false;
	volatile boolean controlsShown = true;
	/**
	 * Chosen from the category in onCreate and joined with the file extension in
	 * setAvTransportUri.
	 */
	private String mimePrefix = IMAGE_MIME_PREFIX;
	String category = "";
	/**
	 * Index into playList of the current item.
	 */
	int position = 0;
	/**
	 * Per-instance single thread for connecting and slideshow toggling, so those tasks run in
	 * order off the UI thread.
	 */
	private ExecutorService workExecutor = Executors.newSingleThreadExecutor();

	private ServiceConnection upnpConnection = new UpnpServiceConnection(this);
	/**
	 * lock clears unlocked; unlock sets it and wakes any thread waiting on this object.
	 */
	Object lockObject = new Object();
	volatile boolean unlocked = true;
	volatile boolean active = true;

	/**
	 * With zero or several selected devices it posts a UI task and stops. Otherwise, for the
	 * player type it shows only a message. For MediaRenderer it caches both services, shows the
	 * panel and queues ConnectRendererTask with the URL on workExecutor. Any other type does
	 * nothing.
	 */
	private void showRemoteDevice(String text) {
		
		HashSet<Device> devices = DlnaManager.getDlnaDevicesSet();
		if(devices.size()!=1) {
			runOnUiThread(new ShowMultipleDevicesTask(this));
			return;
		}
		for (Device device : devices) {
			String deviceId = device.getIdentity().getUdn().getIdentifierString();
			String deviceType = device.getType().getType();
			DeviceDetails details = device.getDetails();
			String mfg = details.getManufacturerDetails().getManufacturer();
			String friendlyName = details.getFriendlyName();
			if ("ObviVexTVPlayer".equals(deviceType)) {
				playlistView.setVisibility(View.VISIBLE);
				Toast toast = Toast.makeText(activity, "远端VistaBox(..)服务不支持本地推送，请选择其他服务", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
			if ("MediaRenderer".equals(deviceType)) {
				avTransportService = device.findService(avTransportId);
				renderingService = device.findService(renderingControlId);
				if (localPanel != null) {
					localPanel.setVisibility(View.VISIBLE);
				}
				if (statusText != null) {
					if (avTransportService != null) {
						String name = avTransportService.getDevice().getDetails().getFriendlyName();
						// The status line is only set when the device offers AVTransport.
						statusText.setText(name + "等待中...");
					}
				}
				workExecutor.execute(new ConnectRendererTask(this,text));
			} 
		}

	}

	/**
	 * Returns false when no AVTransport service is cached; otherwise compares the device's
	 * manufacturer with a fixed name.
	 */
	private boolean isVstartekDevice() {
		if (avTransportService == null)
			return false;
		Device device = avTransportService.getDevice();
		String type = device.getType().getType();
		DeviceDetails details = device.getDetails();
		String mfg = details.getManufacturerDetails().getManufacturer();
		return "Vstartek".equals(mfg);
	}

	/**
	 * Unlike the other control methods, it does not call refreshServices first, so it acts on
	 * whatever service is cached.
	 */
	private void fetchMediaInfo() {
		if (avTransportService == null)
			return;
		Action action = avTransportService.getAction("GetMediaInfo");
		if (action == null) {
			disconnectDevice();
		} else {
			GetMediaInfoAction setAVTransportURIAction = new GetMediaInfoAction(this, avTransportService);
			upnpService.getControlPoint().execute(setAVTransportURIAction);
		}
	}

	void loadDevices() {
		executor.execute(new LoadDevicesTask(this));
	}

	/**
	 * Synchronized on the activity, like fetchPositionInfo. With exactly one selected device, both
	 * fields take that device's services; findService gives null when the device lacks one. With
	 * zero or two devices, both become null and every control action that follows returns early.
	 */
	synchronized final void refreshServices() {
		HashSet<Device> devices = DlnaManager.getDlnaDevicesSet();
		if(devices.size()==1) {
			for (Device device : devices) {
				avTransportService = device.findService(avTransportId);
				renderingService = device.findService(renderingControlId);
			}
		} else {
			avTransportService = null;
			renderingService = null;
		}
	}

	/**
	 * Clears every selected device and removes this one from the registry. If the removal
	 * succeeded, it searches for the same UDN so the device can be found again.
	 */
	final void disconnectDevice() {
		DlnaManager.removeAllDlnaDevices();
		boolean removed = upnpService.getRegistry().removeDevice(avTransportService.getDevice().getIdentity().getUdn());
		if (removed) {
			upnpService.getControlPoint().search(new UDNHeader(avTransportService.getDevice().getIdentity().getUdn()));
		}
		// Cleared so later calls do not act on the dropped device; because DlnaManager is now
		// empty, refreshServices will also keep both fields null.
		avTransportService = null;
	}

	synchronized final void fetchPositionInfo() {
		refreshServices();
		if (avTransportService == null)
			return;
		Action action = avTransportService.getAction("GetPositionInfo");
		if (action == null) {
			disconnectDevice();
		} else {
			GetPositionInfoAction setAVTransportURIAction = new GetPositionInfoAction(this, avTransportService);
			upnpService.getControlPoint().execute(setAVTransportURIAction);
		}
	}

	/**
	 * With no rendering service it only makes sure a toast object exists and sends nothing.
	 */
	private void toggleMute() {
		refreshServices();
		if (renderingService == null) {
			if (toast == null)
				toast = new Toast(activity.getApplicationContext());
		} else {
			Action action = renderingService.getAction("GetMute");
			if (action == null) {
				disconnectDevice();
			} else {
				GetMuteAction setAVTransportURIAction = new GetMuteAction(this, renderingService);
				upnpService.getControlPoint().execute(setAVTransportURIAction);
			}
		}
	}

	/**
	 * Also called from onDestroy, so leaving the screen asks the device to stop.
	 */
	final void stopPlayback() {
		refreshServices();
		if (avTransportService == null)
			return;
		Action action = avTransportService.getAction("Stop");
		if (action == null) {
			disconnectDevice();
		} else {
			StopAction setAVTransportURIAction = new StopAction(this, avTransportService);
			upnpService.getControlPoint().execute(setAVTransportURIAction);
		}
	}

	private void fetchTransportInfo() {
		refreshServices();
		if (avTransportService == null)
			return;

		Action action = avTransportService.getAction("GetTransportInfo");
		if (action == null) {
			disconnectDevice();
		} else {
			GetTransportInfoAction setAVTransportURIAction = new GetTransportInfoAction(this, avTransportService);
			upnpService.getControlPoint().execute(setAVTransportURIAction);
		}
	}

	/**
	 * Posts its toast through runOnUiThread, so it can be called from a worker thread. It checks
	 * that Stop exists before queuing StopAndPlayAction with the given uri.
	 */
	final void stopAndPlay(String uri) {
		refreshServices();
		if (avTransportService == null) {
			runOnUiThread(new ShowNoDeviceToast(this));
		} else if (avTransportService != null) {
			Action action = avTransportService.getAction("Stop");
			if (action == null) {
				disconnectDevice();
			} else {
				StopAndPlayAction setAVTransportURIAction = new StopAndPlayAction(this, avTransportService, uri);
				upnpService.getControlPoint().execute(setAVTransportURIAction);
			}
		}
	}

	final void setAvTransportUri(String resourceUrl) {
		try {
			// A null or empty URL shows a message instead of contacting the device.
			if (resourceUrl != null && !"".equals(resourceUrl)) {
				if (avTransportService != null) {
					Action action = avTransportService.getAction("SetAVTransportURI");
					if (action == null) {
						disconnectDevice();
						// PUSH_FAILED tells the handler that the push could not start.
						handler.sendEmptyMessage(SlideshowHandler.PUSH_FAILED);
					} else {
						// Example: prefix "video/" and URL ending "clip.mp4" give "video/mp4".
						String mimeType = mimePrefix + resourceUrl.substring(resourceUrl.lastIndexOf(".") + 1);
						String metadata;
						try {
							// Metadata is the DIDL XML of didlContent. If generating it fails, the
							// same prefix-plus-extension string is sent in its place.
							metadata = new DIDLParser().generate(didlContent);

						} catch (Exception e) {
							e.printStackTrace();
							metadata = mimePrefix + resourceUrl.substring(resourceUrl.lastIndexOf(".") + 1);
						}

						SetAvTransportUriAction setAVTransportURIAction = new SetAvTransportUriAction(this, avTransportService, resourceUrl, metadata);
						upnpService.getControlPoint().execute(setAVTransportURIAction);
					}
				}
			} else {
				if (toast == null)
					toast = new Toast(activity.getApplicationContext());
				UIController.TextShow(toast, activity.getApplicationContext(), "该视频无法播放", Gravity.TOP, 0, Color.GREEN);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void lock() {
		unlocked = false;
	}

	/**
	 * Factory for the ImageSwitcher's child views: each one starts as the frame placeholder on
	 * black, cropped to fill its parent.
	 */
	@Override
	public View makeView() {
		ImageView i = new ImageView(this);
		i.setBackgroundColor(Color.BLACK);
		i.setImageResource(R.drawable.frame_video_item);
		i.setScaleType(ImageView.ScaleType.CENTER_CROP);
		i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return i;
	}

	/**
	 * The first back press hides the local panel; only when the panel is not showing does the
	 * activity close.
	 */
	@Override
	public void onBackPressed() {
		if (localPanel != null && localPanel.isShown()) {
			localPanel.setVisibility(View.GONE);
			controlsShown = false;
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Prev and next move the position by one and reuse onItemClick; at either end they only show a
	 * centered toast. localPanel is also registered here, but no case handles its id, so its
	 * clicks do nothing.
	 */
	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.prev:
			if (position > 0) {
				position--;
				onItemClick(null, null, position, 0L);
			} else {
				if (toast == null)
					toast = new Toast(getApplicationContext());
				UIController.centerToast(toast, this, "已是第一项");
			}
			break;
		case R.id.stop_play:
			workExecutor.execute(new ToggleSlideshowTask(this));
			break;
		case R.id.next:
			// Example: with 5 items, next works up to position 4 and shows the last-item toast
			// after that.
			if (position < playList.getCount() - 1) {
				position++;
				onItemClick(null, null, position, 0L);
			} else {
				if (toast == null)
					toast = new Toast(getApplicationContext());
				UIController.centerToast(toast, this, "已是最后一项");
			}
			break;
		case R.id.modePlay:
			// For images, the mode button flips auto-advance: turning it off clears the handler's
			// pending messages, and turning it on calls handler.sleep.
			if ("Images".equals(category)) {
				if (autoPlaying) {
					autoPlaying = false;
					handler.removeMessages();
					if (toast == null)
						toast = new Toast(getApplicationContext());
					UIController.centerToast(toast, this, "取消自动播放");
				} else {
					autoPlaying = true;
					handler.sleep();
					if (toast == null)
						toast = new Toast(getApplicationContext());
					UIController.centerToast(toast, this, "自动播放下一项");
				}
			} else {
				// For other categories it sends GetTransportInfo, the same steps as
				// fetchTransportInfo.
				refreshServices();
				if (avTransportService == null)
					return;
				Action action = avTransportService.getAction("GetTransportInfo");
				if (action == null) {
					disconnectDevice();
				} else {
					GetTransportInfoAction setAVTransportURIAction = new GetTransportInfoAction(this, avTransportService);
					upnpService.getControlPoint().execute(setAVTransportURIAction);
				}
			}
			break;
		}
	}

	/**
	 * The steps run in order: the handler exists before the adapter that takes it, the category is
	 * read before the mime prefix and layout depend on it, the header row is added before
	 * setAdapter, and the service is bound last.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ly_dlna);
		activity = this;
		toast = new Toast(getApplicationContext());

		// Reloads the static cache every time the activity is created.
		dbHelper = new SQLiteUtil(getApplicationContext());
		savedDevices = dbHelper.searceDevicesFromDatabase();

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		handler = new SlideshowHandler(this);
		deviceAdapter = new DeviceAdapter(getApplicationContext(), handler, false);

		gestureDetector = new GestureDetector(this);
		
		Intent intent = getIntent();
		category = intent.getStringExtra("category");
		// Starts at 0 when the intent has no position.
		position = intent.getIntExtra("picPosition", 0);
		resourceName = intent.getStringExtra("Resource");
		
		playList = MediaplayerService.getInstance().getPlayList();
		
		imageSwitcher = (ImageSwitcher) findViewById(R.id.image_view);
		titleText = (TextView) findViewById(R.id.title);

		backButton = (Button) findViewById(R.id.btn_back);
		playlistView = (ListView) findViewById(R.id.list);
		refreshButton = (Button) findViewById(R.id.refresh);
		controlBar = (RelativeLayout) findViewById(R.id.bar);
		progressBar = (SeekBar) findViewById(R.id.progressBar);
		currentTimeText = (TextView) findViewById(R.id.current);
		durationText = (TextView) findViewById(R.id.duration);
		prevButton = (Button) findViewById(R.id.prev);
		modeButton = (Button) findViewById(R.id.modePlay);
		nextButton = (Button) findViewById(R.id.next);
		stopButton = (Button) findViewById(R.id.stop_play);
		localPanel = (LinearLayout) findViewById(R.id.localPanel);
		statusText = (TextView) findViewById(R.id.status);

		// The list height is the screen width minus 40 pixels; for example, 1080 wide gives 1040
		// tall.
		playlistView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (dm.widthPixels - 40)));

		imageSwitcher.setFactory(this);
		imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
		imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));

		prevButton.setOnClickListener(this);
		modeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		localPanel.setOnClickListener(this);
		
		backButton.setOnClickListener(new BackClickListener(this));
		refreshButton.setOnClickListener(new RefreshClickListener(this));

		playlistView.setOnItemClickListener(new PlaylistItemClickListener(this));
		progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));

		if ("Images".equals(category)) {
			mimePrefix = IMAGE_MIME_PREFIX;
			controlBar.setVisibility(View.GONE);
			stopButton.setVisibility(View.GONE);
			modeButton.setText("自动播放/暂停");
		} else {
			// Audio and video get matching prefixes and a control bar with a local-player header
			// row; any other category uses a wildcard prefix.
			if ("Musics".equals(category)) {
				mimePrefix = AUDIO_MIME_PREFIX;
			} else if ("Videos".equals(category)) {
				mimePrefix = VIDEO_MIME_PREFIX;
			} else {
				mimePrefix = "*/*";
			}
			controlBar.setVisibility(View.VISIBLE);
			LinearLayout localPlayerHeader = new LinearLayout(this);
			localPlayerHeader.setOrientation(LinearLayout.HORIZONTAL);
			localPlayerHeader.setGravity(Gravity.CENTER_VERTICAL);
			ImageView iconMobile = new ImageView(this);
			iconMobile.setImageResource(R.drawable.phone);
			localPlayerHeader.addView(iconMobile, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			TextView playerText = new TextView(this);
			playerText.setText("本地播放器");
			playerText.setTextSize(24.0f);
			localPlayerHeader.addView(playerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			playlistView.addHeaderView(localPlayerHeader);
			localPlayerHeader.setOnClickListener(new LocalPlayerClickListener(this));
		}

		playlistView.setAdapter(deviceAdapter);

		// Bound through the application context, which is also the context that unbinds in
		// onDestroy.
		getApplicationContext().bindService(new Intent(this, ObviVexTVUpnpService.class), upnpConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared early so running background tasks can see the activity is going away. The
		// listener is only removed when the service connected.
		active = false;
		if (upnpService != null) {
			upnpService.getRegistry().removeListener(registryListener);
		}
		stopPlayback();
		getApplicationContext().unbindService(upnpConnection);
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	/**
	 * A horizontal swipe of more than 160 pixels changes item. For example, from x=500 to x=300
	 * the difference is 200, so it moves to the next item. Shorter or vertical swipes return
	 * false.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if ((e1.getX() - e2.getX()) > 160) {
			if (position < playList.getCount() - 1) {
				position++;
				onItemClick(null, null, position, 0L);
				return true;
			} else {
				if (toast == null)
					toast = new Toast(getApplicationContext());
				UIController.centerToast(toast, this, "已是最后一项");
			}
		} else if ((e1.getX() - e2.getX()) < -160) {
			if (position > 0) {
				position--;
				onItemClick(null, null, position, 0L);
				return true;
			} else {
				if (toast == null)
					toast = new Toast(getApplicationContext());
				UIController.centerToast(toast, this, "已是第一项");
			}
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long rowId) {
		// Passing the count wraps to the start: with 5 items, pos 5 becomes 0.
		position = pos;
		if (position == playList.getCount()) {
			position = 0;
		}
		ContentItem contentItem = playList.getContentItem(position);
		Item item = contentItem.getItem();
		didlContent = new DIDLContent();
		didlContent.addItem(item);

		String itemResource = item.getFirstResource().getValue();
		// When album art is present, it replaces only the preview image; the pushed URL stays the
		// first resource.
		URI albumArtURI = item.getFirstPropertyValue(DIDLObject.Property.UPNP.ALBUM_ART_URI.class);
		if (albumArtURI != null) {
			itemResource = albumArtURI.toString();
		}
		currentResourceUrl = item.getFirstResource().getValue();

		ContentResolver resolver = activity.getContentResolver();
		String str = contentItem.getItem().getId();
		
		long id = -1;
		try {
			// Parses the number between the last '-' and the last '.'; for example, "x-123.jpg"
			// gives 123. If no '.' is found, substring throws and the parse fails.
			id = Long.parseLong(str.substring(str.lastIndexOf("-") + 1, str.lastIndexOf(".")));
		} catch (Exception e) {
			// no media store id in the item id; id stays -1
		}
		
		titleText.setText(item.getTitle());
		
		imageSwitcher.setTag(itemResource);
		ImageSwitcherCallbackImpl callbackImpl = new ImageSwitcherCallbackImpl(imageSwitcher);
		// A positive id lets the thumbnail generator work from the content resolver. Otherwise it
		// works from the resource directly, and a null or recycled bitmap falls back to the frame
		// placeholder.
		if (id > 0) {
			if ("Images".equals(category)) {
				ThumbnailGenerator.getInstance().returnThumbImage(resolver, id, pos, itemResource, callbackImpl);
			} else if ("Videos".equals(category)) {
				ThumbnailGenerator.getInstance().returnVideoImage(resolver, id, pos, itemResource, callbackImpl);
			} else {
				imageSwitcher.setImageResource(R.drawable.frame_video_item);
			}
		} else {
			Bitmap source = null;
			if ("Images".equals(category)) {
				source = ThumbnailGenerator.getInstance().returnSwitcherBitMap(itemResource, callbackImpl);
			} else if ("Videos".equals(category)) {
				source = ThumbnailGenerator.getInstance().returnVideoBitMap(this, itemResource, callbackImpl);
			}
			if (source != null && !source.isRecycled())
				imageSwitcher.setImageDrawable(new BitmapDrawable(source));
			else
				imageSwitcher.setImageResource(R.drawable.frame_video_item);
		}

		// The push starts only after the title and preview are set.
		showRemoteDevice(currentResourceUrl);

	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		controlsShown = false;
		if (handler != null) {
			// Dropping pending messages keeps the slideshow from advancing while the screen is
			// hidden.
			handler.removeMessages();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume starts a new thread for ResumeTask.
		new Thread(new ResumeTask(this)).start();
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch is handed to the gesture detector; of its callbacks, only a long enough
		// fling acts.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * The flag is set before notifyAll so woken threads see it as true; notifyAll needs the
	 * monitor, hence the synchronized block.
	 */
	public void unlock() {
		unlocked = true;
		synchronized (lockObject) {
			lockObject.notifyAll();
		}
	}

}
