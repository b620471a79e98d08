/*
 * Shared constants: two item check-state codes and a changeable version flag.
 */
package com.obvivex.video.utils;

public class Constants {
	
	public static final int Item_Checked     = 111;
	public static final int Item_UnChecked   = 222;
	
	public static boolean isVersion23 = false;
}
