/*
 * Answers connectivity questions for the app: whether the mobile or Wi-Fi link is connected,
 * whether the active network is connected, whether the device's Wi-Fi hotspot is on, and whether a
 * HEAD request to a server URL gets a response. The link checks read ConnectivityManager state,
 * and isNetworkAvailable also counts an enabled hotspot as available by calling isWifiApAvailable.
 * The hotspot check reaches WifiManager members by reflection and answers false whenever
 * reflection fails. No state is kept between calls.
 */
package com.obvivex.video.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Logger;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class NetworkUtil {
   
    /**
     * Combines four bytes starting at index into one int, most significant byte first; each byte
     * is masked with 0xFF so negative bytes don't sign-extend. Example: bytes 0x00 0x00 0x01 0x02
     * give 258. A null buffer or fewer than four bytes left after index gives -1.
     */
    private static int readBigEndianInt(byte[] buffer, int index) {
        if (buffer == null || buffer.length - index < 4) {
            return -1;
        }
 
        return ((buffer[index] & 0xFF) << 24)
                + ((buffer[index + 1] & 0xFF) << 16)
                + ((buffer[index + 2] & 0xFF) << 8)
                + (buffer[index + 3] & 0xFF);
    }
   
    /**
     * Checks if is mobile network available.
     * 
     * @param context
     *            the context
     * @return true, if is mobile network available
     */
    public static boolean isMobileNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // A mobile link that is still connecting counts as available here, whereas
        // isNetworkAvailable requires the active network to be fully connected.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnectedOrConnecting();
    }
   
    /**
     * 判断网络是否可用
     * 
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            } else {
                // Only the active network is consulted; if it isn't fully connected, the device
                // may still be acting as a hotspot, and that also counts as available.
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    return true;
                } else if(isWifiApAvailable(context)){
                    return true;
                }
                return false;
            }
        }
    }
    
    private static final Logger logger = Logger.getLogger(NetworkUtil.class.getName());
    /**
     * Sends a HEAD request to the address HttpConnector.serverUrl builds and blocks until it
     * finishes, waiting up to 3000 ms to connect and 2000 ms per read. Any returned response
     * counts as online whatever its status code; any exception, including a timeout, gives false.
     */
    public static boolean isOnline() {

		HttpHead httpRequest = new HttpHead(HttpConnector.serverUrl("http://www.tvportal.example"));
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 3000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT) 
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = 2000;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpClient httpClient = new DefaultHttpClient(httpParameters);
        boolean isOnLine = false;
        try {
            // The response is neither inspected nor consumed; reaching the next line is what marks
            // the device online.
            httpClient.execute(httpRequest);
            isOnLine = true;
        } catch (Exception e) {
            // 请求失败视为离线
        }

        return isOnLine;
    }
    
    /**
     * wifi热点是否已开启
     * 
     */
    public static boolean isWifiApAvailable(Context context) {
        if (context == null) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        try {
            // getWifiApState and the WIFI_AP_STATE_ENABLED constant are looked up at run time; if
            // either can't be found, read or invoked, the catch returns false. Only the fully
            // enabled state counts here, while UIController.isWifiApAvailable also accepts the
            // enabling state.
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            int tmp = ((Integer) method.invoke(wifiManager)).intValue();
            Field field = wifiManager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            boolean res = tmp == field.getInt(wifiManager);
            return res;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
	 * 检测wifi是否可用
	 */
    public static boolean isWifiAvailable(Context context) {
    	// The context is used without a null check, so it must not be null. Only a connected Wi-Fi
    	// link counts; one that is still connecting does not.
    	ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
	}
}
