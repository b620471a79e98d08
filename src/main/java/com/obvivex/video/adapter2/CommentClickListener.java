/*
 * Handles a tap on a comment's reply control. It opens a new PostCommentDialog tied to the
 * adapter's selected movie and that comment's id, and pins it to the bottom at screen width. It
 * then focuses the dialog's edit field, asks for the soft keyboard, and registers a
 * CommentCallback that receives the posted text.
 */
package com.obvivex.video.adapter2;

import android.app.Service;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.obvivex.video.dialog.extra.PostCommentDialog;
import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.util.lib.DeviceInfo;

class CommentClickListener implements View.OnClickListener {

	final CommentListAdapter panel;

	private final int position;

	CommentClickListener(final CommentListAdapter panels, final int position) {
		this.panel = panels;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// 点击回复按钮
		panel.dataLoader = new PostCommentDialog(panel.context,
				StyleIds.dialog2, panel.selectedMovie, panel.comments.get(position).id);
		Window mWindow = panel.dataLoader.getWindow();
		panel.dataLoader.setCanceledOnTouchOutside(true);
		panel.dataLoader.show();

		mWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
		layoutParams.width = DeviceInfo.getScreenWidth(panel.context);
		mWindow.setAttributes(layoutParams);
		// The edit field is made focusable and focused before the keyboard is requested, so the
		// input method has a view to attach to.
		panel.dataLoader.videoDetailsFilmCriticEdit.setFocusable(true);
		panel.dataLoader.videoDetailsFilmCriticEdit
				.setFocusableInTouchMode(true);
		panel.dataLoader.videoDetailsFilmCriticEdit.requestFocus();
		panel.dataLoader.imm = (InputMethodManager) panel.context
				.getSystemService(Service.INPUT_METHOD_SERVICE);
		panel.dataLoader.imm.showSoftInput(panel.dataLoader.videoDetailsFilmCriticEdit,
				InputMethodManager.SHOW_FORCED);
		panel.dataLoader.imm.toggleSoftInput(
				InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
		
		panel.dataLoader.setAddCommentInterToAddData(new CommentCallback(this, position));
	}
}
