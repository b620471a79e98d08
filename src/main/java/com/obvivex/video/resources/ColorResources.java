/*
 * Integer constants that name color resources used for backgrounds, text and buttons.
 */
package com.obvivex.video.resources;

public final class ColorResources {

	
	public static final int transparent = 0x7f08004f;
	
	public static final int mediacontroller_bg_pressed = 0x7f080050; 
	public static final int mediacontroller_bg         = 0x7f080051; 

	
	
	public static final int white = 0x7f080057;
	
	public static final int fill_text = 0x7f080055; 
	public static final int homeback = 0x7f080054; 
	

	/**
	 * 搜索
	 */
	public static final int searchtext = 0x7f080052;
	/**
	 * Values do not follow declaration order, for example black is 0x7f080056 yet appears after
	 * gray at 0x7f08005c; code looks them up by value, so the order is free.
	 */
	public static final int blue = 0x7f080058; 
	public static final int green = 0x7f080059; 
	public static final int pink = 0x7f08005a; 
	public static final int red = 0x7f08005b;
	public static final int gray = 0x7f08005c;
	/**
	 * 黑色
	 */
	public static final int black = 0x7f080056; 
	
	public static final int play_onlive_btn = 0x7f0800a2;
	
	public static final int kankeseletor = 0x7f080053;
}
