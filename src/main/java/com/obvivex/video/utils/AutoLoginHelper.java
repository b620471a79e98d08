package com.obvivex.video.utils;

import android.content.Context;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.LoginResponse;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.util.lib.ChannelDatabase;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Logs the box in when it starts: with the stored account when "log in automatically" was chosen
 * (the login table the login screens keep), else as the device itself (the device login: its
 * details POSTed, register status 0 gives the user); either sets the app's login name. Nothing
 * happens while someone is logged in.
 */
public class AutoLoginHelper {
	private final Context context;

	public AutoLoginHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public void autoLogin(Context context) {
		LoginManager manager = LoginManager.getInstance();
		if (manager.isLoginSuccess())
			return;
		SQLiteUtil loginDb = new SQLiteUtil(this.context);
		loginDb.Init_Table(SQLiteUtil.LOGIN_TAB);
		if (loginDb.get_Login_Flag()) {
			String[] account = loginDb.get_Login_infor();
			if (account[0] != null && account[0].length() > 0 && account[1] != null && account[1].length() > 0) {
				final String userId = account[0];
				manager.toLogin(this.context, userId, account[1], new SpaceDataExcge.getStatusCallback() {
					@Override
					public void getStatusLoaded(int status) {
						if (status == 0)
							ObvivexTVApp.setLoginName(userId);
					}
				});
				return;
			}
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				deviceLogin();
			}
		}).start();
	}

	private void deviceLogin() {
		HttpURLConnection connection = null;
		try {
			connection = HttpUtil.getHttpPostConnection(AppConfig.getInstance().getMacLoginURL(), "POST",
					ChannelDatabase.getInstance(context).outputDeviceInfoJsons(context));
			InputStream in = connection.getInputStream();
			LoginResponse answer = new LoginResponse();
			answer.parse(in);
			in.close();
			if ("0".equals(answer.getRegStatus()) && answer.getPersionalInfo() != null) {
				LoginManager.myPersionalInfo = answer.getPersionalInfo();
				ObvivexTVApp.setMyPersionalInfo(LoginManager.myPersionalInfo);
				ObvivexTVApp.setLoginName(LoginManager.myPersionalInfo.getMyID());
				LoginManager.getInstance().setMacStatusOfLogin(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
