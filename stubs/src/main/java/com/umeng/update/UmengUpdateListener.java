package com.umeng.update;

/**
 * Plain stand-in (Umeng update SDK): the outcome of an update check; status 0 means an update is
 * available, 1 that there is none.
 */
public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
