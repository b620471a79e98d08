/*
 * Talks to a device at a fixed local address by posting a JSON body of the form {"method": ...,
 * "arguments": ...} to a CGI endpoint and parsing the JSON reply. A lazily created singleton
 * offers two requests, connect and getCurrentWifi, and each call starts its own new thread
 * (ConnectThread or CurrentWifiThread) that receives this manager. postRequest is static and
 * package-visible, so code in this package can call it.
 */
package com.obvivex.dongle.remotewifi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteWifiManager {
	
	private static RemoteWifiManager instance = null;
	
	private RemoteWifiManager(){
		
	}

	/**
	 * 字符串转化为16进制数字
	 */
	private static String toHex(String str) {
		String hex = "";
		// Each char becomes Integer.toHexString of its code, with no padding or separator; for
		// example "A\n" gives "41" + "a" = "41a".
		for (int i = 0; i < str.length(); i++) {
			hex+=Integer.toHexString(str.charAt(i));
		}
		return hex;
	}
	
	/**
	 * Returns the parsed reply only when the status is 200 and a body is present; any other
	 * status, an empty entity, unparseable text or any exception is logged and gives null. A
	 * JSONException while building the request is only logged, so the post still goes out.
	 */
	static JSONObject postRequest(String method, JSONObject arguments){
		
		JSONObject json = new JSONObject();
		try {
			json.put("method", method);
			json.put("arguments", arguments);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			HttpPost httpPost = new HttpPost("http://10.1.1.1:8890/cgi-bin/dmr.cgi");
			// Turns off Expect: 100-continue, so the body is sent with the headers instead of
			// waiting for an interim response.
			httpPost.getParams().setBooleanParameter("http.protocol.expect-continue", false);
			StringEntity entity= new StringEntity(json.toString());
			entity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,"application/json"));
			httpPost.setEntity(entity);

			HttpParams httpParams = new BasicHttpParams();
			int timeoutConnection =10000;
			 // Only the socket read timeout is set here: 10000 ms of inactivity while reading.
			 HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
			HttpClient client = new DefaultHttpClient(httpParams);
			HttpResponse response = client.execute(httpPost);
			if(response.getStatusLine().getStatusCode()==HttpStatus.SC_OK){ 
				HttpEntity entez = response.getEntity(); 
				if(entez!=null){
					try {
						BufferedReader reader = new BufferedReader(new InputStreamReader(entez.getContent(), "UTF-8"), 8*1024);  
						StringBuilder entityBuilder = new StringBuilder();  

						String line = null;  
						// readLine drops line terminators, so the lines are joined without
						// newlines before JSON parsing, which JSON tolerates between tokens.
						while ((line = reader.readLine()) != null){
							entityBuilder.append(line); 
						}
						//创建结果对象。
						JSONObject result = new JSONObject(entityBuilder.toString()); 
						return result;
					} catch (Exception e) {
						e.printStackTrace();
					}  
				}
			} 
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	public static final RemoteWifiManager getInstance(){
		
		// The instance is created on the first call and reused afterwards.
		if(instance==null){
			instance = new RemoteWifiManager();
		}
		return instance;
	}
	
	/**
	 * 开启连接线程。
	 * @param ssid
	 * @param password
	 */
	public void connect(String ssid, String password){
		
		// Every call starts a fresh thread, and no result comes back to the caller.
		new ConnectThread(this, ssid, password).start();
	}
	
	public void getCurrentWifi(DongleEventListener listener){
		
		// Runs on a new thread and hands the listener to it; this method returns before any SSID
		// is available.
		new CurrentWifiThread(this, listener).start();
	}
	
	public interface DongleEventListener {
		
		void onGetCurrentWifi(String ssid);

	}
	
}
