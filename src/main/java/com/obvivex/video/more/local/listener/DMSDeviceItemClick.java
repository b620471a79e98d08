/*
 * Responds to a tap in the device menu by selecting that UPnP device and browsing its content.
 * onItemClick records the device and tells the callback whether it is local or remote. It then
 * sets the device as the current DMS and browses root container "0". Later browses go through
 * browse, which relies on the recorded device. Four BrowseCallback instances receive the results:
 * root, folder, music and video. Static helpers read an item's first resource, parse durations and
 * check titles; the is* methods classify UPnP classes against string-array resources.
 */
package com.obvivex.video.more.local.listener;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.dms.DeviceItem;
import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.dlna.files.node.PictureItem;
import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.more.local.LocalActivity;
import com.obvivex.video.more.local.LocalActivity$DeviceClickCallBack;
import com.obvivex.video.more.local.LocalActivity$UpnpProcessorImpl;
import com.obvivex.video.more.local.LocalMenuAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceType;
import org.teleal.cling.model.types.UDN;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.SortCriterion;
import org.teleal.cling.support.model.item.Item;

public class DMSDeviceItemClick implements AdapterView.OnItemClickListener {

	private Context context;
	private LocalMenuAdapter menuAdapter;
	private static final String TYPE_IMAGE = "IMAGE";
	private static final String TYPE_VIDEO = "VIDEO";
	private static final String TYPE_MUSIC = "MUSIC";
	private AndroidUpnpService upnpService;
	private LocalActivity$DeviceClickCallBack deviceClickCallback;
	String containerId;
	/**
	 * Package-visible so the callback classes, each built with this object, can reach these
	 * collections.
	 */
	HashMap<String, String> urlMap = new HashMap<String, String>();
	List<String> folderIds = new ArrayList<String>();

	private List<String> musicTitles = new ArrayList<String>();
	private List<String> videoTitles = new ArrayList<String>();
	List<Item> items = new ArrayList<Item>();
	List<MusicItem> musics = new ArrayList<MusicItem>();
	List<Item> itemList = new ArrayList<Item>();
	List<VideoItem> videos = new ArrayList<VideoItem>();
	List<PictureItem> pictures = new ArrayList<PictureItem>();
	private Device selectedDevice;

	private BrowseCallback rootCallback = new RootBrowseCallback(this);

	private BrowseCallback containerCallback = new ContainerBrowseCallback(
			this);

	BrowseCallback musicCallback = new MusicBrowseCallback(this);
	BrowseCallback videoCallback = new VideoBrowseCallback(this);

	public DMSDeviceItemClick(Context context, LocalMenuAdapter menuAdapter,
			AndroidUpnpService upnpService,
			LocalActivity$DeviceClickCallBack deviceClickCallback) {
		super();
		this.context = context;
		this.menuAdapter = menuAdapter;
		this.upnpService = upnpService;
		this.deviceClickCallback = deviceClickCallback;
	}

	/**
	 * Browses the device picked in onItemClick through the static LocalActivity.upnpService
	 * control point rather than the upnpService field. Calling it before any click passes a null
	 * device.
	 */
	final void browse(String containerId, BrowseCallback browseCallback) {

		browseDevice(containerId, selectedDevice,
				LocalActivity.upnpService.getControlPoint(), browseCallback);

	}

	private void browseDevice(String containerId, Device device,
			ControlPoint controlPoint, BrowseCallback browseCallback) {
		Service service = device.findService(new ServiceType("schemas-upnp-org",
				"ContentDirectory"));

		// A device without a ContentDirectory service gets no browse, so the callback is never
		// invoked.
		if (service != null) {
			// Lists all direct children (a requested count of 0 asks for all) with all
			// properties, sorted by dc:title in ascending order.
			controlPoint.execute(new BrowseAction(this,
					service, containerId, BrowseFlag.DIRECT_CHILDREN, "*",
					Long.valueOf(0L), new SortCriterion[] { new SortCriterion(
							true, "dc:title") }, browseCallback));
		}
	}

	private void openContainer(String containerId) {

		browseFolder(containerId);

	}

	/**
	 * A null id is ignored; otherwise the container's children go to containerCallback.
	 */
	final void browseFolder(String containerId) {
		if (containerId != null) {
			System.out.println("The container start broese!!");
			browse(containerId, containerCallback);

		}

	}

	/**
	 * Exact, case-sensitive title match; a null list counts as no match.
	 */
	static boolean containsMusicTitle(List<MusicItem> items,
			String title) {
		if (items != null) {
			for (MusicItem item : items) {
				if (title.equals(item.getTitle())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same pattern as browseFolder, but results go to videoCallback.
	 */
	private void browseVideos(String containerId) {

		if (containerId != null) {
			browse(containerId, videoCallback);
		}

	}

	static boolean containsVideoTitle(List<VideoItem> items,
			String title) {
		if (items != null) {
			for (VideoItem item : items) {
				if (title.equals(item.getTitle())) {
					return true;
				}
			}
		}
		return false;

	}

	private void browseMusic(String containerId) {

		if (containerId != null) {

			browse(containerId, musicCallback);

		}
	}

	// parses "h:m:s", "m:s" or "s" (fraction dropped) into seconds
	static Long parseDuration(String duration) {
		long result = 0;
		// Only the part after the last "." is removed, so "1:02:03.500" becomes "1:02:03" and
		// gives 3600 + 120 + 3 = 3723. Input with more than three fields returns 0, and a
		// non-numeric field makes Long.parseLong throw NumberFormatException.
		if (duration != null && (duration.lastIndexOf(".") != -1)) {
			duration = duration.substring(0, duration.lastIndexOf("."));
		}
		String strw[] = duration.split(":");
		if (strw.length == 3) {
			result = Long.parseLong(strw[0]) * 3600
					+ Long.parseLong(strw[1]) * 60 + Long.parseLong(strw[2]);

		} else if (strw.length == 2) {
			result = Long.parseLong(strw[0]) * 60 + Long.parseLong(strw[1]);

		} else if (strw.length == 1) {

			result = Long.parseLong(strw[0]);
		}

		return result;
	}

	/**
	 * Only the first resource is read; an item with no resources yields an empty string.
	 */
	public static String getDurationFrom(Item item) {
		List<Res> res = item.getResources();
		if (res.isEmpty()) {
			return "";
		} else {
			return res.get(0).getDuration();
		}

	}

	/**
	 * Same rule as getDurationFrom, returning the first resource's URL value.
	 */
	public static String getUrlFrom(Item item) {
		List<Res> res = item.getResources();
		if (res.isEmpty()) {
			return "";

		}
		return res.get(0).getValue();
	}

	/**
	 * Reloads the image_types array on every call and matches ignoring case; isMusic and isVideo
	 * differ only in the array they read.
	 */
	public boolean isImage(String objectClass) {

		String[] imageTypes = context.getResources().getStringArray(
				R.array.image_types);

		boolean flag = false;
		for (String type : imageTypes) {

			if (type.equalsIgnoreCase(objectClass)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	public boolean isMusic(String objectClass) {
		String[] musicTypes = context.getResources().getStringArray(
				R.array.music_types);
		boolean flag = false;
		for (String type : musicTypes) {

			if (type.equalsIgnoreCase(objectClass)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	public boolean isVideo(String objectClass) {

		String[] videoTypes = context.getResources().getStringArray(
				R.array.video_types);
		boolean flag = false;
		for (String type : videoTypes) {

			if (type.equalsIgnoreCase(objectClass)) {
				flag = true;
				break;
			}

		}
		return flag;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Records the device first, since later browse calls depend on selectedDevice.
		DeviceItem item = menuAdapter.getItem(position);
		selectedDevice = item.getDevice();
		System.out.println("This is device for DMS:" + item.getDevice());
		// A Cling LocalDevice is hosted by this phone's own UPnP stack, so it takes the
		// LocalDevice callback path; any other device goes to DmsDevice.
		if (item.getDevice() instanceof LocalDevice) {
			deviceClickCallback.LocalDevice(position);
		} else {
			deviceClickCallback.DmsDevice(position);
		}
		UDN currentDMS = item.getDevice().getIdentity().getUdn();
		LocalActivity$UpnpProcessorImpl.getSington().setCurrentDMS(currentDMS);
		menuAdapter.notifyDataSetChanged();
		// "0" is the ContentDirectory root container id; the results go to rootCallback.
		browseDevice("0", item.getDevice(), LocalActivity.upnpService
				.getControlPoint(), rootCallback);


	}

}
