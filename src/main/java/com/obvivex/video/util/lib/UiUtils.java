package com.obvivex.video.util.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.util.RemoteButtonAnimListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 界面工具：AppUiUtil 的做法，提示用调用方自己的 Toast、取调用方的 Context。
 */
public class UiUtils {

	/** 按下放大淡出后复原，抬起缩小到消失 */
	public static void AnimationTO(ImageView view, boolean isDown) {
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation scaleAnim = null;
		if (isDown) {
			scaleAnim = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		} else {
			scaleAnim = new ScaleAnimation(1, 0.0f, 1, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		}
		AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
		animationSet.addAnimation(scaleAnim);
		animationSet.addAnimation(alphaAnim);
		animationSet.setDuration(isDown ? 200 : 100);
		animationSet.setInterpolator(new DecelerateInterpolator());
		animationSet.setFillAfter(!isDown);
		view.startAnimation(animationSet);
		animationSet.setAnimationListener(new RemoteButtonAnimListener(view));
	}

	/** 改变图片的亮度值 */
	public static void changeLight(ImageView iv, int brightness) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0, brightness, 0, 0, 0, 1, 0 });
		iv.setColorFilter(new ColorMatrixColorFilter(matrix));
	}

	/** 评分保留一位小数：3.46 为 3.5 */
	public static String getStringScore(String ratings) {
		double score = Math.round(Double.valueOf(ratings) * 10) / 10.0;
		return Double.valueOf(score).toString();
	}

	/** 网络已连接或正在连接，或本机开着热点 */
	public static boolean isNetworkAvailable(Context context) {
		if (context == null)
			return false;
		Context mcontext = context.getApplicationContext();
		ConnectivityManager cm = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null && info.isConnectedOrConnecting())
			return true;
		return isWifiApAvailable(mcontext);
	}

	/** 通过反射判断热点是否已开启或正在开启 */
	private static boolean isWifiApAvailable(Context context) {
		WifiManager wifim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (wifim == null)
			return false;
		try {
			Method getWifiApState = wifim.getClass().getMethod("getWifiApState");
			int state = (Integer) getWifiApState.invoke(wifim);
			Field enabling = wifim.getClass().getDeclaredField("WIFI_AP_STATE_ENABLING");
			Field enabled = wifim.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
			return state == enabling.getInt(wifim) || state == enabled.getInt(wifim);
		} catch (Exception e) {
			return false;
		}
	}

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
