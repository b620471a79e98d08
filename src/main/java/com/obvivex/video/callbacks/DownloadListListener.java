package com.obvivex.video.callbacks;

import com.torvalia.download.dao.ApkInfo;

import java.util.List;

/**
 * 
 * 返回下载列表回调
 */
public interface DownloadListListener {
	/**
	 * ApkInfo comes from the com.torvalia package; list is typed only as List.
	 */
	void back(List<ApkInfo> list);
}
