package obvivex.android.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import obvivex.android.stats.UpdateCallback;

/**
 * 友盟统计工具类
 */
public class UMengStatistics {

	
	/***
	 * 统计activity pause
	 * @param context
	 */
	public static void statisticsPause(Context context) {
		MobclickAgent.onPause(context);
	}
	
	/*****
	 * 统计activity resume
	 * @param context
	 */
	public static void statisticsResume(Context context) {
		MobclickAgent.onResume(context);
	}
	
	/****
	 * 自定义事件
	 * @param context
	 * @param number
	 * @param string
	 */
	public static void statisticsCustomEvent(Context context, String number, String string) {
		MobclickAgent.onEvent(context, number, string);
	}
	
	/*****
	 * 初始化友盟统计,关闭activity自动时长统计
	 */
	public static void statisticsInit() {
		// With automatic activity duration tracking off, page time comes only from the
		// onPageStart/onPageEnd calls.
		MobclickAgent.openActivityDurationTrack(false);
	}
	
	
	public static void statisticsOnPageStart(Context context) {
		
		// Page name must match the one passed to statisticsOnPageEnd for the same context so start
		// and end pair up.
		MobclickAgent.onPageStart(getSimpleClassName(context));
	}
	
	public static void statisticsOnPageEnd(Context context) {
		
		MobclickAgent.onPageEnd(getSimpleClassName(context));
	}
	
	/*****
	 * 获取类名
	 * @param context
	 */
	private static String getSimpleClassName(Context context) {

		String className = context.toString();
		// Relies on the default Object.toString form "package.Class@hash", e.g.
		// "obvivex.android.MainActivity@41a2c3" gives "MainActivity"; a toString without "@" throws
		// StringIndexOutOfBoundsException.
		className = className.substring(className.lastIndexOf(".")+1, className.indexOf("@"));
		return className;
	}
	
	
	
	/****
	 * 更新app
	 * @param context
	 */
	public static void updateApp(Context context) {
		// 检查更新
		UmengUpdateAgent.update(context);
		// 只进行更新提醒不回弹对话框
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UpdateCallback(context));
	}

}
