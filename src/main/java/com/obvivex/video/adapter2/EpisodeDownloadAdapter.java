/*
 * Shows a video's episodes on the download page, where several can be marked at once. setData
 * fills the rows, and setSelectItem replaces the set of marked episode ids. setvideoDetailInfo and
 * setSource supply the video id, class id and source that getView passes to DownloadVideoDao for
 * each row. Each row is first reset to the plain style, then highlighted if its id is marked, and
 * finally highlighted and relabeled with a cache status when the DAO lookup calls for it.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.resources.ColorResources;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;

import java.util.ArrayList;

/**
 * 视频下载页 集数列表
 * 
 * 
 */
public class EpisodeDownloadAdapter extends ArrayAdapter<VideoDetailResourceInfo> {

	private Context context 							= null;

	private static final int layoutRes 					= LayoutIds.video_detail_episodes_item;// 列表项布局

	private ArrayList<VideoDetailResourceInfo> items 	= null;

	/**
	 * Episode ids in string form; a row is highlighted when its id.toString() equals any of them.
	 */
	private ArrayList<String> selectedIds				= new ArrayList<String>();

	private LayoutInflater inflater						= null;
	
	private boolean showDescription						= false;
	
	/**
	 * Starts as an empty VideoDetailInfo, so the DAO lookups in getView already run before
	 * setvideoDetailInfo is called; passing null turns them off.
	 */
	private VideoDetailInfo videoDetailInfo				= null;
	
	private String source								= "";
	
	public EpisodeDownloadAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		items = new ArrayList<VideoDetailResourceInfo>();
		videoDetailInfo=new VideoDetailInfo();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EpisodeDownloadViewHolder holder = null;
		if (null == convertView) {
			holder = new EpisodeDownloadViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailItemName);
			convertView.setTag(holder);
		} else {
			holder = (EpisodeDownloadViewHolder) convertView.getTag();
		}
		// Reset first because the view may be recycled; the later steps only switch a row to the
		// highlighted look, never back.
		holder.nameView.setTextColor(Color.parseColor("#2b2b2b"));
		holder.nameView.setBackgroundResource(DrawableResources.video_series_style);
		convertView.setBackgroundResource(ColorResources.white);
		holder.nameView.setSelected(false);
		for(int i=0;i< selectedIds.size();i++){
			if (selectedIds.get(i).equals(items.get(position).id.toString())) {
				holder.nameView.setSelected(true);
				holder.nameView.setTextColor(Color.parseColor("#ffffff"));
				holder.nameView.setBackgroundResource(DrawableResources.video_series_selected_style);
				convertView.setBackgroundResource(ColorResources.fill_text);
			}
		}
		if(showDescription){
			holder.nameView.setGravity(Gravity.CENTER_VERTICAL);
			holder.nameView.setText("第"+items.get(position).deTitle.toString()+"期"+"   "+items.get(position).description);
		}else{
			holder.nameView.setGravity(Gravity.CENTER);
            holder.nameView.setText(items.get(position).deTitle.toString());
		}
		if(videoDetailInfo!=null){
			// Queried for every row drawn, keyed by video id, class id, source and episode id.
			// When it returns false, the row is highlighted whatever selectedIds holds. Its title
			// is then replaced by 已缓存 ("cached") if isDownLoaded is true, else by 正在缓存
			// ("caching").
			boolean flag=DownloadVideoDao.getIntance(context).isHasInfors(videoDetailInfo.id,videoDetailInfo.classId,source,items.get(position).id.toString());
			if(!flag){
				holder.nameView.setSelected(true);
				holder.nameView.setTextColor(Color.parseColor("#ffffff"));
				holder.nameView.setBackgroundResource(DrawableResources.video_series_selected_style);
				convertView.setBackgroundResource(ColorResources.fill_text);
				boolean isDownLoaded=DownloadVideoDao.getIntance(context).isDownLoaded(videoDetailInfo.id,videoDetailInfo.classId,source,items.get(position).id.toString());
				if(isDownLoaded){
					holder.nameView.setText("已缓存");
				}else{
					holder.nameView.setText("正在缓存");
				}
			}
		}
		return convertView;
	}

	@Override
	public VideoDetailResourceInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * A null list is ignored: the previous marks stay and no redraw happens. Otherwise the ids are
	 * added to the adapter's own list, so later changes to the caller's list don't reach it.
	 */
	public void setSelectItem(ArrayList<String> ids) {
		if(ids!=null){
			this.selectedIds.clear();
			this.selectedIds.addAll(ids);
			this.notifyDataSetChanged();
		}
	}

	public void setEorD(boolean showDescription){
		this.showDescription=showDescription;
	}

	public void setvideoDetailInfo(VideoDetailInfo videoDetailInfo){
		this.videoDetailInfo=videoDetailInfo;
	}
	
	public void setData(ArrayList<VideoDetailResourceInfo> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}
	
	public void setSource(String source){
		this.source=source;
	}
}
