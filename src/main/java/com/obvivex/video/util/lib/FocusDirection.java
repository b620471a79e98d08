/*
 * Integer codes for which side focus came from before a view gained it; 2 means focus was cleared.
 */
package com.obvivex.video.util.lib;

/**
 * Description: 控件获取焦点方向
 */
public class FocusDirection {

	public FocusDirection(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	
	 public static final int FOCUS_LEFT = 0;//获取焦点前焦点在左边
	 
	 //获取焦点前焦点在右边
	 public static final int FOCUS_RIGHT = 1;
	 
	 //取消焦点
	 public static final int FOCUS_NO = 2;
}
