package com.zaltatro.fanxing.core.common.liveroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.socket.SocketManager;

/**
 * 直播间入口（桌面快捷方式打开它）：带KEY_ROOMID时进入该直播间
 */
public class FxCoreLiveActivity extends Activity {

	/** 离开直播间：断开房间socket并清空房间信息 */
	public static void exitLiveRoom(Context context, String roomId) {
		SocketManager.stopService();
		RoomInfoHolder.clear();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String roomId = getIntent().getStringExtra("KEY_ROOMID");
		if (!TextUtils.isEmpty(roomId)) {
			ImageProcessor.openRoom(this, roomId);
		}
		finish();
	}
}
