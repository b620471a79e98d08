package com.obvivex.video.utils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import android.content.Intent;
import android.net.Uri;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.dlna.dmr.player.MediaplayerService;
import com.obvivex.video.meta.OnliveInfo;

/**
 * Reads the JSON that a remote (util/lib/RemoteCommands, player/RemoteControlActivity) pushes to
 * this box: "play" and "live" messages and DMS links become the intent that starts
 * m3u8player/VideoPlayer with its extras; "control", "exit" and "system" messages drive the
 * player that is on screen through MediaplayerService.
 */
public class PlayCommandParser {
	private static final String PLAYER_CLASS = "com.obvivex.video.m3u8player.VideoPlayer";
	// forward and volume move by one step per message
	private static final int SEEK_STEP = 10 * 1000;
	private static final int VOLUME_STEP = 10;

	public static Intent parserPlayIntent(String json) {
		if (json == null || "".equals(json))
			return null;
		try {
			JSONObject obj = new JSONObject(json);
			Intent intent = new Intent();
			intent.setClassName(ObvivexTVApp.getApplication().getPackageName(), PLAYER_CLASS);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String msgType = obj.optString("msgType");
			if ("dms".equals(obj.optString("from"))) {
				intent.putExtra("URI", obj.optString("dmsURL"));
			} else if ("play".equals(msgType)) {
				intent.putExtra("pushUrl", obj.optString("videoUrl"));
				intent.putExtra("mName", obj.optString("title"));
				intent.putExtra("subTitle", obj.optString("subTitle"));
				intent.putExtra("classId", obj.optString("classId"));
				intent.putExtra("videoId", obj.optString("videoId"));
				intent.putExtra("playId", obj.optString("playerId"));
				intent.putExtra("videoSource", obj.optString("videoSource"));
				intent.putExtra("videoEpisode", obj.optString("videoEpisode"));
				intent.putExtra("curSubLinkCount", obj.optString("part"));
				intent.putExtra("definition", obj.optString("hd"));
				if (obj.has("percent"))
					intent.putExtra("percent", obj.optString("percent"));
			} else if ("live".equals(msgType)) {
				OnliveInfo info = new OnliveInfo();
				info.setHeadUrl(obj.optString("listUrl"));
				info.setUrl(obj.optString("m3u8"));
				info.setEpgList(obj.optString("list"));
				info.setType(obj.optString("type"));
				info.setZhName(URLDecoder.decode(obj.optString("zh_name"), "UTF-8"));
				info.setmFlashUrl(obj.optString("url"));
				info.setmFlashChannel(obj.optString("channel"));
				intent.putExtra("onliveInfo", info);
				intent.putExtra("onliveFlag", true);
				intent.putExtra("curOnliveUrlPosition", obj.optInt("curOnliveUrlPosition"));
			} else {
				return null;
			}
			return intent;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (java.io.UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void parserControlJson(String json) {
		if (json == null || "".equals(json))
			return;
		MediaplayerService player = MediaplayerService.getInstance();
		try {
			JSONObject obj = new JSONObject(json);
			String msgType = obj.optString("msgType");
			if ("control".equals(msgType)) {
				if ("1".equals(obj.optString("playOrPause"))) {
					if (player.getPlayServiceState() == MediaplayerService.STATE_PAUSE)
						player.play();
					else
						player.pause();
				}
				int forward = parseStep(obj.optString("forward"));
				if (forward != 0)
					player.seek(Math.max(0, player.getPosition() + forward * SEEK_STEP));
				int volume = parseStep(obj.optString("volume"));
				String systemVolume = obj.optString("systemVolume");
				if ("up".equals(systemVolume))
					volume = 1;
				else if ("down".equals(systemVolume))
					volume = -1;
				if (volume != 0)
					player.setVolume(Math.max(0, Math.min(100, player.getVolume() + volume * VOLUME_STEP)));
			} else if ("exit".equals(msgType)) {
				player.stop();
			} else if ("system".equals(msgType) && "mute".equals(obj.optString("controlType"))) {
				player.setMute(true);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static int parseStep(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
