/*
 * Callback receiving the clicked list position for a local or DMS entry.
 */
package com.obvivex.video.more.local;

public interface LocalActivity$DeviceClickCallBack {

	public void LocalDevice(int position);//本地点击操作

	public void DmsDevice(int position);//dms 点击操作

}
