/*
 * Opens a VideoDetailsFragment's comment dialog when the critic view is clicked, docks it at the
 * bottom of the screen at full screen width, and forces the soft keyboard onto its text field. It
 * works directly on the dialog's fields, and it also stores the InputMethodManager in the dialog's
 * imm field.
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

class CommentClickListener implements View.OnClickListener {
	final VideoDetailsFragment fragment;

	CommentClickListener(VideoDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Only the critic view id does anything; a click from any other view passed to this
		// listener is ignored.
		if (v.getId() == ViewIds.videoDetailsFilmCritic) {
			Window dialogWindow = fragment.commentDialog.getWindow();
			fragment.commentDialog.setCanceledOnTouchOutside(true);//点击界外自动消失
			fragment.commentDialog.show();
			// The window is fetched before show(), but its gravity and width are applied after the
			// dialog is already showing.
			dialogWindow.setGravity(Gravity.BOTTOM);// 设置弹窗显示位置 居底部
			
			WindowManager.LayoutParams p = dialogWindow.getAttributes(); 
	        // The width is taken from the device's screen width, so the dialog spans the whole
	        // screen instead of using its layout width.
	        p.width = DeviceInfo.getScreenWidth(fragment.getActivity()); 
	        dialogWindow.setAttributes(p);
	        
			//点击EditText时获得焦点弹出软键盘
	        fragment.commentDialog.videoDetailsFilmCriticEdit.setFocusable(true);
	        fragment.commentDialog.videoDetailsFilmCriticEdit.setFocusableInTouchMode(true);
	        // The edit field is made focusable and given focus first, because showSoftInput only
	        // opens the keyboard for the view that currently has focus.
	        fragment.commentDialog.videoDetailsFilmCriticEdit.requestFocus();
	        fragment.commentDialog.imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	        //得到InputMethodManager的实例，如果软键盘没有显示，则显示，如果已经显示那么就隐藏
            fragment.commentDialog.imm.showSoftInput(fragment.commentDialog.videoDetailsFilmCriticEdit, InputMethodManager.SHOW_FORCED);
            //InputMethodManager.HIDE_IMPLICIT_ONLY第二个参数表示隐藏软键盘
            fragment.commentDialog.imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}
}
