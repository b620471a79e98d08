/*
 * Static server and storage settings: server URLs are built from a host taken from the
 * fanxing.host system property, and local cache folders sit under the external storage root.
 * Static fields and blocks run in textual order when the class is first used.
 */
package com.zaltatro.fanxing.core.common.util;

import android.os.Environment;

public final class AppConfig {

	/** The setting "fanxing.host" (host[:port]) points the module's servers elsewhere, e.g. at this machine. */
	public static String host = System.getProperty("fanxing.host", "live.example");
	
	private static String baseUrl = "http://" + host;
	
	public static String serviceUrl = baseUrl + "/MServices.php";
	
	public static String imageUrl = baseUrl + "/image.php";
	
	public static String indexUrl = baseUrl + "/index.php";
	
	public static String chatUrl = baseUrl + "/static/html/android/chat.html";
	
	public static String chatPrivateUrl = baseUrl + "/static/html/android/chatPrivate.html";
	
	public static String acChatUrl = baseUrl + "/static/html/android/acChat.html";
	
	static {
		boolean badHost = host.endsWith("live.example");
		String helpUrl = baseUrl + "/static/html/android/app.html";
		
		// After this line host holds the default name, but the URL fields are built from baseUrl,
		// which was fixed from the property value before host was reassigned.
		host = "live.example";
		indexUrl = baseUrl + "/index.php";
		chatUrl = baseUrl + "/static/html/android/chat.html";
		chatPrivateUrl = baseUrl + "/static/html/android/chatPrivate.html";
		acChatUrl = baseUrl + "/static/html/android/acChat.html";
		helpUrl = baseUrl + "/static/html/android/app.html";
	}
	
	/**
	 * Read once when the class loads; later changes to the storage location are not picked up.
	 */
	private static String storageRoot = Environment.getExternalStorageDirectory().toString();
	
	static {
		String giftDir = storageRoot + "/fanxing/.gift/";
	}
	
	/**
	 * For example, a storage root of /sdcard gives /sdcard/fanxing/.gift/.giftbag/.
	 */
	public static final String giftBagDir = storageRoot + "/fanxing/.gift/" + ".giftbag/";
	
	public static final String userImageDir = storageRoot + "/fanxing/.images/" + ".user/";
	
	public static final String cropImageDir = storageRoot + "/fanxing/.images/" + ".crop/";

}
