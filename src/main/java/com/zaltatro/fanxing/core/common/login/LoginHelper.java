/*
 * Handles login through static methods: it shows a login popup anchored to the bottom and tied to
 * one activity, logs in with a saved username/password or openId/partnerId, and logs out by
 * clearing user state and posting events. Successful logins finish in UsernameLoginCallback or
 * OpenIdLoginCallback, which save the credentials that autoLogin reads back. The static loginPopup
 * is shared with LoginClickListener and OutsideTouchListener. Instances separately hold a bitmap
 * and a rotation angle, and derive rotated sizes and a transform matrix from them.
 */
package com.zaltatro.fanxing.core.common.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.user.UserPrefs;
import com.zaltatro.fanxing.core.protocol.user.LoginRequest;
import com.zaltatro.fanxing.core.protocol.user.LogoutRequest;
import com.zaltatro.fanxing.core.protocol.user.OpenIdLoginRequest;

import de.greenrobot.event.EventBus;

/**
 * 辅助登录管理类
 * 类名称：LoginHelper
 */
public class LoginHelper {

	private int rotation;

	private Bitmap bitmap;

	static PopupWindow loginPopup;
	
	/**
	 * 软键盘上方弹出登录框
	 * @param activity 宿主activity
	 */
	public static void showLoginPopup(Activity activity) {
		// The popup is rebuilt when none exists or it belongs to another activity; the old popup
		// is dismissed first so it does not stay over the previous window.
		if(loginPopup == null || loginPopup.getContentView().getContext() != activity) {
			if(loginPopup != null && loginPopup.isShowing()) {
				loginPopup.dismiss();
			}
			LayoutInflater inflater = LayoutInflater.from(activity);
			View loginView = inflater.inflate(R.layout.fanxing_login_entry, null);
			Button btnLogin = (Button) loginView.findViewById(R.id.btn_login);
			btnLogin.setOnClickListener(new LoginClickListener(activity));
			
			loginPopup = new PopupWindow(activity);
			loginPopup.setContentView(loginView);
			loginPopup.setAnimationStyle(R.style.FanxingAnimation_LoginEntry);
			loginPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			loginPopup.setWidth(LayoutParams.MATCH_PARENT);
			loginPopup.setHeight(LayoutParams.WRAP_CONTENT);
			loginPopup.setTouchable(true);
			loginPopup.setOutsideTouchable(true);
			loginPopup.setFocusable(true);
			loginPopup.setTouchInterceptor(new OutsideTouchListener());
		}
		
		// The popup is shown only when not already visible, anchored to the bottom of the
		// activity's decor view.
		if(loginPopup != null && !loginPopup.isShowing()) {
			View parent = activity.getWindow().getDecorView();
	        loginPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		}
	}
	
	/**
	 * 注销操作
	 */
	public static void logout(Context context) {
		// The token is read before the clears below so it can still be sent with the logout
		// request.
		String uid = UserManager.getInstance().getToken();
		
		// 清除用户信息
		UserPrefs.getInstance().clear();
		UserManager.getInstance().clear();
		
		// 清除自动登录设置
		AppUtils.saveConfigString(context, "KEY_PASSWORD", null);
		// Password, openId and partnerId are overwritten with null, while KEY_USERNAME is left in
		// place.
		AppUtils.saveConfigString(context, "KEY_OPEN_ID", null);
		AppUtils.saveConfigString(context, "KEY_PARTNER_ID", null);
		
		EventBus.getDefault().post(new UserInfoChangedEvent());
		
		new LogoutRequest(context).request(uid);
		
		EventBus.getDefault().post(new LogoutEvent());
	}
	
	/**
	 * 自动登录操作
	 * @param context
	 */
	public static void autoLogin(Context context, LoginCallback callback) {
		String username = AppUtils.getConfigString(context, "KEY_USERNAME");
		String password = AppUtils.getConfigString(context, "KEY_PASSWORD");
		String openId = AppUtils.getConfigString(context, "KEY_OPEN_ID");
		String partnerId = AppUtils.getConfigString(context, "KEY_PARTNER_ID");
		
		// Username/password wins: with both saved, any stored openId values are ignored.
		if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
			// 上一次登录方式是用户名密码登录
			loginWithPassword(context, username, password, callback);
		} else if(!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(partnerId)) {
			// 上一基础登录方式是openid登录
			if(context == null || TextUtils.isEmpty(openId) || TextUtils.isEmpty(partnerId)) {
				// Only reached with a null context, since openId and partnerId were already
				// checked non-empty.
				if(callback != null) {
					callback.onFailure("params error");
				}
			} else {
				OpenIdLoginRequest request = new OpenIdLoginRequest(context);
				request.request(openId, partnerId, "", 
						new OpenIdLoginCallback(context, openId, partnerId, callback));
			}
		} else {
			// Reached when neither credential pair is complete, e.g. a username saved with an
			// empty password.
			if(callback != null) {
				callback.onFailure("login fail");
			}
		}
	}
	
	/**
	 * 使用用户名密码进行登录
	 * @param context 上下文环境
	 * @param username 用户名
	 * @param password 密码
	 * @param callback 用户登录结果回调
	 */
	public static void loginWithPassword(Context context, String username, String password, LoginCallback callback) {
		// Bad input fails synchronously through the callback and no request is made; with a null
		// callback the call does nothing.
		if(context == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			if(callback != null) {
				callback.onFailure("params error");
			}
		} else {
			LoginRequest request = new LoginRequest(context);
			request.request(username, password, 
					new UsernameLoginCallback(context, username, password, callback));
		}
	}
	
	/**
	 * 注销登录框并且初始化登陆管理类
	 */
	static void dismissAndInitProgress(Activity activity) {
		// 关闭登录框
		if(loginPopup != null && loginPopup.isShowing()) {
			loginPopup.dismiss();
		}
		// 初始化ProgressManager
		ProgressManager.getInstance().initProgress(activity);
	}
	
	/**
	 * 判断用户是否处于登录状态
	 * @return true已登录; false未登录
	 */
	public static boolean isLoggedIn() {
		UserPrefs prefs = UserPrefs.getInstance();
		UserManager manager = UserManager.getInstance();
		boolean loggedOut = prefs.isLoggedOut();
		String userId = prefs.getUserId();
		String token = manager.getToken();
		
		// All three must hold: not flagged as logged out, a stored user id, and a non-empty token.
		return !loggedOut && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
	}

	public LoginHelper() {
	}

	public LoginHelper(Bitmap bitmap) {
		this.bitmap = bitmap;
		this.rotation = 0;
	}

	public void onAttach() {
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	public void onDetach() {
	}

	public void onRelease() {
	}
	
	public int getRotation() {
		return rotation;
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	
	public Matrix getRotationMatrix() {
		Matrix matrix = new Matrix();
		if (rotation != 0) {
			// Moves the bitmap centre to the origin, rotates, then shifts by half the display
			// size. For example, a 200x100 bitmap at 90 degrees gives display width 200 and height
			// 100, so the shift is (50, 100). bitmap must be set whenever rotation is non-zero.
			matrix.preTranslate(-(bitmap.getWidth() / 2),
					-(bitmap.getHeight() / 2));
			matrix.postRotate(rotation);
			matrix.postTranslate(getDisplayHeight() / 2, getDisplayWidth() / 2);
		}
		return matrix;
	}

	public boolean isQuarterTurned() {
		// Odd multiples of 90 count as quarter turns: 90 and 270 give true, 0 and 180 give false;
		// other values truncate, e.g. 135 gives 1 and so true.
		return (rotation / 90) % 2 != 0;
	}

	public int getDisplayWidth() {
		// Returns the bitmap width when quarter turned and the height otherwise; getDisplayHeight
		// is the mirror of this.
		return isQuarterTurned() ? bitmap.getWidth() : bitmap.getHeight();
	}

	public int getDisplayHeight() {
		return isQuarterTurned() ? bitmap.getHeight() : bitmap.getWidth();
	}

}
