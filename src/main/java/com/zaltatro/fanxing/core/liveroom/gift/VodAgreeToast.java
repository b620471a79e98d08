/*
 * Shows a short-lived toast-style dialog for an agreed song request. The message JSON's content
 * object supplies nickname, song name and wish, which fill a string resource. One Dialog is
 * created lazily and reused, and ToastDismissHandler closes it four seconds after the latest show.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;

import org.json.JSONObject;

public final class VodAgreeToast {
	Dialog toastDialog = null;
	private Handler dismissHandler = new ToastDismissHandler(this);
	private Context context;

	public VodAgreeToast(Context context) {
		this.context = context;
	}

	public final Dialog showVodAgreeToast(String msgJson, long agreeTVId) {
		if (!TextUtils.isEmpty(msgJson)) {
			try {
				// Any parse failure, including a missing content object, is swallowed, and nothing
				// is shown.
				JSONObject contentObj  = new JSONObject(msgJson);
				contentObj  = contentObj.optJSONObject("content");
				String nickName = contentObj.optString("nickname");
				String songName = contentObj.optString("songname");
				String wishContent = contentObj.optString("wish");
				String showContent = this.context.getString(R.string.fanxing_liveroom_agree_vod, nickName, songName, wishContent);
				if (this.toastDialog == null) {
					Dialog dialog = new Dialog(this.context, R.style.Fanxing_Dialog4);
					dialog.setContentView(R.layout.fanxing_common_toast);
					dialog.setCanceledOnTouchOutside(false);
					this.toastDialog = dialog;
				}
				TextView toastText = (TextView)this.toastDialog.findViewById(R.id.toast_text);
				toastText.setText(showContent);
				this.toastDialog.show();
				// Removing the pending message first restarts the 4000 ms countdown, so a second
				// toast 3 s after the first stays up a full 4 s.
				this.dismissHandler.removeMessages(1);
				this.dismissHandler.sendEmptyMessageDelayed(1, 4000);
			} catch (Exception e) {
			}
		}
		return null;
	}
}
