/*
 * Handles two buttons on the video detail screen. The critic button opens the owner's dialog at
 * the bottom with the keyboard raised. The like button picks a toast text from the owner's subId
 * and starts the owner's like request.
 */
package com.obvivex.video.fragment.detail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.DeviceInfo;

class ActionClickListener implements View.OnClickListener {
	
	final VideoDetailFragment owner;
	/**
	 * Kept between clicks, so a subId other than "1" or "-1" reuses the previous message, which
	 * starts empty.
	 */
	String toastMessage;
	
	ActionClickListener(VideoDetailFragment fragment) {
		owner=fragment;
		
		toastMessage="";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.videoDetailsFilmCritic) {

			Window window = owner.dialog.getWindow();
			owner.dialog.setCanceledOnTouchOutside(true);
			owner.dialog.show();
			// Bottom gravity and the screen-wide width set below make the dialog a full-width
			// sheet along the bottom edge.
			window.setGravity(Gravity.BOTTOM);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = DeviceInfo.getScreenWidth(owner.getActivity());

			window.setAttributes(lp);

			owner.dialog.videoDetailsFilmCriticEdit.setFocusable(true);
			owner.dialog.videoDetailsFilmCriticEdit.setFocusableInTouchMode(true);
			// The edit box is made focusable and focused first so the forced soft input below
			// attaches to it.
			owner.dialog.videoDetailsFilmCriticEdit.requestFocus();
			owner.dialog.imm = (InputMethodManager) owner.getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			owner.dialog.imm.showSoftInput(owner.dialog.videoDetailsFilmCriticEdit,
					InputMethodManager.SHOW_FORCED);
			owner.dialog.imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		} 
		else if (id == ViewIds.image_like) {
			owner.userNid = "belike";

			// subId "1" makes this tap a like and "-1" cancels one, matching the values
			// VideoStateCallback sets.
			if (owner.subId.equals("1")) {
				toastMessage = "点赞成功";
			} else if (owner.subId.equals("-1")) {
				toastMessage = "取消点赞成功";
			}
			owner.excuteAsyncSupport(toastMessage);

		} 
	}

}
