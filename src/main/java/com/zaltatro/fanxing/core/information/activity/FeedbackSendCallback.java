/*
 * Receives the outcome of a feedback send. On success it stores the sent text and an empty draft
 * in preferences, then, if the activity is not finishing, closes the progress dialog, toasts,
 * clears the input and finishes. On failure it only closes the dialog and toasts the message.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.feedback.FeedbackListener;

final class FeedbackSendCallback implements FeedbackListener {

	private FeedbackActivity activity;
	private String content;
	FeedbackSendCallback(FeedbackActivity activity, String content){
		this.activity = activity;
		this.content = content;
	}
	
	@Override
	public final void onSuccess() {
		// Saved before the isFinishing check, so the record is written even when the screen is
		// already closing.
		activity.prefs.edit().putString("last_send_content", content).putString("last_edit_content", "").commit();
		if(!activity.isFinishing()){
			activity.dialog.cancel();
			activity.toast = AppUtils.showShortToast(activity.activityContext, "反馈成功");
			activity.contentEdit.setText("");
			activity.finish();
		}			
	}
	
	@Override
	public final void onFailure(String errorMessage) {
		if(!activity.isFinishing()){
			activity.dialog.cancel();
			activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);
		}
	}
}
