/*
 * Key names for passing a download URL and the file name to save it under.
 */
package com.obvivex.video.util.lib;

public class DownloadKeys {

	public DownloadKeys(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	public static final String DOWNLOAD_URL = "download_url";
	public static final String FILE_SAVE_NAME = "file_save_name";
}
