/*
 * Sets up the whole process and holds static state shared across screens. onCreate stores the
 * instance and writes default preferences when the installed version name differs from the stored
 * one. It then sets up speech recognition, the image loader, BitmapManager, and the tag color and
 * text arrays.
 */
package com.obvivex.video;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.obvivex.bitmap.BitmapManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.torvalia.download.dao.ApkInfo;
import com.iflytek.cloud.SpeechUtility;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 应用程序入口
 */
public class ObvivexTVApp extends Application
{
	/**
	 * Set in onCreate. getContext returns it without a check, so it is null until onCreate has
	 * run.
	 */
	private static ObvivexTVApp instance;
	PackageInfo packageInfo;
	public static ArrayList<ApkInfo> downLoadAPkInfosLists;
	/**
	 * Filled at the end of onCreate. Tag loops index colors by tag position, so colors needs at
	 * least as many entries as the longest tag list.
	 */
	public static String[] colors;
	public static String[] tagStrings;
	/**
	 * Map tag text to a color and tag text to an id. WelComeActivity's static block seeds them,
	 * and PrivatePersonLoadListener rewrites them.
	 */
	public static HashMap<String, String> hashMapPrivatePerson = new HashMap<String, String>();
	public static HashMap<String, String> hashMapPrivatePersonID = new HashMap<String, String>();

	// Session state of the older TV-box screens: signed-in user id and profile, paired phone,
	// screen size.
	private static String loginName;
	private static MyPersionalInfo myPersionalInfo;
	private static String phoneDeviceId;
	public static int mScreenWidth;
	public static int mScreenHeight;

	public static String getLoginName()
	{
		return loginName;
	}

	public static void setLoginName(String name)
	{
		loginName = name;
	}

	public static void setMyPersionalInfo(MyPersionalInfo info)
	{
		myPersionalInfo = info;
	}

	/** Whether only phones authorised in the device list may push to the player (the AuthorityCol flag). */
	public static boolean getAuthentication()
	{
		// A new DatabaseHelper is built on each call. Element 1 of checkFlag must be exactly
		// "true"; a null element gives false rather than an exception.
		return "true".equals(new DatabaseHelper(getContext()).checkFlag()[1]);
	}

	public static String getPhoneDeviceId()
	{
		return phoneDeviceId;
	}

	public static void setPhoneDeviceId(String deviceId)
	{
		phoneDeviceId = deviceId;
	}

	// Pager of the older local media screen (photos, music, videos).
	private ViewPager viewPager;

	public void setViewPager(ViewPager pager)
	{
		viewPager = pager;
	}

	private static void initInstance()
	{
		instance = new ObvivexTVApp();
		instance.onCreate();
	}

	public static ObvivexTVApp getApplication()
	{
		// Returns the instance that onCreate set. If none exists yet, it builds one with new and
		// runs onCreate on it directly.
		if (instance == null)
			initInstance();
		return instance;
	}

	public static Context getContext()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Glide stores its request on each view under this tag id, which leaves setTag free. It is
		// set first so that it is in place before any load.
		ViewTarget.setTagId(R.id.glide_tag);
		instance = this;
		
		String versionName = null;
		try
		{
			packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			versionName = packageInfo.versionName;
		}catch(PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		
		//版本号变化时写入默认设置
		String currentVersion = AppPreferences.getSharedPreferences(this,"phone_version");
		// If the package lookup failed, versionName is null and this test is true on every launch.
		// Example: with "2.0" stored and "2.1" installed, the defaults are written and then "2.1"
		// is stored, so the next launch skips this block.
		if (!currentVersion.equals(versionName))
		{
			//设置默认下载地址
			String fileAdress = StorageUtils.getpath_inner(this)+ "/Android/data/com.obvivex.video"
				+ File.separator + "ObvivexDownLoad" + File.separator;
			AppPreferences.setSharedPreferences(this, "movie_path", fileAdress);
			//默认开启新内容提醒
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(), "content_push", "1");
			//默认清晰度标清
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(), "definition", "标清");
			//默认是否使用移动网络选项
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(), "mobile_data", "0");
			
			AppPreferences.setSharedPreferences(this, "phone_version", versionName);
			
			AppPreferences.setSharedPreferences(ObvivexTVApp.getContext(), "welcome", "0");
			AppPreferences.setSoftSharedPreferences(ObvivexTVApp.getContext(), "1");
		}
		
		//讯飞语音识别
		SpeechUtility.createUtility(ObvivexTVApp.this, "appid=" +"YOUR_IFLYTEK_APPID");
		//初始化图片加载器
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(1024 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
				.threadPoolSize(5).build();
		ImageLoader.getInstance().init(config);
		// the TV-box screens' background cache
		BitmapManager.getInstance().init(this);
		
		// Runs after instance is set. WelComeActivity's static block reads both arrays, so it
		// depends on this step.
		colors = getResources().getStringArray(R.array.private_Color);
		tagStrings = getApplication().getResources().getStringArray(R.array.private_custom);
		
	}

}
