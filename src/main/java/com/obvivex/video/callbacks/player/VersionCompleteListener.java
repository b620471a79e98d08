/*
 * Callback that reports a success flag and an org.apache.http VersionInfo.
 */
package com.obvivex.video.callbacks.player;

import org.apache.http.util.VersionInfo;

/**
 * 
 * 系统升级版本相关
 * 
 */
public interface VersionCompleteListener {
	void onComplete(boolean success, VersionInfo versionInfo);
}
