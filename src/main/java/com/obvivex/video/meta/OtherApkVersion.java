/*
 * Holds three public string fields, read and written directly, with no methods.
 */
package com.obvivex.video.meta;

public class OtherApkVersion {
	public String apk_type;
	public String apk_version;
	public String apk_url;
}
