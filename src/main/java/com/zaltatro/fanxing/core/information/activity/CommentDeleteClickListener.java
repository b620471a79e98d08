/*
 * Deletes one photo comment from a context-menu dialog: a tap passes the comment's discussion id
 * to the comment activity's static deleteComment routine and then closes the dialog.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.view.View;

import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

final class CommentDeleteClickListener implements View.OnClickListener {
	private PhotoCommentActivity activity;
	private PhotoCommentEntity entity;
	private Dialog dialog;
	CommentDeleteClickListener(PhotoCommentActivity activity, PhotoCommentEntity entity, Dialog dialog){
		this.activity = activity;
		this.entity = entity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		PhotoCommentActivity.deleteComment(activity, entity.photoDiscussId);
		dialog.dismiss();
	}
}
