/*
 * Walks a UPnP media server's ContentDirectory tree and gathers its images, music and video.
 * startBrowse lists root container "0" through RootBrowseListener, which picks the top image,
 * music and video folders by title and starts the matching browse. Each listener then requests its
 * subfolders through browseImages, browseMusic or browseVideo. The listeners share this object's
 * maps, lists and parentId/folderTitle fields, and the image, music and video listeners lock on it
 * while changing them. Every request goes through executeBrowse, which needs the device and
 * control point given to the constructor.
 */
package com.syvorix.browse;

import com.syvorix.media.model.MediaItem;
import com.syvorix.media.model.MusicItem;
import com.syvorix.discovery.callback.BrowseCallback;
import com.syvorix.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceType;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.SortCriterion;

public class BrowseController {
	
	private static final String IMAGE_KEY = "IMAGE";
	private static final String VIDEO_KEY = "VIDEO";
	private static final String MUSIC_KEY = "MUSIC";
	
	/**
	 * Maps "IMAGE", "MUSIC" or "VIDEO" to the id of the top container RootBrowseListener chose for
	 * that kind; a later match replaces the earlier id.
	 */
	HashMap<String, String> folderIds = new HashMap<String, String>();
	private HashMap<String, DIDLObject> itemCache = new HashMap<String, DIDLObject>();

	/** 文件夹id对应的图片文件夹title */
	Map<String, String> folderTitles = new HashMap<String, String>();

	/** 图片组，key:图片对应的组名 ； value:该组所有图片路径 */
	HashMap<String, List<String>> picGroups = new HashMap<String, List<String>>();

	   //图片文件夹ID，去重
    List<String> imageFolderIds = new ArrayList<String>();
    
    //音乐文件夹ID，去重
    List<String> musicFolderIds = new ArrayList<String>();
    
    //视频文件夹ID，去重
    List<String> videoFolderIds = new ArrayList<String>();

	private BrowseCallback rootCallback = new RootBrowseListener(this);
    /**
     * Scratch values written by ImageBrowseListener for each image: the image's parent container
     * id and that container's title from folderTitles.
     */
    String parentId = null;
	String folderTitle = null;
    
	/** 根据文件夹名称存放图片 */
	private BrowseCallback imageCallback = new ImageBrowseListener(this);
	
	/**
	 * Grows across all music replies; MusicBrowseListener skips titles already in it and hands
	 * this same list to MediaStore2 each time.
	 */
	List<MusicItem> musicList = new ArrayList<MusicItem>();
    private BrowseCallback musicCallback = new MusicBrowseListener(this);
    
	List<MediaItem> videoList = new ArrayList<MediaItem>();
    private BrowseCallback videoCallback = new VideoBrowseListener(this);

	public Device mdevice;
	ControlPoint controlPoint;
	
	/**
	 * Either argument may be null; startBrowse checks both before sending anything.
	 */
	public BrowseController(Device device, ControlPoint controlPoint) {
		this.mdevice = device;
		this.controlPoint = controlPoint;
	}

	/**
	 * Page sizes differ by kind (40 images, 60 tracks, 20 videos), and only the first page of a
	 * container, starting at index 0, is requested; a null id sends nothing.
	 */
	final void browseImages(String containerId) {
		if (containerId != null) {
			browse(containerId, 0, 40, this.imageCallback);
		}
	}

	private void browse(String containerId, int i, int j,
			BrowseCallback callback) {
		this.executeBrowse(containerId,
				i, j, callback);
	}

	final void browseMusic(String containerId) {
		if (containerId != null) {
			browse(containerId, 0, 60, this.musicCallback);
		}
	}

	final void browseVideo(String containerId) {
		if (containerId != null) {
			browse(containerId, 0, 20, this.videoCallback);
		}
	}


	/**
	 * Hands one Browse request to the control point, and the reply comes back in
	 * BrowseTask.received. It asks for count + 1 children sorted by ascending dc:title so
	 * BrowseTask can trim back to count, e.g. count 40 requests 41.
	 */
	public void executeBrowse(String containerID, int first,
			int count, BrowseCallback callback) {
		// If the device offers no ContentDirectory service, only a log line results and the
		// callback is never called.
		Service contentDirectoryservice = mdevice.findService(new ServiceType("schemas-upnp-org", "ContentDirectory"));// ContentDirectory
		
		if (contentDirectoryservice != null) {
			// 构造Browse对象 ，一个客户端与服务器端动作的封装
			BrowseTask mBrowseAction = new BrowseTask(this,
					contentDirectoryservice, containerID,
					BrowseFlag.DIRECT_CHILDREN, "*", (long) first, (long) (count + 1),
							new SortCriterion[] { new SortCriterion(true,
									"dc:title") }, count, callback);
			// 通过ControlPoint执行
			controlPoint.execute(mBrowseAction);
		} else {
			LogUtil.log("contentDirectoryService IS NULL");
		}
	}

	public void startBrowse() {
		if(controlPoint == null){
			LogUtil.log("==executeBrowse m_controlPoint is null==");
		}else if(mdevice == null){
			LogUtil.log("==executeBrowse mdevice is null==");
		}else{
			// Lists at most 60 direct children of root container "0".
			executeBrowse("0", 0, 60, rootCallback);
		}
	}
}
