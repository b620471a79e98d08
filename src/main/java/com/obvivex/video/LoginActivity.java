/*
 * Logs the app in automatically without user input. autoLogin first tries the username and
 * password stored in the local "login" table, and falls back to macLogin when the login flag is
 * off or either value is missing. macLogin calls the configured MAC-login URL with a device-info
 * query, parses the response, and on status 0 stores the personal info and marks the MAC login as
 * successful. Both methods do nothing once LoginManager already reports a successful login.
 * outputDeviceInfoJson builds a fuller device report and also writes the MAC and client version
 * into LicenseConfig as side effects.
 */
package com.obvivex.video;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.obvivex.bitmap.BitmapActivity;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.LoginResponse;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.utils.AppConfig;
import com.obvivex.video.utils.LicenseConfig;
import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.util.lib.DeviceInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BitmapActivity{
	/**
	 * 自动登录
	 * @param context
	 */
	public void autoLogin(Context context){
		// If a login already succeeded, nothing is tried, not even the MAC fallback.
		if(!LoginManager.getInstance().isLoginSuccess()){
			DatabaseHelper loginDb = new DatabaseHelper(context.getApplicationContext());
			loginDb.Init_Table("login");
			if(loginDb.get_Login_Flag()){
				String[] temp = loginDb.get_Login_infor();
				// Index 0 holds the username and index 1 the password, so a null or one-element
				// array goes straight to MAC login.
				if(temp!=null && temp.length>1){
					String username = temp[0];
					String password = temp[1];
					if(username!=null && !"".equals(username) && password!=null && !"".equals(password)){
						// The outcome of this login is handled by the response handler built with
						// this activity and context; no MAC fallback follows from here.
						LoginManager.getInstance().toLogin(username, password, new LoginBeanAsyncHttpResponseHandler(this, context));
					}else{//密码和用户名有为空的情况
						// Every fallback in autoLogin passes a null handler, so no completion
						// message is sent on these paths.
						macLogin(context,null);
					}
				}else{
					macLogin(context,null);
				}
			}else{
				macLogin(context,null);
			}
		}
	}
	/**
	 * MAC自动登录，结束后向handler发送消息2
	 * @param context
	 * @param handler
	 */
	public void macLogin(Context context,Handler handler){
		// Declared outside the try so every catch block can close whatever was opened.
		InputStream is = null;
		BufferedReader br = null;
		if(!LoginManager.getInstance().isLoginSuccess()){
			String url = "";
			try {
				// The query part comes from outputDeviceInfoJsons and uses this activity as the
				// context, not the context argument.
				url = AppConfig.getInstance().getMacLoginURL()+this.outputDeviceInfoJsons(this);
				URLConnection connect = HttpConnector.getHttpConnection(url);
				if(connect != null){
					is = connect.getInputStream();
					if(is!=null){
						// The body is read line by line into one string, dropping line breaks, and
						// then rewrapped as a byte stream in the same encoding for the parser.
						br = new BufferedReader(new InputStreamReader(is, AppConfig.encode));
						String tempStr = br.readLine();
						StringBuffer sb = new StringBuffer();
						while(tempStr!=null){
							sb.append(tempStr);
							tempStr = br.readLine();
						}
						is = new ByteArrayInputStream(sb.toString().getBytes(AppConfig.encode));
						LoginResponse vodLoginFactory = new LoginResponse();
						vodLoginFactory.parse(is);
						// A missing status counts as -1, so only an explicit "0" is success. A
						// non-numeric status such as "ok" throws NumberFormatException, which the
						// generic catch handles, and message 2 is still sent.
						int resultValue = Integer.parseInt(vodLoginFactory.getRegStatus()!=null?vodLoginFactory.getRegStatus():"-1");
						if(resultValue == 0){
							LoginManager instantce = LoginManager.getInstance();
							LoginManager.myPersionalInfo = vodLoginFactory.getPersionalInfo();
							ObvivexTVApp.setMyPersionalInfo(LoginManager.myPersionalInfo);//保存个人信息
							ObvivexTVApp.setLoginName(LoginManager.myPersionalInfo.getMyID());//保存用户id
							instantce.setMacStatusOfLogin(true);
						}
					}
					if(is!=null){
						try {
							br.close();
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Message 2 is sent whether or not the status was 0, so a receiver must check
					// the login state itself.
					if(handler!=null){
						handler.sendEmptyMessage(2);
					}
				}else{
					if(is!=null){
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if(handler!=null){
						handler.sendEmptyMessage(2);
					}
				}
			} catch (MalformedURLException e) {
				// Each failure path closes any reader or stream that was opened and still sends
				// message 2, so a waiting handler hears back on failure too.
				e.printStackTrace();
				try {
					if(br!=null){
						br.close();
					}
					if(is!=null){
						is.close();
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				if(handler!=null){
					handler.sendEmptyMessage(2);
				}
			} catch (IOException e) {
				e.printStackTrace();
				try {
					if(br!=null){
						br.close();
					}
					if(is!=null){
						is.close();
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				if(handler!=null){
					handler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				try {
					if(br!=null){
						br.close();
					}
					if(is!=null){
						is.close();
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				if(handler!=null){
					handler.sendEmptyMessage(2);
				}
			} catch (Error e) {
				// Errors are caught as well so that cleanup and message 2 still happen, and are
				// then rethrown to the caller.
				try {
					if(br!=null){
						br.close();
					}
					if(is!=null){
						is.close();
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				if(handler!=null){
					handler.sendEmptyMessage(2);
				}
				throw e;
			}
		}
	}
	/**
	 * 输出设备信息JSON串
	 * @return
	 */
	public String outputDeviceInfoJson(){
		/**设备id*/
		String id = DeviceInfo.getIMEI(this);
		/**设备MAC地址*/
		String mac = LicenseConfig.MAC = DeviceInfo.getMac(this);
		/**客户端版本号*/
		String deviceVersion = DeviceInfo.getClientVersionName(this);
		// For example, license type "X" and version name "1.2" store "X_V1.2".
		LicenseConfig.strClientVersion = LicenseConfig.strLicenseType+"_V"+deviceVersion;
		
		/**IMSI*/
		String imsi = DeviceInfo.getIMSI(this);
		/**手机型号版本*/
		String mobileModel = DeviceInfo.getMobileModel();
		String mobileResolution = DeviceInfo.getMobileResolution(this);
		String networkState = DeviceInfo.getNetworkType(this);
		
		JSONObject clientInfoJson = new JSONObject();
		try {
			// Only id and os are URL-encoded here. The JSON text itself is appended to the query
			// without encoding.
			clientInfoJson.put("id",URLEncoder.encode(id));
			clientInfoJson.put("key", "YOUR_API_KEY");
			clientInfoJson.put("os",URLEncoder.encode(DeviceInfo.getOSVersionInfo()));
			clientInfoJson.put("softVersion", deviceVersion);
			clientInfoJson.put("platform","android");
			clientInfoJson.put("imei",id);
			clientInfoJson.put("imsi",imsi);
			clientInfoJson.put("mobileModel",mobileModel);
			clientInfoJson.put("mobileResolution",mobileResolution);//分辨率
			clientInfoJson.put("networkType",networkState);//网络状态
			clientInfoJson.put("phoneNumber",DeviceInfo.getPhoneNumber(this));//手机号码
			clientInfoJson.put("location",DeviceInfo.getLocationInfo(this));//位置信息
			clientInfoJson.put("netCfg",mac);
			clientInfoJson.put("clientUserId","No Login");
			clientInfoJson.put("isOnline","Y");
			clientInfoJson.put("licenseType",LicenseConfig.strLicenseType); 
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike outputDeviceInfoJsons, this returns the JSON without URL-encoding it as a whole.
		return "&license=true&deviceInfoJson="+clientInfoJson.toString();
	}
	/**
	 * mac 登录输出设备信息JSON串，只包含设备id、平台和手机型号
	 * @return URL编码后的deviceInfoJson参数
	 */
	public String outputDeviceInfoJsons(Context context){
		// The device id is used here, not the IMEI used by outputDeviceInfoJson.
		String id = DeviceInfo.getDeviceId(context);
		String mobileModel = DeviceInfo.getMobileModel();
		JSONObject clientInfoJson = new JSONObject();
		try {
			// The id is encoded here inside the JSON, and then encoded again with the whole JSON
			// string below.
			clientInfoJson.put("id",URLEncoder.encode(id));
			clientInfoJson.put("platform","android");
			clientInfoJson.put("mobileModel",mobileModel);
			Log.e("INFO", clientInfoJson.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If the encoding is unsupported, the value stays empty and the result is just
		// "&license=true&deviceInfoJson=".
		String temp = "";
		try {
			temp = URLEncoder.encode(clientInfoJson.toString(),AppConfig.encode);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "&license=true&deviceInfoJson="+temp;
	}
}
