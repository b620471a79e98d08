/*
 * Opens from a link whose data Uri carries a "flag" query parameter. Flag "0" fetches the live
 * channel list, finds channelId and shows a TVDialog. Flag "1" requests video details with a
 * DetailOpenCallback. An empty or missing flag finishes the activity. A null Uri or any other flag
 * value leaves it showing its layout. Any key press opens the "com.tencent.mm" app, if it is
 * installed, and finishes.
 */
package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.obvivex.video.DetailOpenCallback;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.data.XMLParse;
import com.obvivex.video.home.HomeTab;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.onlive.TVDialog;
import com.obvivex.video.utils.StringUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * 由微信页跳转过来的界面
 * 
 */
public class StartWeixinActivity extends Activity {
	private String flag; // 0:直播 1:点播
	private String channelId; // 直播频道id
	private String classId; // 点播分类id
	private String videoId; // 点播视频id

	HomeTab currentTab = HomeTab.HOME_HOT_ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_weixin);
		Intent intent = getIntent();
		Uri uri = intent.getData();
		if (uri != null) {
			flag = uri.getQueryParameter("flag");
			if (!StringUtils.isNullOrEmpty(flag)) {
				// flag is known to be non-empty here, so equals is not called on null.
				if (flag.equals("0")) {
					// 广播
					channelId = uri.getQueryParameter("channelId");
					// The parse and timeout exceptions are only printed, and the activity stays
					// open without a dialog.
					try {
						showOnliveDialog();
					} catch (SocketTimeoutException e) {
						e.printStackTrace();
					} catch (ParserConfigurationException e) {
						e.printStackTrace();
					} catch (SAXException e) {
						e.printStackTrace();
					}
				} else if (flag.equals("1")) {
					// 点播
					videoId = uri.getQueryParameter("id");
					classId = uri.getQueryParameter("classId");
					loadVideoInfo();
				}
			} else {
				this.finish();
			}
		}

	}

	/**
	 * 直播播放
	 * 
	 * @throws SAXException
	 * @throws ParserConfigurationException
	 * @throws SocketTimeoutException
	 */
	private void showOnliveDialog() throws SocketTimeoutException,
			ParserConfigurationException, SAXException {
		ArrayList<OnliveInfo> onliveInfoList = new ArrayList<OnliveInfo>();
		HashMap<String, OnliveInfo> onliveInfoMap = new HashMap<String, OnliveInfo>();
		OnliveHitShowInfo info = new OnliveHitShowInfo();
		XMLParse.getInstance();
		onliveInfoList = GetInfoFromServer
				.getInstance()
				.getOnliveInfoXML(
						"http://client.tvservice.example/IService/IService_online.do?key=YOUR_API_KEY&type=online")
				.getOnliveInfo();
		// Indexes channels by id; with duplicate ids, the later entry wins.
		for (int i = 0; i < onliveInfoList.size(); i++) {
			onliveInfoMap.put(onliveInfoList.get(i).getId(),
					onliveInfoList.get(i));
		}
		// Without a matching channel id, or with an empty EPG title or type list, no dialog is
		// shown. Only the first of each is shown.
		OnliveInfo onlive = onliveInfoMap.get(channelId);
		if (onlive == null || onlive.getmEpgTitle().isEmpty()
				|| onlive.getmEpgTypes().isEmpty()) {
			return;
		}
		info.setTitle(onliveInfoMap.get(channelId).getmEpgTitle().get(0));
		info.setType(onliveInfoMap.get(channelId).getmEpgTypes().get(0));
		TVDialog tv = new TVDialog(this, onliveInfoMap.get(channelId),
				(short) 1, info);
		// The cancel listener goes on the static oneMovieOpDialog after the TVDialog is built, so
		// it applies to whichever dialog that field holds at this point.
		tv.setDate(0);
		TVDialog.oneMovieOpDialog
				.setOnCancelListener(new DialogCancelListener(this));
	}

	/**
	 * 点播播放
	 */
	private void loadVideoInfo() {
		VideoBriefInfo info = new VideoBriefInfo();
		// classId与videoId的命名顺序有问题。这里需要颠倒一下。
		info.setClassId(videoId);
		info.setId(classId);
		System.out.println("===info:" + info.getClassId());
		// For example, classId "5" and videoId "12" give "...&type=5&videoId=12".
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(
				"http://client.tvservice.example/IService/IService_detail.do?key=YOUR_API_KEY&type=")
				.append(classId).append("&videoId").append("=").append(videoId);
		GetInfoFromServer.getInstance().getVideoInfoForWeixin(
				sbuffer.toString(), new DetailOpenCallback(this));
	}

	// 按下任意键时，打开微信
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs for every key, including back.
		Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(
				"com.tencent.mm");
		if (null != LaunchIntent) {
			startActivity(LaunchIntent);
		}
		this.finish();
		// finish has already been requested before the key is passed on to the default handling.
		return super.onKeyDown(keyCode, event);
	};

}
