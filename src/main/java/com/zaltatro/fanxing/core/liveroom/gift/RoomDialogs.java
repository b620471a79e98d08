/*
 * Static helpers for live-room UI: a dialog offering a home-screen shortcut to the current star's
 * room, a vote-info dialog sized to its content, a loader that turns a folder of PNG frames into
 * timed animation items, and an opener for the login screen. The shortcut dialog wires
 * ShortcutConfirmListener and ShortcutCancelListener to its two buttons.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.widget.FxFrameAnimItem;
import com.zaltatro.fanxing.user.activity.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RoomDialogs {

	/**
	 * Returns null when context is null or when the star nickname or session key is empty; an
	 * exception while reading RoomInfoHolder leaves both empty, so that case also yields null.
	 */
	public static AlertDialog createShortcutDialog(Context context) {
		AlertDialog alertDialog = null;
		if (context == null) {
			return alertDialog;
		}
		String nickName = "";
		String userId = "";
		try {
			nickName = RoomInfoHolder.liveInfo.starData.nickName;
			userId = RoomInfoHolder.sessionKey;
		} catch (Exception e) {
		}
		if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(userId)) {
			return null;
		}
		String msgText1 = context.getString(R.string.fanxing_liveroom_shortcut_msg1, nickName);
		Spannable builder = new SpannableString(msgText1);
		ForegroundColorSpan nickNameSpan = new ForegroundColorSpan(Color.parseColor(""));
		// The colour span starts at offset 2 of the formatted message and covers nickName.length()
		// characters, so it lines up with the nickname only if the resource places it at index 2.
		builder.setSpan(nickNameSpan, 2, nickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The dialog is shown first, and its window content is then replaced by the inflated
		// layout.
		alertDialog = new AlertDialog.Builder(context).show();
		alertDialog.setCanceledOnTouchOutside(false);
		View shortCutLayout = LayoutInflater.from(context).inflate(
				R.layout.fanxing_liveroom_shortcut_create_dialog, null);
		TextView firstText = (TextView) shortCutLayout.findViewById(R.id.msg_first);
		firstText.setText(builder);
		View okBtn = shortCutLayout.findViewById(R.id.shortcut_ok_btn);
		// The session key is passed in as the listener's roomId argument.
		okBtn.setOnClickListener(new ShortcutConfirmListener(alertDialog, context, userId, nickName));
		View cancelBtn = shortCutLayout.findViewById(R.id.shortcut_cancel_btn);
		cancelBtn.setOnClickListener(new ShortcutCancelListener(alertDialog));
		alertDialog.getWindow().setContentView(shortCutLayout);
		return alertDialog;
	}

	/**
	 * Measures the inflated layout against the screen size before attaching it, so the dialog
	 * width can be based on the content width.
	 */
	public static Dialog showVoteInfoDialog(Context context, View.OnClickListener onClickListener) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		Dialog dialog = new Dialog(context, R.style.Fanxing_Dialog2);
		View contentView = LayoutInflater.from(context).inflate(R.layout.fanxing_liveroom_vote_info_layout, null);
		contentView.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
		int contentWidth = contentView.getMeasuredWidth();
		dialog.setContentView(contentView);
		View okButton = dialog.findViewById(R.id.vote_info_button);
		okButton.setOnClickListener(new DismissClickListener(dialog, onClickListener));
		WindowManager.LayoutParams attrsParams = dialog.getWindow().getAttributes();
		// The width is the content width plus 20%, falling back to 90% of the screen when that
		// overflows: on a 1080 px screen, 600 px content gives 720, while 950 px gives 1140, which
		// exceeds 1080, so 972 is used.
		int dialogWidth = (int) (contentWidth * 1.2);
		if (dialogWidth > displayMetrics.widthPixels) {
			dialogWidth = (int) (displayMetrics.widthPixels * 0.9);
		}
		attrsParams.width = dialogWidth;
		dialog.getWindow().setAttributes(attrsParams);
		dialog.show();
		return dialog;
	}

	/**
	 * Returns null for an empty path or for a path that is not an existing directory; otherwise it
	 * returns one item per PNG file, in the order FileNameComparator sorts them.
	 */
	public static ArrayList<FxFrameAnimItem> loadFrameAnimItems(String listPath) {
		ArrayList<FxFrameAnimItem> animList = null;
		if (!TextUtils.isEmpty(listPath)) {
			File dir = new File(listPath);
			if (dir.exists() && dir.isDirectory()) {
				File pngList[] = dir.listFiles(new PngNameFilter());
				Arrays.sort(pngList, new FileNameComparator());
				// All frames share 3000 ms in total: 4 files give 750 ms each and 7 give 428
				// (integer division). The 200 ms default matters only for an empty directory,
				// which yields an empty list.
				int showTime = 200;
				if (pngList.length > 0) {
					showTime = 3000 / pngList.length;
				}
				animList = new ArrayList<FxFrameAnimItem>();
				for (int i = 0; i < pngList.length; i++) {
					FxFrameAnimItem item = new FxFrameAnimItem();
					item.picPath = pngList[i].getPath();
					item.showtime = showTime;
					animList.add(item);
				}
			}
		}
		return animList;
	}

	/**
	 * Unlike the other helpers this is an instance method; it does nothing for a null context.
	 */
	public void openLoginActivity(Context context) {
		if (context != null) {
			context.startActivity(new Intent(context, LoginActivity.class));
		}
	}
}
