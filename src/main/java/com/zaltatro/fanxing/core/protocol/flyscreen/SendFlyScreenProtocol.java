package com.zaltatro.fanxing.core.protocol.flyscreen;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.broadcast.BroadcastListener;

import org.json.JSONObject;

/**
 * 发送飞屏（付费，显示在直播间的视频区）
 */
public final class SendFlyScreenProtocol extends BaseProtocol {

	public SendFlyScreenProtocol(Context context) {
		super(context);
	}

	public final void send(String roomId, String starUserId, String content, String senderId,
			final BroadcastListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("roomId", roomId);
			params.putOpt("starUserId", starUserId);
			params.putOpt("content", content);
		} catch (Exception e) {
		}
		request("MobileService.RoomService.sendFlyScreen", params, senderId, new ResultCallback() {
			@Override
			public void onSuccess(String result) {
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onFailure(String errCode) {
				if (listener != null) {
					listener.onFail(errCode);
				}
			}
		});
	}
}
