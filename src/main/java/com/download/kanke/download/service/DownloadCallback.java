/*
 * Receives per-position progress and speed updates, and list-refresh signals, from
 * DownloadReceiver.
 */
package com.download.kanke.download.service;

public interface DownloadCallback {
	public void getReceiverData(int position, int completeSize,int total);
	public void getReceiverDataRefrash();
	public void getReceiverDataSpeed(int position, String speed);
}
