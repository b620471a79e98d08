/*
 * Copies a photo comment's text to the clipboard when its context-menu item is tapped, confirms it
 * with a short toast, and closes the dialog it was created with.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

final class CommentCopyClickListener implements View.OnClickListener {
	private PhotoCommentActivity activity;
	private PhotoCommentEntity entity;
	private Dialog dialog;
	CommentCopyClickListener(PhotoCommentActivity activity, PhotoCommentEntity entity, Dialog dialog){
		this.activity = activity;
		this.entity = entity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// Uses the android.text ClipboardManager, whose setText takes plain text, and looks the
		// service up through the application context.
		ClipboardManager clipboard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(entity.content);
		activity.toast = AppUtils.showShortToast(activity.activityContext, R.string.fanxing_my_information_leavemessage_copyed);
		dialog.dismiss();
	}
}
