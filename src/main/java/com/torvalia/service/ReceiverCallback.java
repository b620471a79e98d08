/*
 * Receives download events from DownloadReceiver: a full list refresh, a progress update for a
 * queue position, or a speed text for a position.
 */
package com.torvalia.service;

public interface ReceiverCallback {
	void getReceiverDataRefrash();

	void getReceiverData(int position, int completeSize, int total);

	void getReceiverDataSpeed(int position, String speed);

}
