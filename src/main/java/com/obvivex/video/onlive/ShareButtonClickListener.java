package com.obvivex.video.onlive;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;

/**
 * Sharing: the weibo and blog buttons pick where to, the share buttons and "send" hand the show's
 * title (with what was typed) to the apps that share text.
 */
class ShareButtonClickListener implements View.OnClickListener {

	final TVDialog dialog;

	ShareButtonClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tvdialog_weibo_bo_left_button || id == R.id.tvdialog_weibo_bo_right_button) {
			dialog.setBackgroundWeibBo(id);
			return;
		}
		String text = dialog.titleView.getText().toString();
		if (id == R.id.tvdialog_send_comment_button && dialog.commentInput != null) {
			text = dialog.commentInput.getText() + " " + text;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		dialog.activity.startActivity(Intent.createChooser(intent, null));
	}
}
