/*
 * Runs the splash screen. The static block seeds the shared tag maps from ObvivexTVApp's arrays.
 * onCreate shows a cached or default background, prepares the download folder, checks the Vitamio
 * libraries and starts the private tag request. onResume either shows a network error dialog or
 * posts WelcomeRunnable after 200 ms, and startServiceAndLoad starts two services and the menu
 * request.
 */
package com.obvivex.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Proxy;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.obvivex.video.activity.BaseMainActivity;
import com.obvivex.video.service.BackGroundService;
import com.obvivex.video.service.MyBookingService;
import com.obvivex.video.task.MenuTask;
import com.obvivex.video.task.PrivatePersonTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.LoginManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

import io.vov.vitamio.LibsChecker;

import java.io.File;
import java.io.IOException;

import obvivex.android.common.download.DownloadManager2;

public class WelComeActivity extends BaseMainActivity {

	/**
	 * Given to the no-network dialog and used for the delayed WelcomeRunnable. onDestroy drops its
	 * messages with what 1 and sets the field to null.
	 */
	private Handler handler = new WelcomeHandler(this);
	private MenuTask configTask;
	private PrivatePersonTask loadTask;//私有标签
	private ImageView splashImage;

	static{
		// Runs once, when the class first loads. It needs tagStrings and colors already set by
		// ObvivexTVApp.onCreate, and colors at least as long as tagStrings. IDs are 1-based: index 0
		// maps to "1".
		for (int i = 0; i < ObvivexTVApp.tagStrings.length; i++)
		{
			ObvivexTVApp.hashMapPrivatePerson.put(ObvivexTVApp.tagStrings[i], ObvivexTVApp.colors[i]);
			ObvivexTVApp.hashMapPrivatePersonID.put(ObvivexTVApp.tagStrings[i], (i+1)+"");
		}
	}
	
	

	/**
	 * Calling startService on a service that is already running does not create a second one;
	 * Android sends it another start command instead.
	 */
	final void startServiceAndLoad()
	{
		// 开启预定添加服务
		Intent startMyBookingServiceIntent = new Intent(
				WelComeActivity.this, MyBookingService.class);
		startService(startMyBookingServiceIntent);
		// 开启内容推送服务 (its minute ticks fetch the push while content_push is on)
		startService(new Intent(WelComeActivity.this, BackGroundService.class));

		// 获取归类集合
		configTask = new MenuTask(this, new WelcomeClassificationListener(this));
		configTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	private void initViews()
	{
		splashImage = (ImageView) findViewById(R.id.welcomeImg);
		// Written every time this screen is created, not only the first time.
		AppPreferences.setSharedPreferences(this, "device_default", "1");
		loadBackground();


		
	}

	private void loadBackground()
	{
		// 创建/Android/data/com.obvivex.video/ObvivexDownLoad/目录
		String AbDownLoadPath = Environment.getExternalStorageDirectory()
				.getPath() + "/Android/data/com.obvivex.video"
				+ File.separator + "ObvivexDownLoad" + File.separator;
		
		//更改权限
		try
		{
			String[] args1 = {"chmod", "777", AbDownLoadPath};
			// exec returns as soon as chmod starts, without waiting for it or checking its exit
			// status; an IOException is only printed.
			Runtime.getRuntime().exec(args1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		File isExist = new File(AbDownLoadPath);
		if (!isExist.exists())
			isExist.mkdirs();

		// 检测背景图片是否存在保存到内存卡
		LoginManager.checkBgImage(this, splashImage, AbDownLoadPath);

		LoginManager.checkLoadApkSo(this);

		String bookBitmap = AppPreferences.getBgSharedPreferences(this);
		// There are three cases. A stored URL with a decodable backgroundbg.jpg shows that file. A
		// stored URL with the file missing or undecodable shows welcomebg and downloads the file
		// again. No stored URL shows welcomebg only.
		if (bookBitmap != null && !TextUtils.isEmpty(bookBitmap))
		{
			File fileNmae = new File(AbDownLoadPath,"backgroundbg.jpg");
			if (fileNmae.exists())
			{
				Bitmap bitmap = BitmapFactory.decodeFile(AbDownLoadPath+File.separator+ "backgroundbg.jpg");
				// decodeFile returns null when the file cannot be decoded, for example a partly
				// written download.
				if (bitmap != null) {
					splashImage.setImageBitmap(bitmap);
				} else {
					splashImage.setImageResource(R.drawable.welcomebg);
					// 保存背景图片到内存卡
					DownloadManager2.getInstance().download(
							bookBitmap, AbDownLoadPath,
							"backgroundbg.jpg");
				}
			} else {
				splashImage.setImageResource(R.drawable.welcomebg);
				// 保存背景图片到内存卡
				DownloadManager2.getInstance().download(
						bookBitmap, AbDownLoadPath,
						"backgroundbg.jpg");
			}
		} else {
			splashImage.setImageResource(R.drawable.welcomebg);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_layout);
		LogUtil.out("欢迎进入页面");
		initViews();
		// 初始化缓存
		new File(getExternalCacheDir(), "");
		// 初始化vitamio资源
		LibsChecker.checkVitamioLibs(this);
		File file1 = new File(getFilesDir(), "1aaaa");
		// Created on the first launch only; later launches find the file and write nothing.
		if(!file1.exists()){
			try {
				file1.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		//请求私有标签
		loadTask = new PrivatePersonTask(this, new WelcomePrivatePersonListener(this));
		loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes only messages whose what is 1.
		handler.removeMessages(1);
		handler = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, so each time it either shows the dialog or posts
		// another delayed start. With no network, no WelcomeRunnable is posted here.
		if (!AppUiUtil.isNetworkAvailable(this))
		{
			AppUiUtil.showMessageDialog(this,R.string.msg_neterror, true, handler).setCancelable(false);
		}else {
			if (AppUiUtil.isMobileNetworkAvailable(this))
			{
				// A non-null default proxy host picks the WAP toast, and otherwise msg_3G is
				// shown. When the mobile check is false, neither toast appears.
				if (android.net.Proxy.getDefaultHost() != null)
				{
					Toast.makeText(this, "当前网络是" +"2G/3G  /4G Wap方式",	Toast.LENGTH_SHORT).show();
				} else {
					AppUiUtil.ToastTextShort(R.string.msg_3G);
				}
			}
			// 延迟打开下一个页面
			handler.postDelayed(new WelcomeRunnable(this),200);
		
		}
	}

}
