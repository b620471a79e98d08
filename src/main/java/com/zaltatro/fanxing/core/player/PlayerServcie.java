/*
 * Runs as a foreground service on demand, driven by an int command under KEY_COMMAND in the start
 * intent. Command 11 promotes the service to the foreground using an optional Notification under
 * KEY_NOTIFICATION. Command 12 removes the foreground state and its notification, and any other
 * value does nothing. A supplied notification is used as given; otherwise one is built from app
 * resources. In both cases tapping it launches the splash activity. Binding returns no interface.
 */
package com.zaltatro.fanxing.core.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.util.Logger;

/**
 * 后台保活Service
 * 
 */
public class PlayerServcie extends Service {

	/**
	 * 空业务实现
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 启动服务调用，根据获取不同命令分发业务，比如前台提高优先级等等
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The intent can be null when the system restarts the service, so no command runs then.
		if(null != intent){
			switch(intent.getIntExtra(COMMAND_KEY, COMMAND_NONE)){
				case COMMAND_EXE_FOREGROUND:{
					Notification n = intent.getParcelableExtra(NOTIFICATION_KEY);
					showForegroundNotification(n);
				}
					break;
				case COMMAND_DEL_FOREGROUND:
					stopForeground(true);
					break;
				default:
			}
		}

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 将Service提升为前台进程，需要传入Notification对象
	 * @param n 通告栏对象
	 */
	private void showForegroundNotification(Notification n){
		Context content = this;

		Class<?> cls = null;
		try {
			// The launch target is looked up by name; if that class is absent, the method returns
			// and the service never enters the foreground.
			cls = Class.forName("com.zaltatro.fanxing.splash.activity.SplashActivity");
		} catch (Exception e) {
			cls = null;
		}

		if(null == cls){
			return ;
		}

		Notification nt = null;
		if(null != n){
			nt = n;
		}else{
			// The large icon is scaled to 36 by 36 and left out if decoding returns null.
			Bitmap largeIcon = ImageProcessor.decodeScaledBitmap(content, R.drawable.fanxing_notification_icon, 36, 36);
			String title = content.getString(R.string.fanxing_app_name);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(content);

			builder.setWhen(System.currentTimeMillis());
			builder.setSmallIcon(R.drawable.fanxing_notification_icon);
			if(null != largeIcon){
				builder.setLargeIcon(largeIcon);
			}
			builder.setContentTitle(title);

			nt = builder.getNotification();
			// The built notification's view is replaced by the custom player layout.
			nt.contentView = new RemoteViews(getPackageName(), R.layout.fanxing_player_notification);
		}

		Intent intent = new Intent(content, cls);
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");

		// With FLAG_UPDATE_CURRENT, a repeat call reuses the pending intent with request code 1
		// and updates its extras.
		PendingIntent contentIntent = PendingIntent.getActivity(content, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		nt.contentIntent = contentIntent;
		// A fixed notification id means a second promotion replaces the shown notification rather
		// than adding one.
		startForeground(COMMON_NOTIFICATIONID, nt);
	}

	/**
	 * Service初始化
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Logger.logVerbose("Player Service onCreate!");
	}

	/**
	 * Service回收时调用，释放通告栏
	 */
	@Override
	public void onDestroy() {
		Logger.logVerbose("Player Service onDestroy!");
		stopForeground(true);
		super.onDestroy();
	}
	
	/**
	 * 获取键值常量
	 */
	private static final String COMMAND_KEY = "KEY_COMMAND";
	/**
	 * 保活对象通告栏键值常量
	 */
	private static final String NOTIFICATION_KEY = "KEY_NOTIFICATION";
	/**
	 * 该服务业务命令集类型
	 */
	private static final int COMMAND_NONE = 0;
	private static final int COMMAND_EXE_FOREGROUND = 11;
	private static final int COMMAND_DEL_FOREGROUND = 12;
	private static final int COMMON_NOTIFICATIONID = 0x1001;

}
