/*
 * Lists completed downloads with a title, an episode or issue label and a locally stored
 * thumbnail, and supports a delete mode in which each row's delete area toggles that row in
 * selectedItems through DeleteSelectClickListener. Rows are keyed by videoId plus classId plus
 * source for class "M", or plus subTitleId otherwise, and the same key names the item's folder
 * under AppPreferences.path. deleteDownLoadVideoadapter removes the selected rows' database
 * records and starts one thread per row to delete its folder; deleteAllDownLoadVideoadapter does
 * the same for every row after emptying the list. Each delete runnable copies deletePath in its
 * constructor, so deletePath must be set before the runnable is built.
 */
package com.obvivex.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class DownloadCompleteAdapter2 extends BaseAdapter {

	
	private Context context;
	private LayoutInflater inflater;
	ArrayList<DownloadInfo> items;
	/**
	 * Selected rows by key; a HashMap means a key can be held once, so toggling the same row twice
	 * removes it again.
	 */
	Map<String, DownloadInfo> selectedItems = new HashMap<String, DownloadInfo>();
	private ArrayList<String> pendingKeys = new ArrayList<String>();
	private boolean deleteMode = false;
	boolean selectFlag = false;
	public DownloadCompleteAdapter2(Context context) {

		this.context=context;
		inflater = LayoutInflater.from(context);
		items = new ArrayList<DownloadInfo>();
	}

	/**
	 * A null array leaves the current rows in place but still triggers a redraw.
	 */
	public void setData(ArrayList<DownloadInfo> array) {
		if(array!=null){
		items.clear();
		items.addAll(array);
		}
		notifyDataSetChanged();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		CompleteViewHolder holder;
		if (convertView == null) {
			holder = new CompleteViewHolder(this);
			convertView=inflater.inflate(R.layout.downloadcompletedetail_item, null);
			holder.deleteButton=(ImageView) convertView.findViewById(R.id.downLoadCompleteDeleteDetailImga);
			holder.deleteArea=convertView.findViewById(R.id.downLoadCompleteDetailDeleteView);
			holder.icon = (ImageView) convertView.findViewById(R.id.downloadCompleteDetailImg);
			holder.nameView = (TextView) convertView.findViewById(R.id.downloadCompleteDetailName);
			holder.sourceView = (TextView) convertView.findViewById(R.id.downLoadCompleteDetailSource);
	
			convertView.setTag(holder);
		} else {

			holder = (CompleteViewHolder) convertView.getTag();
		}
		holder.nameView.setText(items.get(position).title + "("+items.get(position).source+")");

		// Class "M" rows hide the label; classes "C", "T" and "S" show 第N集 (episode N), every
		// other class 第N期 (issue N).
		if(items.get(position).classId.equals("M")){
			holder.sourceView.setVisibility(View.GONE);
		}else{
			holder.sourceView.setVisibility(View.VISIBLE);
			if (items.get(position).classId.equals("C")||items.get(position).classId.equals("T")||items.get(position).classId.equals("S")) {
				holder.sourceView.setText("第" + items.get(position).subTitle + "集");
			}else{
				holder.sourceView.setText("第" + items.get(position).subTitle + "期");
			}
		}
		// The thumbnail sits next to the download: "a.m3u8" becomes "a.png", while a name without
		// ".m3u8" such as "a" gets ".png" appended, giving "a.png".
		String originalPicName=DownloadVideoDao.getIntance(context).getUpdateFileName(items.get(position).videoId, items.get(position).classId,items.get(position).subTitleId, items.get(position).source);
		String name = "";
		if (originalPicName.contains(".m3u8")) {
			name = originalPicName.replace(".m3u8", ".png");
		} else {
			name = originalPicName + ".png";
		}
		// Folder path is AppPreferences.path plus the row key, e.g. videoId "123", class "M",
		// source "abc" gives path + "123Mabc" + separator + "a.png".
		String path="";
		 if(items.get(position).classId.equals("M")){
			 path = AppPreferences.path + items.get(position).videoId+ items.get(position).classId+items.get(position).source+File.separator+name;
		 }else{
			 path = AppPreferences.path + items.get(position).videoId+ items.get(position).classId+items.get(position).subTitleId+File.separator+name;
		 }
		 ImageLoader2.setDownLoadLoaclSizeImager(R.drawable.about_bg, holder.icon, path, false);
		if (deleteMode) {
			holder.deleteButton.setVisibility(View.VISIBLE);
			holder.deleteArea.setVisibility(View.VISIBLE);
		}else{
			holder.deleteButton.setVisibility(View.GONE);
			holder.deleteArea.setVisibility(View.GONE);
			// Outside delete mode the scratch selection flag is reset on every bind.
			selectFlag = false;
		}

		holder.deleteButton.setBackgroundResource(R.drawable.history_delete);
		// Same key rule as DeleteSelectClickListener; a match in selectedItems switches the icon
		// to the pressed drawable.
		String key ="";
		if(items.get(position).classId.equals("M")){
			key = items.get(position).videoId+""+items.get(position).classId+""+items.get(position).source;
		}else{
			key = items.get(position).videoId+""+items.get(position).classId+""+items.get(position).subTitleId;
		}
		for(String checkedKey:selectedItems.keySet()){
			if(key.equals(checkedKey)){
				holder.deleteButton.setBackgroundResource(R.drawable.history_delete_pre);
				break;
			}
		}
		// A new listener is attached on each bind because recycled views show different positions
		// and the listener carries its row's position.
		holder.deleteArea.setOnClickListener(new DeleteSelectClickListener(this, position));
		return convertView;
	}
	public void showCompleteDetailDelete(){
		deleteMode = true;
		notifyDataSetChanged();
	}
	public void hideCompleteDetailDelete(){
		deleteMode = false;
		notifyDataSetChanged();
	}
	@SuppressLint("NewApi")
	public void deleteDownLoadVideoadapter(){
		// With nothing selected only the "nothing to delete" toast is shown and no records or
		// files are touched.
		if(selectedItems.size()>0){
			for(String key:selectedItems.keySet()){
				DownloadInfo item = selectedItems.get(key);
				if (item.classId.equals("M")) {
					DownloadVideoDao.getIntance(context).delectByFilmId(item.videoId, item.classId, item.source);
				} else {

					DownloadVideoDao.getIntance(context).delectByTVId(item.videoId, item.classId, item.subTitleId);
				}
				
	    		// deletePath is assigned just before constructing the runnable, which reads it
	    		// immediately, so the next loop pass can overwrite it.
	    		if(item.classId.equals("M"))
	    		{
	    			deletePath = AppPreferences.path + item.videoId + item.classId + item.source;
	    		}
	    		else
	    		{
	    			deletePath = AppPreferences.path + item.videoId + item.classId + item.subTitleId;
	    		}
	    	
				
				new Thread(new DeleteFileRunnable(this)).start();
			}
			// Selections are cleared once all records are removed and file threads started; the
			// success toast does not wait for those threads.
			selectedItems.clear();
			AppUiUtil.ToastTextShort("删除成功");
		}else{
			AppUiUtil.ToastTextShort("没有删除项");
		}
	} 
	
	/**
	 * Scratch path handed to the delete runnables; only valid between its assignment and the
	 * runnable's construction.
	 */
	String deletePath = "";
	public void deleteAllDownLoadVideoadapter(){
		
		if (items.size() > 0) {
			LoadingDialog upDataDialog = new LoadingDialog(context,R.style.dialog2);
			upDataDialog.show();
			// Rows are copied first so the visible list can be emptied and redrawn before the
			// database and file deletions walk the copy.
			ArrayList<DownloadInfo> copyItems = new ArrayList<DownloadInfo>();
			copyItems.addAll(items);
			items.clear();
			notifyDataSetChanged();
			AppUiUtil.ToastTextShort("删除成功");
			for(DownloadInfo item:copyItems){
				if (item.classId.equals("M")) {

					DownloadVideoDao.getIntance(context).delectByFilmId(item.videoId, item.classId, item.source);
				} else {

					DownloadVideoDao.getIntance(context).delectByTVId(item.videoId, item.classId, item.subTitleId);
				}
				if(item.classId.equals("M"))
				{
					deletePath = AppPreferences.path + item.videoId + item.classId + item.source;
				}
				else
				{
					deletePath = AppPreferences.path + item.videoId + item.classId + item.subTitleId;
				}
				new Thread(new DeleteAllFilesRunnable(this)).start();
			
			}
			selectedItems.clear();
			// The dialog is cancelled once the loop has started every file thread, not when the
			// threads finish.
			upDataDialog.cancel();
		} else {
			AppUiUtil.ToastTextShort("没有删除项");
		}
	}

}
