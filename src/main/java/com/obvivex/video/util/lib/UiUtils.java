package com.obvivex.video.util.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;

/**
 * 界面工具：与 AppUiUtil 相同，提示用调用方自己的 Toast。
 */
public class UiUtils extends AppUiUtil {

	/**
	 * 在屏幕中下方显示消息，用调用方的 toast；为 null 时新建一个。
	 */
	public static Toast ToastTextShort(Context context, Toast toast, String text) {
		if (toast == null) {
			toast = new Toast(context.getApplicationContext());
		}
		View toastContentView = LayoutInflater.from(context.getApplicationContext())
				.inflate(R.layout.toast_layout_textview, null);
		TextView tv = (TextView) toastContentView.findViewById(R.id.toast_tv);
		tv.setText(text);
		tv.setTextColor(Color.WHITE);
		tv.setBackgroundResource(R.drawable.toast_conners_style1);// 圆角背景
		tv.setPadding(30, 0, 30, 0);
		toast.setView(toastContentView);
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
		return toast;
	}

	public static void ToastCancel(Toast toast) {
		if (toast != null) {
			toast.cancel();
		}
	}

	public static boolean isMobileNetworkAvailable(Context context) {
		if (context == null)
			return false;
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * 调用第三方应用程序播放影片
	 */
	public static void toThridApp(Toast toast, Activity activity, String url) {
		try {
			Intent invokeVideoIntent = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(url);
			invokeVideoIntent.setDataAndType(uri, "video/mpeg");
			invokeVideoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(invokeVideoIntent);
		} catch (Exception e) {
			ToastTextShort(activity, toast, "请下载第三方播放器!");
		}
	}

	/**
	 * 软解也无法播放时的提示框：可改用第三方播放器打开该地址。
	 */
	public static AlertDialog showSoftErrorDialog(final Toast toast, final Activity activity, String title,
			String site, String error, final String url) {
		if (activity == null) {
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		return builder.setTitle(title).setMessage(site + ":" + error)
				.setPositiveButton("第三方播放", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						toThridApp(toast, activity, url);
					}
				}).setNegativeButton("返回", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}
