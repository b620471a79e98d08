/*
 * Starts a reply to a photo comment from its context-menu dialog: the comment's photo id and
 * author nickname go to the comment activity's reply dialog, and then the menu dialog is closed.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.view.View;

import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

final class CommentReplyClickListener implements View.OnClickListener {
	private PhotoCommentActivity activity;
	private PhotoCommentEntity entity;
	private Dialog dialog;
	CommentReplyClickListener(PhotoCommentActivity activity, PhotoCommentEntity entity, Dialog dialog){
		this.activity = activity;
		this.entity = entity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showReplyDialog(entity.photoId, entity.nickName);
		dialog.dismiss();
	}
}
