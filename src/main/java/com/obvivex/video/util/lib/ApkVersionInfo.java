package com.obvivex.video.util.lib;

class ApkVersionInfo{
	public String apk_type;
	public String apk_url;
	public String apk_version;
}
