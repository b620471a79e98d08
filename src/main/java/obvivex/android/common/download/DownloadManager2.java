/*
 * Queues downloads as DownloadTask runnables on a fixed pool of three worker threads, so at most
 * three run at once and the rest wait in the pool's queue. getInstance lazily builds one shared
 * manager, though the public constructor also allows separate managers with their own pools.
 */
package obvivex.android.common.download;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 下载帮助类
 */
public class DownloadManager2 {

	private static DownloadManager2 instance;

	private static final int THREAD_COUNT = 3;

	private ThreadPoolExecutor threadPool;

	public DownloadManager2() {
		this.threadPool = (ThreadPoolExecutor) Executors
				.newFixedThreadPool(THREAD_COUNT);
	}
	
	public static DownloadManager2 getInstance() {
		instance = instance == null ? new DownloadManager2() : instance;
		return instance;
	}
	

	/**
	 * Same as the four-argument overload with a null listener, so the task runs without progress
	 * or finish callbacks.
	 */
	public void download(String downloadUrl, String savePath, String fileName) {
		this.threadPool.submit(new DownloadTask(downloadUrl, savePath,
				fileName, null));
	}
	
	public void download(String downloadUrl, String savePath, String fileName, DownloadListener listener) {
		this.threadPool.submit(new DownloadTask(downloadUrl, savePath,
				fileName, listener));
	}

	/**
	 * 设置下载线程池的最大线程数
	 * 
	 * @param size
	 */
	public void setThreadPoolSize(int size) {
		this.threadPool.setMaximumPoolSize(size);
	}

}
