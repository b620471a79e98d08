/*
 * Wraps the analytics agent and the update agent in static helpers. Purchase events carry a map of
 * type and quantity, while shake and share events send a bare event id. Page start and end are
 * tagged with a name cut from the context's toString. updateApp starts an update check and
 * registers UpdateCallback, which shows the update dialog itself instead of the automatic popup.
 */
package obvivex.android.stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

public class StatisticsHelper {

	public final static String SHARE = "share";// 分享

	public static final String GOUMAI_AD_TYPE = "ad";

	public static final String GOUMAI_AD_NAME = "purchase_ad";

	public static final String GOUMAI_JIFEN_TYPE = "jifen";

	public static final String GOUMAI_JIFEN_NAME = "purchase_jifen";

	public final static String SHAKE_SCORE = "shake_score";// 摇摇抽积分

	public final static String SHAKE_TV = "shake_tv";// 摇摇遥台

	/**
	 * Sends GOUMAI_AD_NAME with type ad and the given quantity string; jifengoumai below does the
	 * same with the jifen constants.
	 */
	public static void adgoumai(Context context, final String total) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("type", GOUMAI_AD_TYPE);
		hashMap.put("quantity", total);
		MobclickAgent.onEvent(context, GOUMAI_AD_NAME, hashMap);
	}

	public static void jifengoumai(Context context, final String total) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("type", GOUMAI_JIFEN_TYPE);
		hashMap.put("quantity", total);
		MobclickAgent.onEvent(context, GOUMAI_JIFEN_NAME, hashMap);
	}

	public static void shakeScore(Context context) {
		MobclickAgent.onEvent(context, SHAKE_SCORE);
	}

	public static void shakeTV(Context context) {
		MobclickAgent.onEvent(context, SHAKE_TV);
	}

	public static void share(Context context) {
		MobclickAgent.onEvent(context, SHARE);
	}

	/**
	 * Reports the start of a page, named after the context's class.
	 * 
	 * @param context
	 */
	public static void statisticsOnPageStart(Context context) {
		MobclickAgent.onPageStart(StatisticsHelper.getPageName(context));
	}

	/**
	 * Reports the end of a page, named after the context's class.
	 * 
	 * @param context
	 */
	public static void statisticsOnPageEnd(Context context) {
		MobclickAgent.onPageEnd(StatisticsHelper.getPageName(context));
	}

	/**
	 * Forwards onPause to the analytics agent.
	 * 
	 * @param context
	 */
	public static void statisticsPause(Context context) {
		MobclickAgent.onPause(context);
	}

	/**
	 * Forwards onResume to the analytics agent.
	 * 
	 * @param context
	 */
	public static void statisticsResume(Context context) {
		MobclickAgent.onResume(context);
	}

	/**
	 * Turns off automatic activity duration tracking.
	 */
	public static void statisticsInit() {
		MobclickAgent.openActivityDurationTrack(false);
	}

	public static void statisticsCustomEvent(Context context, String strEven,
			String strContext) {
		MobclickAgent.onEvent(context, strEven, strContext);
	}

	/**
	 * Takes the text between the last dot and the @ of the default toString, so
	 * a.b.MainActivity@1f2e gives MainActivity. A toString without @ makes indexOf return -1, and
	 * substring then throws.
	 */
	private static String getPageName(Context context) {
		String pageName = context.toString();
		return pageName.substring(pageName.lastIndexOf(".") + 1,
				pageName.indexOf("@"));
	}

	/**
	 * Turning the auto popup off and setting the listener leaves UpdateCallback to show the dialog
	 * when the reported status is 0.
	 */
	public static void updateApp(Context context) {
		// 友盟自動检测更新
		UmengUpdateAgent.update(context);
		// 友盟检测更新，不自动弹出提示
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UpdateCallback(context));
	}

}
