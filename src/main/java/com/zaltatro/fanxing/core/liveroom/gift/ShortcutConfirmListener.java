/*
 * Confirm-button handler for the shortcut dialog. It dismisses the dialog, then broadcasts a
 * launcher install-shortcut request whose launch intent opens FxCoreLiveActivity with the stored
 * room id under KEY_ROOMID. A success toast follows straight after the broadcast, without waiting
 * for any reply from the launcher.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.FxCoreLiveActivity;

final class ShortcutConfirmListener implements View.OnClickListener {
	private String nickname;
	private Context context;
	private String roomId;
	private AlertDialog dialog;

	ShortcutConfirmListener(AlertDialog dialog, Context context, String roomId,
			String nickname) {
		this.dialog = dialog;
		this.context = context;
		this.roomId = roomId;
		this.nickname = nickname;
	}

	@Override
	public final void onClick(View arg0) {
		this.dialog.dismiss();
		// 添加快捷方式
		Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// The title comes from a format string resource with the nickname filled in.
		String title = this.context.getString(R.string.fanxing_liveroom_lancher_name, nickname);
		// 快捷方式名称
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
		Parcelable icon = Intent.ShortcutIconResource.fromContext(this.context, R.drawable.fanxing_app_icon);
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// 不允许重复创建
		intent.putExtra("duplicate", false);
		// 点击快捷方式后，对应执行的程序动作
		Intent updateIntent = new Intent(this.context, FxCoreLiveActivity.class);
		updateIntent.putExtra("KEY_ROOMID", this.roomId);
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, updateIntent);
		this.context.sendBroadcast(intent);
		AppUtils.showShortToast(this.context, R.string.fanxing_liveroom_create_short_cut_sucess);
	}

}
