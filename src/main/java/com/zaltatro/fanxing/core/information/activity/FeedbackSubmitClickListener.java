/*
 * Handles the feedback submit button: it hides the soft keyboard first and then calls
 * FeedbackActivity's static submitFeedback with the activity.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class FeedbackSubmitClickListener implements View.OnClickListener {
	private FeedbackActivity activity;
	FeedbackSubmitClickListener(FeedbackActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		AppUtils.hideKeyboard(activity.activity);
		FeedbackActivity.submitFeedback(activity);
	}
}
