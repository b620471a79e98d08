/*
 * Lists unfinished downloads, showing for each row a status label, a progress bar read from the
 * download databases and a title. Progress is recomputed on every bind, from M3u8DownloadDao for
 * "M3U8" rows and from Mp4DownloadDao thread records otherwise. In delete mode every row shows a
 * delete area, and one adapter-wide allSelected flag, toggled by DeleteModeClickListener, marks
 * all rows selected or none; hiding delete mode resets it.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.bean.ThreadInfo;
import com.download.kanke.database.M3u8DownloadDao;
import com.download.kanke.database.Mp4DownloadDao;
import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadingAdapter extends BaseAdapter {

	private ArrayList<DownloadInfo> items;
	private LayoutInflater inflater;
	private Context context;
	private static final String STATUS_PREPARING = "0";
	private static final String STATUS_DOWNLOADING = "1";  //下载中
	private static final String STATUS_WAITING = "2";   //等待
	private static final String STATUS_PAUSED = "3";  //暂停
	private static final String STATUS_COMPLETE ="5";  //完成
	private boolean deleteMode = false;
	boolean allSelected = false;//标记删除全选
    /**
     * Shared holder field reassigned on every getView call; it only refers to the row currently
     * being bound.
     */
    DownloadingViewHolder holder =null;
	public DownloadingAdapter(Context context) {
		this.context = context;
		items = new ArrayList<DownloadInfo>();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * A null array keeps the existing rows but still redraws.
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
	public View getView(int position, View convertView, ViewGroup parent) {

		// Views are looked up once per inflated row and reached afterwards through the tag.
		if(convertView == null){
			holder  = new DownloadingViewHolder(this);
			convertView = inflater.inflate(R.layout.download_detail_item, null);
		    holder.downLoadingDetailDeleteImg=(ImageView) convertView.findViewById(R.id.downLoadingDetailDeleteImg);
		    holder.deleteArea=convertView.findViewById(R.id.downLoadingDetailDeleteView);
		    holder.downloadingDetailImg = (ImageView) convertView.findViewById(R.id.downloadingDetailImg);
		    holder.downloadingDetailName = (TextView) convertView.findViewById(R.id.downloadingDetailName);
		    holder.downLoadingDetailPause = (TextView) convertView.findViewById(R.id.downLoadingDetailPause);
		    holder.downLoadingDetailProgressBar = (ProgressBar) convertView.findViewById(R.id.downLoadingDetailProgressBar);
		    holder.downLoadingDetailSource = (TextView) convertView.findViewById(R.id.downLoadingDetailSource);
		    holder.downLoadingDetailSpeed = (TextView) convertView.findViewById(R.id.downLoadingDetailSpeed);
		    convertView.setTag(holder);
		} else{
			holder = (DownloadingViewHolder) convertView.getTag();
			convertView.setTag(holder);
		}
		
		// Defaults are restored first because recycled views may still show the speed view from a
		// preparing row.
		holder.downLoadingDetailSpeed.setVisibility(View.GONE);
		holder.downLoadingDetailPause.setVisibility(View.VISIBLE);
		
		// The label names the action or state: "1" shows 暂停 (pause), "3" shows 继续 (resume), "2"
		// shows 等待 (waiting), "5" shows 完成 (done), while "0" hides the label and shows the speed
		// view instead.
		if (items.get(position).isStatus.equals(STATUS_DOWNLOADING)) {
			holder.downLoadingDetailPause.setText("暂停");
		} else if (items.get(position).isStatus.equals(STATUS_PAUSED)) {
			holder.downLoadingDetailPause.setText("继续");
		}else if (items.get(position).isStatus.equals(STATUS_WAITING)) {
			holder.downLoadingDetailPause.setText("等待");
		}else if(items.get(position).isStatus.equals(STATUS_COMPLETE)){
			holder.downLoadingDetailPause.setText("完成");
		}else if(items.get(position).isStatus.equals(STATUS_PREPARING)){
			holder.downLoadingDetailSpeed.setVisibility(View.VISIBLE);
			holder.downLoadingDetailPause.setVisibility(View.GONE);
		}
			
		int compelete=0;
		int fileSize = 0;
		
		// M3U8 progress is a stored count out of 100, with empty meaning 0. For other types the
		// threads' completed sizes are summed against inclusive ranges, so start 0 and end 999
		// count 1000 bytes.
		// Movies (class "M") are stored by source, other rows by subtitle id.
		String downloadKey = items.get(position).videoId+""+items.get(position).classId+""+(items.get(position).classId.equals("M")? items.get(position).source : items.get(position).subTitleId);
		// For example, a stored M3U8 value "40" gives progress 40 of 100, and two MP4 threads
		// covering 0–999 and 1000–1999 with 500 and 1000 bytes done give 1500 of 2000.
		if (items.get(position).videoType.equals("M3U8")) {
			String m3u8Compelete = M3u8DownloadDao.getIntance(context).queryDataComplete(downloadKey);
			// A non-empty stored value must be a decimal integer, otherwise parseInt throws
			// NumberFormatException.
			if(!TextUtils.isEmpty(m3u8Compelete)){
				compelete = Integer.parseInt(m3u8Compelete);
			}
			fileSize = 100;
		}else{
			List<ThreadInfo>infos =Mp4DownloadDao.getIntance(context).getInfos(downloadKey);
			for(ThreadInfo info : infos){
				compelete+=info.getCompeleteSize();
				fileSize+=info.getEndPos()-info.getStartPos()+1;
			}
		}
		// Max is set before progress so the bar does not clamp the new progress against the
		// previous row's max.
		holder.downLoadingDetailProgressBar.setMax(fileSize);
		holder.downLoadingDetailProgressBar.setProgress(compelete);
		holder.downloadingDetailName.setText(items.get(position).title);
		if(deleteMode){
			holder.downLoadingDetailDeleteImg.setVisibility(View.VISIBLE);
			holder.deleteArea.setVisibility(View.VISIBLE);
		}else{
			holder.downLoadingDetailDeleteImg.setVisibility(View.GONE);
			holder.deleteArea.setVisibility(View.GONE);
			// Leaving delete mode clears select-all, so the next time delete mode is shown all
			// rows start unselected.
			allSelected =false;
		}
		
		if(allSelected){
			
			holder.downLoadingDetailDeleteImg.setBackgroundResource(R.drawable.history_delete_pre);
		}else{
			
			holder.downLoadingDetailDeleteImg.setBackgroundResource(R.drawable.history_delete);
		}
		// Every row's delete area gets the same toggle behaviour, because selection here is
		// all-or-nothing.
		holder.deleteArea.setOnClickListener(new DeleteModeClickListener(this));
		return convertView;
	}
	public void showDetailDelete(){
		deleteMode = true;
		notifyDataSetChanged();
	}
	public void hideDetailDelete(){
		deleteMode = false;
		notifyDataSetChanged();
	}


}
