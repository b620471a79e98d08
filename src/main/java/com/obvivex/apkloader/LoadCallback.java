package com.obvivex.apkloader;

public interface LoadCallback {
	void end(String result);
}
