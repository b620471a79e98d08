/*
 * Fixed home tab identifiers, each paired with the integer that toInt returns.
 */
package com.obvivex.video.home;

public enum HomeTab {

	HOME_HOT_ID(1), HOME_MIND_ID(2), HOME_FRIEND_ID(3);
	
	private int value;
	
	HomeTab(int value) {
		this.value = value;
	}
	
	public final int toInt() {
		return value;
	}
}
