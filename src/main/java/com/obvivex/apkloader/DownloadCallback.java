package com.obvivex.apkloader;

public interface DownloadCallback {
	void end(boolean flag);
}
