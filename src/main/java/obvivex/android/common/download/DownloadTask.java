/*
 * Downloads one URL over HTTP into a directory and reports percent progress and completion to an
 * optional DownloadListener. run calls doDownload, which checks the arguments and creates the
 * directory. If a local file already has the server's content length, it skips the transfer.
 * Otherwise it streams into a file with an _dw suffix and renames that file to the final name once
 * the stream ends.
 */
package obvivex.android.common.download;

import android.text.TextUtils;

import com.obvivex.storage.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

	private static final String TAG = DownloadTask.class.getSimpleName();
	private String downloadUrl;
	private String savePath;
	private String fileName;
	private DownloadListener callback;

	public DownloadTask(String downloadUrl, String savePath, String fileName,
			DownloadListener callback) {
		this.downloadUrl = downloadUrl;
		this.savePath = savePath;
		this.fileName = fileName;
		this.callback = callback;
	}

	private void doDownload() {

		/*
		 * 参数检查
		 */
		if (TextUtils.isEmpty(downloadUrl)) {
			AppLog.debug(TAG, "文件下载地址不能为空!");
			return;
		}

		AppLog.debug(TAG, "downloadPath : " + downloadUrl);

		if (TextUtils.isEmpty(savePath)) {
			AppLog.debug(TAG, "文件保存路径不能为空!");
			return;
		}
		if (TextUtils.isEmpty(fileName)) {
			AppLog.debug(TAG, "文件保存名称不能为空!");
			return;
		}

		File dirFile = new File(savePath);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		// 如果存在文件，但不是文件夹
		if (dirFile.exists() && !dirFile.isDirectory()) {
			AppLog.debug(TAG, "指定路径为文件,不是文件夹!");
			return;
		}

		AppLog.debug(TAG, "Start download!");
		File file = null;
		File tempFile = null;
		InputStream is = null;
		OutputStream os = null;
		HttpURLConnection connection = null;
		boolean downloaded = false;
		try {
			connection = (HttpURLConnection) new URL(downloadUrl)
					.openConnection();
			connection.connect();
			// Any status other than 200 ends the task with no callback, and the finally block
			// still disconnects.
			if (connection.getResponseCode() != 200) {// 请求失败状态码
				return;
			}
			// This is -1 when the length is unknown, which turns off progress updates below and
			// means an existing file never counts as complete.
			int total = connection.getContentLength();// 获取下载资源的总大小
			// 保存文件
			String filePath = savePath + File.separator + fileName;
			AppLog.debug(TAG, "FilePath : " + filePath);
			file = new File(filePath);
			if (file.exists() && file.length() == total) {
				if (callback != null) {
					callback.onFinish();
					AppLog.debug(TAG, "File exists local!");
				}

			} else {
				tempFile = new File(filePath + "_dw");

				is = connection.getInputStream();
				os = new FileOutputStream(filePath + "_dw");

				byte[] bytes = new byte[1024 * 4];
				long version = 0;
				int len = -1;
				while ((len = is.read(bytes)) != -1) {
					version += len;
					if (total > 0 && callback != null) {
						// Progress is the running byte count, held in a long, times 100 divided by
						// the total: for example, 4096 of 10000 bytes gives 40.
						callback.onProgress((int) (version * 100 / total));
					}
					os.write(bytes, 0, len);
				}
				downloaded = true;
			}
		} catch (Exception e) {
		} finally {
			try {
				if (os != null)
					os.close();
				if (is != null)
					is.close();
			} catch (IOException e) {

			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		// 仅在完整下载后重命名临时文件并通知完成
		if (downloaded) {
			if (tempFile != null) {
				tempFile.renameTo(file);
			}
			if (callback != null) {
				callback.onFinish();
				AppLog.debug(TAG, "Finish download!");
			}
		}
	}

	@Override
	public void run() {
		doDownload();
	}
}
