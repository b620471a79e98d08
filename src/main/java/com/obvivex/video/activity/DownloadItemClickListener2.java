/*
 * Handles a tap on a download row. The row's isStatus in the shared
 * AppPreferences.downLoadVideoInfosLists picks a new status, which is sent through
 * BroadcastSender. For status "5", it instead opens the stored file in another app.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;

import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;

// DownLoadDetailActivity: 下载项点击监听回调
class DownloadItemClickListener2 implements AdapterView.OnItemClickListener {
	final DownLoadDetailActivity activity;

	DownloadItemClickListener2(DownLoadDetailActivity downloadcontrolreenence) {
	activity = downloadcontrolreenence; //初始化外部类引用
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Taps that BroadcastSender reports as a fast double click are ignored.
		if(!BroadcastSender.isFastDoubleClick()){
			if(AppPreferences.downLoadVideoInfosLists.size()!=0){
				// position indexes the shared list directly, so the list must match the rows
				// shown; status "0" sends "1", "1" sends "3", "3" sends "0" and "2" sends nothing.
				if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("0")){
					BroadcastSender.startSeriver(activity,"id",position+"","statu","1");
				}else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("1")){
					BroadcastSender.startSeriver(activity,"id",position+"","statu","3");
				}else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("2")){
					// 状态为 2 时不做处理
				}else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("3")){
					BroadcastSender.startSeriver(activity,"id",position+"","statu","0");
				}else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("5")){//用第三方应用直接打开
					DownloadVideoDao dao = DownloadVideoDao.getIntance(activity);
					// The file name comes from the DAO, keyed by the entry's video id, class id,
					// subtitle id and source.
					final String updateFileName = dao.getUpdateFileName(AppPreferences.downLoadVideoInfosLists.get(position).videoId, AppPreferences.downLoadVideoInfosLists.get(position).classId, AppPreferences.downLoadVideoInfosLists.get(position).subTitleId, AppPreferences.downLoadVideoInfosLists.get(position).source);
					// The path is AppPreferences.path followed by videoId, classId and subTitleId
					// with no separator between them, then the file name inside that folder.
					AppUiUtil.toThridApp(activity,AppPreferences.path+ AppPreferences.downLoadVideoInfosLists.get(position).videoId+ AppPreferences.downLoadVideoInfosLists.get(position).classId+ AppPreferences.downLoadVideoInfosLists.get(position).subTitleId + File.separator
					+updateFileName);
				}
			}
		}
	}


}
