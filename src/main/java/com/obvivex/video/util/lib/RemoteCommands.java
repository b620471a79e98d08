/*
 * Builds the JSON strings a phone sends to control DLNA playback, and opens the share dialog for a
 * video. Key commands such as volume, seek and play/pause first write four static fields (and
 * sometimes DlnaPlaybackController.step or volStep), then buildControlConfig reads those fields
 * into a "control" message, so a build carries whatever the latest setter stored. Back, home, menu
 * and mute build fixed messages, while play and live messages are filled from their arguments.
 * Every message carries the device id and "dlna" as bundleType and sendType.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.os.Vibrator;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvorix.avtransport.DlnaPlaybackController;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields hold the pending control values: forward and volume take "-1", "0" or "1",
 * playOrPause "0" or "1", systemVolume "0", "up" or "down"; every setter assigns all four, so
 * nothing carries over from the previous command.
 */
public class RemoteCommands {

	/**
	 * 快进与快退
	 */
	private static String forward;

	/**
	 * 暂停与播放
	 */
	private static String playOrPause;

	/**
	 * 系统音量
	 */
	private static String systemVolume;

	/**
	 * 音量
	 */
	private static String volume;

	/**
	 * 手机震动
	 * 
	 * @param context
	 */
	public static void VibratorFunction(Context context) {
		// Vibrates only when the stored "voice" setting is exactly "1"; any other stored string
		// skips it.
		if (AppPreferences.getSharedPreferences(context, "voice").equals("1")) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// 震动50ms
			long[] pattern = { 0, 50, 100 };
			// In the pattern the first entry waits 0 ms, the second vibrates 50 ms and the third
			// pauses 100 ms; repeat index -1 plays it once.
			vibrator.vibrate(pattern, -1);
		}
	}

	/*
	 * 回退
	 */
	public static String playBACKConfig(Context context) {
		JSONObject obj = new JSONObject();
		try {
			VibratorFunction(context);
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("userId", AppPreferences.getSharedPreferences(context, PrefKeys.SHARED_TOKEN));
			obj.put("epgPush", false);
			obj.put("controlType", "back");
			// Back and home both use msgType "exit" and differ only in controlType; menu and mute
			// use "system".
			obj.put("msgType", "exit");
		} catch (JSONException e) {
			// On a JSONException the keys put so far are still serialized and returned.
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 音量减
	 * 
	 * @param context
	 */
	public static String playDownConfig(Context context) {
		playOrPause = "0";
		volume = "-1";
		forward = "0";
		systemVolume = "0";
		// Volume down sends volume "-1" and also stores -10 in DlnaPlaybackController.volStep;
		// volume up mirrors this with "1" and 10.
		DlnaPlaybackController.volStep = -10;
		return buildControlConfig(context);
	}

	/*
	 * 返回主页面
	 */
	public static String playHOMEConfig(Context context) {
		JSONObject obj = new JSONObject();
		try {
			VibratorFunction(context);
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("userId", AppPreferences.getSharedPreferences(context, PrefKeys.SHARED_TOKEN));
			obj.put("epgPush", false);
			obj.put("controlType", "home");
			obj.put("msgType", "exit");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 向左键
	 * 
	 * @param context
	 */
	public static String playLEFTConfig(Context context) {
		playOrPause = "0";
		volume = "0";
		forward = "-1";
		systemVolume = "0";
		// Seek left sends forward "-1" and stores -5 in DlnaPlaybackController.step; seek right
		// uses "1" and 5.
		DlnaPlaybackController.step = -5;
		return buildControlConfig(context);
	}

	/*
	 * 菜单
	 */
	public static String playMENUConfig(Context context) {
		JSONObject obj = new JSONObject();
		try {
			VibratorFunction(context);
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("userId", AppPreferences.getSharedPreferences(context, PrefKeys.SHARED_TOKEN));
			obj.put("epgPush", false);
			obj.put("controlType", "menu");
			obj.put("msgType", "system");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/*
	 * 静音
	 */
	public static String playMUTEConfig(Context context) {
		JSONObject obj = new JSONObject();
		try {
			VibratorFunction(context);
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("userId", AppPreferences.getSharedPreferences(context, PrefKeys.SHARED_TOKEN));
			obj.put("epgPush", false);
			obj.put("controlType", "mute");
			obj.put("msgType", "system");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 暂停播放
	 * 
	 * @param context
	 */
	public static String playOKConfig(Context context) {
		// Play/pause is the one key command that leaves step and volStep as the previous command
		// set them.
		playOrPause = "1";
		volume = "0";
		forward = "0";
		systemVolume = "0";
		return buildControlConfig(context);
	}

	/**
	 * 互动直播
	 * 
	 * @param context
	 * @param zh_name
	 * @param url
	 * @param m3u8
	 *            直播类型
	 * @param channel_Id
	 * @return
	 */
	public static String playOnliveConfig(Context context, String zh_name,
			String url, String m3u8, String channel_Id) {

		JSONObject obj = new JSONObject();
		try {
			// Unlike the key commands, play and live messages do not vibrate and carry no userId.
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("msgType", "live");

			// listUrl and list receive the same EPG address, built from channel_Id with an empty
			// second argument.
			obj.put("listUrl", ApiUrlBuilder.getInstance(context).getCurrentChannelEpgURL(channel_Id, ""));
			obj.put("m3u8", url);
			obj.put("list", ApiUrlBuilder.getInstance(context).getCurrentChannelEpgURL(channel_Id, ""));
			// The m3u8 parameter goes to "type", while the stream address url fills both "m3u8"
			// and "url".
			obj.put("type", m3u8);
			// zh_name is URL-encoded as UTF-8, so a space becomes "+" and each Chinese character
			// becomes three %XX escapes.
			obj.put("zh_name", URLEncoder.encode(zh_name, "UTF-8"));
			obj.put("flash", "");
			obj.put("parm1", "");
			obj.put("curOnliveUrlPosition", "");
			obj.put("url", url);
		} catch (Exception e) {
			// The catch takes any Exception, including UnsupportedEncodingException from
			// URLEncoder.encode, and the keys put before the failure are still returned.
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 向右键
	 * 
	 * @param context
	 */
	public static String playRIGHTConfig(Context context) {
		playOrPause = "0";
		volume = "0";
		forward = "1";
		systemVolume = "0";
		DlnaPlaybackController.step = 5;
		return buildControlConfig(context);
	}

	/**
	 * 音量加
	 * 
	 * @param context
	 */
	public static String playUPConfig(Context context) {
		playOrPause = "0";
		volume = "1";
		forward = "0";
		systemVolume = "0";
		DlnaPlaybackController.volStep = 10;
		return buildControlConfig(context);
	}

	/**
	 * 系统音量减
	 * 
	 * @param context
	 */
	public static String playVoiceDOWNConfig(Context context) {
		playOrPause = "0";
		volume = "0";
		forward = "0";
		// System volume down sends systemVolume "down" with volume "0", so its message differs
		// from playDownConfig's only in these two fields.
		systemVolume = "down";
		DlnaPlaybackController.volStep = -10;
		return buildControlConfig(context);
	}

	/**
	 * 系统音量加
	 * 
	 * @param context
	 */
	public static String playVoiceUPConfig(Context context) {
		playOrPause = "0";
		volume = "0";
		forward = "0";
		systemVolume = "up";
		DlnaPlaybackController.volStep = 10;
		return buildControlConfig(context);
	}

	/**
	 * 播放视频
	 * 
	 * @param context
	 * @param url
	 * @param cid
	 * @param mid
	 * @param pid
	 * @param title
	 * @param subTitle
	 * @param videosource
	 * @param episode
	 * @param url2
	 * @param definition
	 * @param percent
	 * @return
	 */
	public static String playVideoConfig(Context context, String url, String cid, String mid, String pid,
			String title, String subTitle, String videosource, String episode, String url2, String definition,
			String percent) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("msgType", "play");

			// url fills both videoUrl and link, while url2 goes only to "url"; cid, mid and pid
			// map to classId, videoId and playerId.
			obj.put("videoUrl", url);
			obj.put("link", url);
			obj.put("classId", cid);
			obj.put("playerId", pid);
			obj.put("videoId", mid);
			obj.put("title", title);
			obj.put("subTitle", subTitle);
			obj.put("videoSource", videosource);
			obj.put("videoEpisode", episode);
			obj.put("flash", "");
			obj.put("url", url2);
			obj.put("percent", percent);
			obj.put("part", "");
			obj.put("hd", "");
			obj.put("definition", definition);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * Reads the four static fields at call time, so each caller must assign all of them
	 * immediately before; it also runs the vibration check.
	 */
	private static String buildControlConfig(Context context) {
		JSONObject obj = new JSONObject();
		try {
			VibratorFunction(context);
			obj.put("clientId", DeviceInfo.getDeviceId(context));
			obj.put("bundleType", "dlna");
			obj.put("sendType", "dlna");
			obj.put("msgType", "control");
			obj.put("playOrPause", playOrPause);
			obj.put("volume", volume);
			obj.put("forward", forward);
			obj.put("systemVolume", systemVolume);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 点播分享
	 */
	public static void showShareFacation(Context context, int type, String moviename, String classId, String mid,
			String path) {

		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// This title is replaced by the share text below when the platform is WechatMoments.
		oks.setTitle("分享了一个链接");
		oks.setTitleUrl("http://m2.videoshare.example/WeiXin/weixin_gtdetail.action?" + "Id=" + mid + "&classId=" + classId); // 标题的超链接

		String text = "";
		// The share text and its app name depend on whether AppPreferences.colorString equals
		// "#a681e2"; every other value selects the second text.
		if (AppPreferences.colorString.equals("#a681e2")) {
			text = "我正在用遥控宝看《" + moviename
					+ "》，快来试试吧    http://m2.videoshare.example/WeiXin/weixin_gtdetail.action?Id=" + mid
					+ "&classId=" + classId + " (来自 遥控宝 手机客户端 #遥控宝--您的私人电视#)";
		} else {
			text = "我正在用乐享视频看《" + moviename + "》，快来试试吧      "
					+ "http://m2.videoshare.example/WeiXin/weixin_gtdetail.action?" + "Id=" + mid + "&classId=" + classId
					+ " (来自 乐享视频 手机客户端 #乐享视频--您的私人影院#)";
		}
		oks.setText(text);
		oks.setImageUrl(path);
		oks.setUrl("http://m2.videoshare.example/WeiXin/weixin_gtdetail.action?" + "Id=" + mid + "&classId=" + classId);
		LogUtil.i("share", "Id=" + mid + "&classId=" + classId);

		// type indexes this array: 0 WechatMoments, 1 SinaWeibo, 2 QZone, 3 Wechat, 4 QQ; any
		// other value throws ArrayIndexOutOfBoundsException.
		String platName[] = { WechatMoments.NAME, SinaWeibo.NAME, QZone.NAME,
				Wechat.NAME, QQ.NAME };
		oks.setPlatform(platName[type]);

		// 朋友圈只显示标题，因此用分享文字作标题
		if (platName[type].equals(WechatMoments.NAME)) {
			oks.setTitle(text);
		}
		// show is called last, after every field, including the replaced title, has been set.
		oks.show(context);

	}

	/**
	 * 娱乐分享
	 */
	public static void showShareFacation_yule(Context context, int type, String moviename, String url,
			String path) {

		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle("分享了一个链接");
		// Here the caller's url is used unchanged as title link, share link and in the text,
		// instead of an address built from ids.
		oks.setTitleUrl(url);
		String text = "";
		if (AppPreferences.colorString.equals("#a681e2")) {
			text = "我正在用遥控宝看《" + moviename + "》，快来试试吧      " + url + " (来自 遥控宝 手机客户端 #遥控宝--您的私人电视#)";
		} else {
			text = "我正在用乐享视频看《" + moviename + "》，快来试试吧      " + url + " (来自 乐享视频 手机客户端 #乐享视频--您的私人影院#)";
		}
		oks.setText(text);
		oks.setImageUrl(path);
		oks.setUrl(url);
		LogUtil.i("share", "url:" + url);

		String platName[] = { WechatMoments.NAME, SinaWeibo.NAME, QZone.NAME,
				Wechat.NAME, QQ.NAME };
		// The same index rule as in showShareFacation applies: only 0 to 4 select a platform.
		oks.setPlatform(platName[type]);

		// 朋友圈只显示标题，因此用分享文字作标题
		if (platName[type].equals(WechatMoments.NAME)) {
			oks.setTitle(text);
		}
		oks.show(context);

	}

}
