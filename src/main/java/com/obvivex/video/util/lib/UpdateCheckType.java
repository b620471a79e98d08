/*
 * Integer codes telling whether an update check was started manually (1) or automatically (2).
 */
package com.obvivex.video.util.lib;

public class UpdateCheckType {

	//手动升级
	public static final int  UPDATE_TYPE_MANUAL = 1;
	
	//自动升级
	public static final int UPDATE_TYPE_AUTO = 2;
}
