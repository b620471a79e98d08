/*
 * Progress feedback for a download: percent updates while bytes arrive, then a finish call.
 */
package obvivex.android.common.download;

/**
 * 用于下载时的进度条反馈
 */
public interface DownloadListener {
	public void onProgress(int progress);
	public void onFinish();
}
