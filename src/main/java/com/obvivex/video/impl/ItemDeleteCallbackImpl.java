/*
 * A no-op deletion callback: itemDeleted has an empty body.
 */
package com.obvivex.video.impl;

import com.obvivex.video.interfaces.ItemDeleteCallback;

public class ItemDeleteCallbackImpl implements ItemDeleteCallback{
	/**
	 * 列表中的某项被删除后的回调
	 */
	public void itemDeleted(){
		
	}
	
}
