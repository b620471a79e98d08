/*
 * String flags from an update check: "0" none, "1" forced, "2" optional.
 */
package com.obvivex.video.util.lib;

public class UpdateType {

	//无需更新
	public static final String UPDATE_TYPE_NO = "0";
	
	//强制更新
	public static final String UPDATE_TYPE_FORCE = "1";
	
	//非强制更新
	public static final String UPDATE_TYPE_NEED = "2";
}
