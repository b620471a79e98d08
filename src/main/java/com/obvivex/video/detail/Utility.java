package com.obvivex.video.detail;

/**
 * Count texts of the detail screen.
 */
public class Utility {
	/** The count as shown in "评论(n)". */
	public static String getCount(String count) {
		return count;
	}
}
