/*
 * Handles a tap on a reply inside the reply list of the comment at a fixed position. It opens a
 * new PostCommentDialog tied to the selected movie and the tapped reply's id, and pins it to the
 * bottom at screen width. It then focuses the edit field, asks for the keyboard, and registers a
 * ReplyCallback with both indices.
 */
package com.obvivex.video.adapter2;

import android.app.Service;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.obvivex.video.dialog.extra.PostCommentDialog;
import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.util.lib.DeviceInfo;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {

	private final int position;

	final CommentListAdapter panel;

	ReplyItemClickListener(final CommentListAdapter panel, final int position) {
		this.panel = panel;
		this.position = position;
	}

	/**
	 * pos is the tapped reply's index within that comment's commentInfoList, not a comment index.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int pos,
			long id) {
		// 回复评论

		panel.dataLoader = new PostCommentDialog(panel.context,
				StyleIds.dialog2, panel.selectedMovie,
				panel.comments.get(position).commentInfoList.get(pos).id);

		Window mWindow = panel.dataLoader.getWindow();
		panel.dataLoader.setCanceledOnTouchOutside(true);
		panel.dataLoader.show();
		mWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
		layoutParams.width = DeviceInfo.getScreenWidth(panel.context);
		mWindow.setAttributes(layoutParams);
		panel.dataLoader.videoDetailsFilmCriticEdit.setFocusable(true);
		panel.dataLoader.videoDetailsFilmCriticEdit.setFocusableInTouchMode(true);
		panel.dataLoader.videoDetailsFilmCriticEdit.requestFocus();
		panel.dataLoader.imm =(InputMethodManager)panel.context.getSystemService(Service.INPUT_METHOD_SERVICE);
		panel.dataLoader.imm.showSoftInput(panel.dataLoader.videoDetailsFilmCriticEdit, InputMethodManager.SHOW_FORCED);
		panel.dataLoader.imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		// The callback gets the comment position and the reply index in that order, matching
		// ReplyCallback's constructor.
		panel.dataLoader.setAddCommentInterToAddData(new ReplyCallback(this,
				position, pos));
	}

}
