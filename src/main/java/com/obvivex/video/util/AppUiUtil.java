/*
 * Static helpers shared by the app's screens: custom toasts, a press animation for remote-control
 * buttons, ImageView color filters, one tracked loading dialog, score rounding, network and
 * hotspot checks, and AlertDialogs. The dialog buttons are wired to the small DialogInterface
 * listener classes in this package. Every toast method rewrites the view, duration and gravity of
 * the same Toast object, so a later toast replaces an earlier one that is still on screen. That
 * Toast is built from the application context when the class first loads, so the context must
 * exist by then.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.DisplayMetrics;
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

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AppUiUtil {

	/**
	 * Holds only the most recent dialog from getLoadingInstance, and dismissLoading acts on that
	 * one alone.
	 */
	static LoadingDialog loadingDialog;
	/**
	 * The single Toast reused by every toast method, which is also what ToastCancel hides.
	 */
	private static Toast toast = new Toast(ObvivexTVApp.getContext());

	/**
	 * With isDown the icon grows to 130% about its center and fades over 200 ms, then snaps back
	 * because fill-after is off. Otherwise it shrinks to zero and fades over 100 ms, and it stays
	 * in that end state. The listener shows the pressed image at the start and the normal image at
	 * the end.
	 */
	public static void AnimationTO(ImageView view, boolean isDown) {
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation scaleAnim = null;
		if (isDown) {
			scaleAnim = new ScaleAnimation(1, 1.3f,1,1.3f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		} else {
			scaleAnim = new ScaleAnimation(1, 0.0f, 1, 0.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
		}
		AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
		animationSet.addAnimation(scaleAnim);
		animationSet.addAnimation(alphaAnim);
		animationSet.setDuration(isDown ? 200: 100);
		animationSet.setInterpolator(new DecelerateInterpolator());
		animationSet.setFillAfter(!isDown);
		view.startAnimation(animationSet);
		animationSet.setAnimationListener(new RemoteButtonAnimListener(view));
		
	}

	/**
	 * 自定义消息提示
	 * 
	 * @param resIdText
	 */
	public static void Toast(int resIdText, int resIdimg, int mShowTime) {

		// Inflates toast_layout_textview, stretches it to the full screen width and pins it near
		// the top edge; mShowTime is passed straight to setDuration.
		DisplayMetrics displayMetrics = ObvivexTVApp.getContext().getResources().getDisplayMetrics();
		View toastContentView = LayoutInflater.from(ObvivexTVApp.getContext()).inflate(R.layout.toast_layout_textview, null);
		TextView tv = (TextView) toastContentView.findViewById(R.id.toast_tv);
		toastContentView.setMinimumWidth(displayMetrics.widthPixels);
		tv.setText(resIdText);
		toast.setView(toastContentView);
		toast.setDuration(mShowTime);
		// The offset is 75 dp in pixels, truncated by the cast: density 2.0 gives 150 px and
		// density 1.5 gives 112 px.
		toast.setGravity(Gravity.TOP, 0, (int) (75*displayMetrics.density));
		toast.show();
	}

	/**
	 * Same layout, width, gravity and offset as the string-resource overload, but takes literal
	 * text.
	 */
	public static void Toast(String text, int resIdimg, int mShowTime) {
		DisplayMetrics displayMetrics = ObvivexTVApp.getContext().getResources().getDisplayMetrics();
		View toastContentView = LayoutInflater.from(ObvivexTVApp.getContext()).inflate(R.layout.toast_layout_textview, null);
		TextView tv = (TextView) toastContentView.findViewById(R.id.toast_tv);
		toastContentView.setMinimumWidth(displayMetrics.widthPixels);
		tv.setText(text);
		toast.setView(toastContentView);
		toast.setDuration(mShowTime);
		toast.setGravity(Gravity.TOP, 0, (int) (75*displayMetrics.density));
		toast.show();
	}

	public static void ToastCancel() {
		toast.cancel();
	}

	/**
	 * 带圆角背景的文字提示
	 * 
	 * @param resid
	 *            显示内容
	 */
	public static void ToastRoundCorner(int resid) {
		// Builds a bare TextView instead of inflating the layout. No gravity is set here, so the
		// shared toast keeps the position from the last call that set one.
		TextView tv = new TextView(ObvivexTVApp.getApplication());
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(20);
		tv.setText(ObvivexTVApp.getApplication().getString(resid));
		tv.setBackgroundResource(R.drawable.toast_conners_style);// 圆角背景
		tv.setPadding(30, 15, 30, 15);
		toast.setView(tv);
		toast.setDuration(2000);
		toast.show();
	}

	/**
	 * 在屏幕中下放显示消息
	 * 
	 * @param resId
	 *            String ID
	 */
	public static void ToastTextLong(int resId) {
		// Restyles the inflated TextView as white text on a rounded background; the padding values
		// are raw pixels.
		View toastContentView = LayoutInflater.from(ObvivexTVApp.getContext()).inflate(R.layout.toast_layout_textview, null);
		TextView tv = (TextView) toastContentView.findViewById(R.id.toast_tv);
		String text = ObvivexTVApp.getContext().getResources().getString(resId);
		tv.setText(text);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(ObvivexTVApp.getContext().getResources().getDimension(R.dimen.common_measure_15dp));
		tv.setBackgroundResource(R.drawable.toast_conners_style1);// 圆角背景
		tv.setPadding(30, 0, 30, 0);
		toast.setView(toastContentView);
		// The 100 px bottom offset is not scaled by density, unlike the top toasts.
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * 在屏幕中下放显示消息
	 * 
	 * @param text
	 *            文字提示内容
	 */
	public static void ToastTextLong(String text) {
		// Differs from the resource overload only in leaving the layout's own text size.
		View toastContentView = LayoutInflater.from(ObvivexTVApp.getContext()).inflate(R.layout.toast_layout_textview, null);
		TextView tv = (TextView) toastContentView.findViewById(R.id.toast_tv);
		tv.setText(text);
		tv.setTextColor(Color.WHITE);
		tv.setBackgroundResource(R.drawable.toast_conners_style1);// 圆角背景
		tv.setPadding(30, 0, 30, 0);
		toast.setView(toastContentView);
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * 在屏幕中下放显示消息
	 * 
	 * @param resId
	 */
	public static void ToastTextShort(int resId) {
		View toastContentView = LayoutInflater.from(ObvivexTVApp.getContext())
				.inflate(R.layout.toast_layout_textview, null);
		TextView tv = (TextView) toastContentView.findViewById(R.id.toast_tv);
		tv.setText(resId);
		tv.setTextColor(Color.WHITE);
		tv.setBackgroundResource(R.drawable.toast_conners_style1);// 圆角背景
		tv.setPadding(30, 0, 30, 0);
		toast.setView(toastContentView);
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * 在屏幕中下方显示消息
	 * 
	 * @param text
	 */
	public static void ToastTextShort(String text) {
		// toThridApp uses this for its fallback message.
		View toastContentView = LayoutInflater.from(ObvivexTVApp.getContext())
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
	}

	/**
	 * 改变图片的亮度值
	 * 
	 * @param iv
	 * @param brightness
	 */
	public static void changeLight(ImageView iv, int brightness) {
		ColorMatrix matrix = new ColorMatrix();
		// The row-major 4x5 matrix is the identity plus brightness in the offset column of the
		// red, green and blue rows, and alpha is unchanged. Brightness 40 turns red 100 into 140;
		// results clamp to 0..255, so a negative value darkens.
		matrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0, brightness, 0, 0, 0, 1, 0 });
		iv.setColorFilter(new ColorMatrixColorFilter(matrix));
	}

	/**
	 * 转为黑白图片
	 * 
	 * @param iv
	 */
	public static void changeMix(ImageView iv) {
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 maps each pixel to its luminance, giving grayscale.
		cm.setSaturation(0);
		iv.setColorFilter(new ColorMatrixColorFilter(cm));
	}

	/**
	 * 关闭进度条
	 */
	public static void dismissLoading(Context context) {
		// A null or already hidden dialog means there is nothing to do.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 实例化loading提示框
	 */
	public static LoadingDialog getLoadingInstance(Context context) {
		// Each call makes a new LoadingDialog and overwrites the stored reference; the caller has
		// to show it.
		loadingDialog = null;
		loadingDialog = new LoadingDialog(context, R.style.dialog2);
		return loadingDialog;
	}

	/**
	 * 评分转换 3.5
	 * 
	 * @param ratings
	 */
	public static String getStringScore(String ratings) {
		// Rounds to one decimal place: "3.46" gives 34.6, which rounds to 35, divided by 10.0
		// gives 3.5, returned as "3.5". A whole number such as "8" comes back as "8.0", and a null
		// or non-numeric string throws.
		Double cc = Double.valueOf(ratings);
		double bb = Double.valueOf(Math.round(cc * 10) / 10.0);
		return Double.valueOf(bb).toString();
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @param context
	 *            Context对象
	 */
	public static boolean isNetworkAvailable(Context context) {
		// True if the active network is connected or connecting; failing that, an enabling or
		// enabled Wi-Fi hotspot also counts.
		if (context == null)
			return false;
		Context mcontext = context.getApplicationContext();
		ConnectivityManager cm = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null && info.isConnectedOrConnecting())
			return true;
		if (isWifiApAvailable(mcontext)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断是否连接网络
	 * 
	 * @param context
	 */
	public static boolean isNetworkIsAvailable(Context context) {
		// Returns true at the first network in state CONNECTED; connecting networks do not count
		// here. Context is used without a null check.
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static boolean isMobileNetworkAvailable(Activity context) {
		if (context == null)
			return false;
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		// Checks only the mobile data network.
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * 通过反射判断热点是否已开启或正在开启
	 */
	public static boolean isWifiApAvailable(Context context) {
		if (context == null)
			return false;
		boolean ret = false;
		WifiManager wifim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (wifim == null)
			return false;
		// The hotspot-state method and both constants are found by reflection, so any failed
		// lookup or call falls into the catch and leaves ret false.
		try {
			Method getWifiApState = wifim.getClass().getMethod("getWifiApState");
			int mWifiApState = (Integer) getWifiApState.invoke(wifim);
			Field mWifiApStateFd = wifim.getClass().getDeclaredField("WIFI_AP_STATE_ENABLING");
			int mWifiApStateIntE = mWifiApStateFd.getInt(wifim);
			mWifiApStateFd = wifim.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
			int mWifiApStateIntD = mWifiApStateFd.getInt(wifim);
			ret = ((mWifiApState == mWifiApStateIntE) || (mWifiApState == mWifiApStateIntD));
		} catch (Exception e) {

		}
		return ret;
	}

	public static AlertDialog showAuthorityDialog(Activity act, AlertDialog alertDlg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		AlertDialog shown = null;
		// A null act shows nothing and returns null. OK cancels this dialog and also dismisses
		// alertDlg if that dialog is non-null and still showing.
		if (act != null) {
			shown = builder.setTitle(R.string.dialog_title_reminder).setMessage(R.string.authority_msg)
					.setPositiveButton(R.string.ok, new DismissDialogListener(alertDlg)).show();
		}
		return shown;
	}

	/**
	 * 显示网络设置提示框
	 * 
	 * @param activity
	 * @param resId
	 * @param quit
	 */
	public static AlertDialog showMessageDialog(Activity activity, int resId, final boolean quit) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		AlertDialog alertDlg = null;
		if (activity != null) {
			// With quit true, OK finishes the activity and kills the process; otherwise the button
			// just closes the dialog.
			alertDlg = builder.setTitle(R.string.msg_network_title).setMessage(resId)
					.setPositiveButton(R.string.ok, new ExitConfirmListener(quit, activity)).show();
		}
		return alertDlg;
	}

	/**
	 * 显示网络设置提示框
	 * 
	 * @param activity
	 * @param resId
	 * @param quit
	 */
	public static AlertDialog showMessageDialog(Activity activity, int resId, final boolean quit, Handler handler) {
		AlertDialog alertDialog = null;
		AlertDialog.Builder confirm = null;
		confirm = new AlertDialog.Builder(activity);
		if (activity != null) {
			// The positive button opens the Wi-Fi picker, the neutral button reopens HomeActivity
			// with flag=true, and the negative button exits through AppManager only when quit is
			// true.
			alertDialog = confirm.setTitle(R.string.msg_network_title).setMessage(resId)
					.setPositiveButton(R.string.net_seting, new WifiSettingsListener(activity))
					.setNeutralButton(R.string.retry, new RetryHomeListener(activity))
					.setNegativeButton(R.string.exit_system, new ExitAppListener(quit, activity)).show();
		}
		return alertDialog;
	}

	/**
	 * 调用第三方应用程序对影片进行浏览
	 * 
	 * @param activity
	 * @param url
	 */
	public static void toThridApp(Activity activity, String url) {
		try {
			// If no app handles the URL as video/mpeg, or anything else in the block throws, the
			// catch shows a short toast asking the user to install a player.
			Intent invokeVideoIntent = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse(url);
			invokeVideoIntent.setDataAndType(uri, "video/mpeg");
			invokeVideoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(invokeVideoIntent);
		} catch (Exception e) {
			AppUiUtil.ToastTextShort("请下载第三方播放器!");
		}

	}
	/**
	 * 弹出退出窗口
	 */
	public static void showExitDialog(Activity activity) {
		AlertDialog.Builder build = new AlertDialog.Builder(activity);
		// Not cancelable, so neither the back key nor an outside touch closes it. The OK and
		// cancel listeners do nothing, so those buttons simply close the dialog.
		build.setCancelable(false);
		if (activity != null) {
		    build.setTitle(R.string.dialog_title_reminder)
		            .setMessage(R.string.exit_msg)
		            .setPositiveButton(R.string.ok, new OkNoOpListener())
		            .setNeutralButton(R.string.hide, new HideAppListener(activity))
		            .setNegativeButton(R.string.cannel,new CancelNoOpListener())
		            .show();
		}
	}
	/**
	 * 显示无法绑定设备提示窗口
	 */
	public static void showDeviceDialog(Activity activity){
		AlertDialog.Builder build = new AlertDialog.Builder(activity);
		if (activity != null) {
		    // Uses literal strings; both listeners do nothing, so either button just closes the
		    // dialog.
		    build.setTitle("设备提示").setMessage("设备无法绑定，请检查设备列表或取消推送模式")
		            .setPositiveButton("设置", new SettingsNoOpListener())
		            .setNegativeButton("返回",new BackNoOpListener())
		            .show();
		}
	}
	
}
