/*
 * Callback with a single notification method that takes no arguments.
 */
package com.obvivex.video.interfaces;

public interface ItemDeleteCallback {
	/**
	 * 列表中的某项被删除后的回调
	 */
	public void itemDeleted();
}
