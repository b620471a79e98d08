/*
 * Holds app-wide state in public static fields and wraps SharedPreferences for a few stored
 * strings. The static fields act as memory shared between screens and components. For example,
 * ConnectivityReceiver writes isWConnected and isMConnected on each connectivity broadcast, and
 * WifiUtil reads them back. Each set/get pair uses its own preferences file and key. Every getter
 * returns an empty string when nothing was stored. Writes use commit(), which saves on the calling
 * thread before returning.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.download.kanke.bean.DownloadInfo;
import com.obvivex.video.entities.lib.ChannelListPageInfo;
import com.obvivex.video.entities.lib.KeyValueInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPagedList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.teleal.cling.model.meta.Device;

/**
 * 配置相关的
 * 
 * 
 */
public class AppPreferences {
	public static Device dlnaDevice;// 是否连接了dlna设备，如果连接了，set这个static变量
	public static String colorString = "#1786ff";
	public static boolean flag = false;
	public static boolean onDestroy = true;
    /**
     * Starts null, unlike the caches below, which are created at load time; code that reads it
     * before it is assigned gets null.
     */
    public static ArrayList<VideoItem2> list = null;
    /**
     * Set on every broadcast ConnectivityReceiver receives and returned by
     * WifiUtil.isWifiConnected; it stays false until the first broadcast.
     */
    public static boolean isWConnected=false;
    /**
     * Set by ConnectivityReceiver alongside isWConnected and returned by
     * WifiUtil.isMobileConnected; it stays false until the first broadcast.
     */
    public static boolean isMConnected =false;
    public static String path ="/mnt/sdcard/";
    public static String isRemoteFlag="";
    public static String isPlay="";
    /**
     * Starts null, so readers must check it before use.
     */
    public static ArrayList<DownloadInfo> downLoadVideoInfosLists = null;
	
	// 视频基本信息详情页面信息用到
	public static VideoBaseInfo videoBaseInfo = null;
	public static VideoDetailInfo videoDetailInfo = null;
	public static ChannelListPageInfo mChannelClassifyEpgInfo;// 当前频道信息

	public static String source = "";// 号源地址
	public static String subTitle = "";// 视频剧集编号
	// 收藏
	
	public static String fetrueVideoType = "";
	public static String fetrueTags = "";
	public static String fetrueUrl = "";
	public static boolean isVideoPlay=true;
	public static int fetrueUrlid = 0;
	// 用户信息缓存
	public static HashMap<String, UserInfo> userInfoCache = new HashMap<String, UserInfo>();
	// 系统所有API定义串
	public static ArrayList<KeyValueInfo> appUrlInfos = new ArrayList<KeyValueInfo>();

	// 系列首页视频缓存
	public static HashMap<String, VideoBasePageInfo> mHomeVideoHaspMap = new HashMap<String, VideoBasePageInfo>();

	// 首页在线播放的缓存
	public static ArrayList<OnlineVideoInfo> homeOnlineInfo = new ArrayList<OnlineVideoInfo>();
	
	
	// 电台 影院 调度 
	public static HashMap<String, VideoPagedList> radioMusicInfo = new HashMap<String, VideoPagedList>();
	
	// 电视剧详情页面 相关剧集的详情 缓存
	public static HashMap<String, VideoDetailResourcePageInfo> hashMapDramaPageInfo = new HashMap<String, VideoDetailResourcePageInfo>();
	
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards; every field
	 * shown is static, so the instance holds no state of its own.
	 */
	public static AppPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new AppPreferences();
		}
		return instance;
	}

	private static AppPreferences instance;

	/**
	 * Fixed pool of 5 threads shared by the whole app: at most 5 submitted tasks run at once, and
	 * later ones wait in the queue.
	 */
	public static ExecutorService FULL_TASK_EXECUTOR = Executors
			.newFixedThreadPool(5);
    /**
     * 存储配置信息
     * @param context
     * @param mUuid
     */
	public static void setSoftSharedPreferences(Context context, String mUuid) {
		// Stores mUuid under key "soft" in the file "soft"; getSoftSharedPreferences reads the
		// same file and key back.
		SharedPreferences.Editor editor = context
				.getSharedPreferences("soft", Context.MODE_APPEND)
				.edit();
		editor.putString("soft", mUuid);
		// commit() saves synchronously and returns whether it succeeded; that result is ignored
		// here and in the other setters.
		editor.commit();
	}
    /**
     * 获取配置信息
     * @param context
     * @return
     */
	public static String getSoftSharedPreferences(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("soft",
				Context.MODE_APPEND);
		// Returns "" if setSoftSharedPreferences has never been called.
		return preferences.getString("soft", "");
	}
	
    /**
     * 存储dlna设备的uuid
     * @param context
     * @param mUuid
     */
	public static void setUUIdSharedPreferences(Context context, String mUuid) {
		// File "DlnaDeviceUUid", key "uuid"; getUUIdSharedPreferences must use the same pair to
		// find the value.
		SharedPreferences.Editor editor = context
				.getSharedPreferences("DlnaDeviceUUid", Context.MODE_APPEND)
				.edit();
		editor.putString("uuid", mUuid);
		editor.commit();
	}
    /**
     * 获取dlna设备的uuid
     * @param context
     * @return
     */
	public static String getUUIdSharedPreferences(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("DlnaDeviceUUid",
				Context.MODE_APPEND);
		return preferences.getString("uuid", "");
	}
	

	
	/** 保存设备key值 */
	public static void setSharedPreferences(Context context, String key,
			String value) {
		// Stores any key in the private file "RayArrayingSharedPreferences"; only
		// getSharedPreferences reads that file.
		SharedPreferences.Editor editor = context
				.getSharedPreferences("RayArrayingSharedPreferences",
						Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	/**
	 * Stores under key "bg" in the file "bg"; getBgSharedPreferences returns "" until this has run
	 * once.
	 */
	public static void setBgSharedPreferences(Context context,String bg) {
		SharedPreferences.Editor editor = context
				.getSharedPreferences("bg",
						Context.MODE_APPEND).edit();
		editor.putString("bg", bg);
		editor.commit();
	}
	
	public static String getBgSharedPreferences(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("bg",
				Context.MODE_APPEND);
		return preferences.getString("bg", "");
	}

	/** 获取设备key值 */
	public static String getSharedPreferences(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(
				"RayArrayingSharedPreferences", Context.MODE_PRIVATE);
		return preferences.getString(key, "");
	}
	
	/**
	 * Uses a different file from setSharedPreferences, so keys do not cross over: after
	 * setAppendSharedPreferences(ctx, "k", "v"), getSharedPreferences(ctx, "k") still returns "".
	 */
	public static void setAppendSharedPreferences(Context context, String key,
			String value) {
		SharedPreferences.Editor editor = context
				.getSharedPreferences("RayArrayingAppendSharedPreferences",
						Context.MODE_APPEND).edit();
		editor.putString(key, value);
		editor.commit();
	}

	/** 获取设备key值 */
	public static String getAppendSharedPreferences(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(
				"RayArrayingAppendSharedPreferences",
				Context.MODE_APPEND);
		return preferences.getString(key, "");
	}
	
	/** 保存设备key值 */
	public static void setSharedDevicePreferences(Context context, String key,
			Device value) {
		// Stores only value.toString(), not the Device itself; value must be non-null, and
		// getSharedDevicePreferences can only ever return that text.
		SharedPreferences.Editor editor = context.getSharedPreferences(
				"RayArrayingDeviceSharedPreferences", Context.MODE_PRIVATE)
				.edit();
		editor.putString(key, value.toString());
		editor.commit();
	}

	/** 获取设备key值 */
	public static String getSharedDevicePreferences(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(
				"RayArrayingDeviceSharedPreferences", Context.MODE_PRIVATE);
		return preferences.getString(key, "");
	}
	
}
