package com.zaltatro.fanxing.core.protocol.feedback;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public final class FeedbackRequest extends BaseProtocol {

	public FeedbackRequest(Context context) {
		super(context);
	}

	public final void send(String content, String contact, String code, final FeedbackListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("content", content);
			params.putOpt("contact", contact);
			params.putOpt("code", code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.FeedbackService.addFeedback", params, UserManager.getInstance().getUserId(), new ResultCallback() {
			@Override
			public void onSuccess(String content) {
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onFailure(String errCode) {
				if (listener != null) {
					listener.onFailure(errCode);
				}
			}
		});
	}
}
