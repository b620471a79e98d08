/*
 * Lists finished downloads and manages their removal. Each row is keyed by videoId+classId+source
 * when classId is "M" and by videoId+classId+subTitleId otherwise. DownloadCompleteDeleteListener
 * toggles these keys in the selected map, getView marks the selected rows, and the two delete
 * methods remove both the stored folders and the database rows. Folders are removed on background
 * threads, one FileDeleteTask each, while database deletes run on the calling thread.
 */
package com.obvivex.video.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.dialog.extra.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * desc:下载完成列表adapter
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DownloadCompleteAdapter extends BaseAdapter {
	/**
	 * Maps each key to its entry for rows marked for deletion; the key format must match the one
	 * built in getView and in DownloadCompleteDeleteListener.
	 */
	Map<String,DownloadInfo> selected = new HashMap<String, DownloadInfo>();
	private Context context; 
	private ArrayList<String> pendingPaths = new ArrayList<String>();
	private LayoutInflater inflater;
	ArrayList<DownloadInfo> items; 
	/**
	 * Scratch flag written by the delete listener and reset by getView when delete mode is off.
	 */
	boolean deleteSelected = false;
	private boolean deleteMode = false;
	
	/**
	 * Holds the last folder path handed to a FileDeleteTask; each task keeps its own reference to
	 * the string given at construction.
	 */
	String currentPath = "";

	public DownloadCompleteAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		items = new ArrayList<DownloadInfo>();
	}

	//删除所有已经下载过的Video（包括文件和数据库）
	public void deleteAllDownLoadVideoadapter() {
		// On an empty list only a toast is shown and nothing is touched.
		if(this.items.size() > 0){
			LoadingDialog dialog = new LoadingDialog(context, R.style.dialog2);
			dialog.show();
			
			// The rows are copied first so the visible list can be cleared and redrawn at once
			// while deletion walks the copy.
			ArrayList<DownloadInfo> pendingPaths = new ArrayList<DownloadInfo>();
			pendingPaths.addAll(items);
			items.clear();
			notifyDataSetChanged();
			AppUiUtil.ToastTextShort("删除成功");
			
			//逐个视频删除
			for(DownloadInfo ss : pendingPaths){//videoid+classId+source
				// Example: videoId 42, classId M and source s1 delete the folder
				// AppPreferences.path + 42Ms1 and the matching film row. Any other classId removes
				// one folder per episode row of that video and then every row with that videoId.
				if(ss.classId.equals("M")){
					currentPath = com.obvivex.video.util.lib.AppPreferences.path + ss.videoId + ss.classId + ss.source;
					new Thread(new FileDeleteTask(this,currentPath)).start();
					DownloadVideoDao.getIntance(context).delectByFilmId(ss.videoId, ss.classId, ss.source);
				} else {
					ArrayList<DownloadInfo> delectList = DownloadVideoDao.getIntance(context).queryDataByVideoId(ss.videoId); 
					for (int i = 0; i < delectList.size(); i++) {
						currentPath = com.obvivex.video.util.lib.AppPreferences.path + delectList.get(i).videoId + delectList.get(i).classId + delectList.get(i).subTitleId;
						new Thread(new FileDeleteTask(this,currentPath)).start();
					}
					DownloadVideoDao.getIntance(context).delectByVideoId(ss.videoId);
				}
			}
			// All rows are gone, so any marks left from delete mode are dropped too.
			selected.clear();
			dialog.cancel();
		}else{
			AppUiUtil.ToastTextShort("没有删除项");
		}
	}
	
	//删除选中的已经下载过的Video（包括文件和数据库）
	public void deleteDownLoadVideoadapter() {
		// Only entries in selected are removed. items is not changed here, so the deleted rows
		// stay on screen until setData supplies new data.
		if (selected.size() > 0) {
			Set<String> keys = selected.keySet();
			for(String ss : keys){//videoid+classId+source
				DownloadInfo info = selected.get(ss);
				
				if(info.classId.equals("M")){
					currentPath = com.obvivex.video.util.lib.AppPreferences.path + info.videoId + info.classId + info.source;
					new Thread(new FileDeleteTask(this,currentPath)).start();
					DownloadVideoDao.getIntance(context).delectByFilmId(info.videoId, info.classId, info.source);
				} else {
					ArrayList<DownloadInfo> delectList = DownloadVideoDao.getIntance(context).queryDataByVideoId(info.videoId); 
					for (int i = 0; i < delectList.size(); i++) {
						currentPath = com.obvivex.video.util.lib.AppPreferences.path + delectList.get(i).videoId + delectList.get(i).classId + delectList.get(i).subTitleId;
						new Thread(new FileDeleteTask(this,currentPath)).start();
					}
					DownloadVideoDao.getIntance(context).delectByVideoId(info.videoId);
				}
			}
			// The map is cleared after the loop, so iterating its key set stays valid while
			// entries are read.
			selected.clear();
			AppUiUtil.ToastTextShort("删除成功");
		}else{
			AppUiUtil.ToastTextShort("没有删除项");
		}
		
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		DownloadCompleteHolder holder = null;
		if (convertView == null) {
			holder = new DownloadCompleteHolder(this);
			convertView = inflater.inflate(R.layout.downloadcomplete_item, null);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.downLoadCompleteDeleteImg);
			holder.deleteView = convertView.findViewById(R.id.downLoadCompleteDeleteView);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.downloadCompleteImg);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.downloadCompleteImgLayout);
			holder.titleView = (TextView) convertView.findViewById(R.id.downloadCompleteName);
			holder.seriesView = (TextView) convertView.findViewById(R.id.downLoadCompleteSeries);
			convertView.setTag(holder);
		} else {
			holder = (DownloadCompleteHolder) convertView.getTag();
		}
		
		holder.titleView.setText(items.get(position).title);
		if(items.get(position).classId.equals("M")){
			holder.layout.setBackgroundResource(R.drawable.downloading_m);
			holder.seriesView.setVisibility(View.GONE);
		} else {
			holder.seriesView.setVisibility(View.VISIBLE);
			holder.layout.setBackgroundResource(R.drawable.downloading_t_e_c);
			// Queries the database on each bind to show how many episodes of this video are
			// stored.
			int videosCount = DownloadVideoDao.getIntance(context).queryDataByVideoIdCount(items.get(position).videoId); 
			holder.seriesView.setText(videosCount+"个视频");
		}
		//视频图片
		String imagpath = DownloadVideoDao.getIntance(context).getUpdateFileName(items.get(position).videoId, items.get(position).classId, items.get(position).subTitleId, items.get(position).source);
		// The thumbnail sits next to the video file under a .png name: index.m3u8 becomes
		// index.png, and a.mp4 becomes a.mp4.png.
		if (imagpath.contains(".m3u8")) {
			imagpath = imagpath.replace(".m3u8", ".png");
	    } else {
	    	imagpath += ".png";
	    }
		
		String ad_path = "";
		// The folder is built the same way as in the delete methods, so thumbnails and deletions
		// address the same directory.
		if(items.get(position).classId.equals("M")){
			ad_path = com.obvivex.video.util.lib.AppPreferences.path + items.get(position).videoId + items.get(position).classId + items.get(position).source + File.separator + imagpath;
		}else{
			ad_path = com.obvivex.video.util.lib.AppPreferences.path + items.get(position).videoId + items.get(position).classId + items.get(position).subTitleId + File.separator + imagpath;
		}
		com.obvivex.video.util.lib.ImageLoader2.setLoaclImager(R.drawable.movie_default_bg, holder.thumbnail, ad_path,false);
		
		if(deleteMode){
			holder.deleteIcon.setVisibility(View.VISIBLE);
			holder.deleteView.setVisibility(View.VISIBLE);
		} else {
			holder.deleteIcon.setVisibility(View.GONE);
			holder.deleteView.setVisibility(View.GONE);
			// Leaving delete mode resets the listener's scratch flag; the selected map itself is
			// kept.
			deleteSelected = false;
		}
		holder.deleteIcon.setBackgroundResource(R.drawable.history_delete);
		
		//videoid+classId+source
		String ids = "";
		if(items.get(position).classId.equals("M")){
			ids = items.get(position).videoId + "" + items.get(position).classId + "" + items.get(position).source;
		}else{
			ids = items.get(position).videoId + "" + items.get(position).classId + "" + items.get(position).subTitleId;
		}
		
		// A matching key switches the icon to its pressed image; otherwise the plain delete image
		// set above stays.
		Set<String> selectedIds = selected.keySet();
		for(String delSecondId : selectedIds){
			if(ids.equals(delSecondId)){
				holder.deleteIcon.setBackgroundResource(R.drawable.history_delete_pre);
				break;
			}
		}
		//条目删除事件处理
		holder.deleteView.setOnClickListener(new DownloadCompleteDeleteListener(this,position));
		return convertView;
	}

	public void hideCompleteDelete() {
		deleteMode = false;
		notifyDataSetChanged();
	}

	public void setData(ArrayList<DownloadInfo> infos) {
		// Unlike the other adapters here, a null list keeps the current rows and only redraws.
		if(infos!=null){
			items.clear();
			items.addAll(infos);
		}
		notifyDataSetChanged();
	}

	public void showCompleteDelete() {
		deleteMode = true;
		notifyDataSetChanged();
	}

}
