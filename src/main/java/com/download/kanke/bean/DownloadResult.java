package com.download.kanke.bean;

/**
 * What preparing a download found: total size, amount already done, and the address.
 */
public class DownloadResult {
	private int fileSize;
	private int complete;
	private String url;

	public DownloadResult(int fileSize, int complete, String url) {
		this.fileSize = fileSize;
		this.complete = complete;
		this.url = url;
	}

	public int getFileSize() {
		return fileSize;
	}

	public int getComplete() {
		return complete;
	}

	public String getUrl() {
		return url;
	}
}
