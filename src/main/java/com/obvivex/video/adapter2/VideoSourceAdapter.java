/*
 * Lists a video's play sources by key for the detail page. setData drops entries with a repeated
 * key_en, and setSelectItem stores the chosen key_en and redraws. getView colors the matching row
 * with AppPreferences.colorString and labels it from key with a full-width （网页） suffix. getItem
 * and the label use key while selection compares key_en, so setSelectItem must receive a key_en
 * value for the highlight to show.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;

import java.util.ArrayList;

/**
 * 播放源
 * 
 * 
 */
public class VideoSourceAdapter extends ArrayAdapter<String>{

	private Context context 				= null;

	private static final int layoutRes 		= LayoutIds.video_detail_source_item;//列表项布局
	
	private ArrayList<VideoDetailResourceInfo> items 		= null;
	
	private String selectedItem				= "";
	
	private LayoutInflater inflater			= null;
	
	private ArrayList<String> nameList=new ArrayList<String>();
	
	private VideoDetailActivity activity=null;
	public VideoSourceAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		items = new ArrayList<VideoDetailResourceInfo>();
	}
	
	/**
	 * Same as the one-argument constructor, but it also keeps the given VideoDetailActivity.
	 */
	public VideoSourceAdapter(Context context,VideoDetailActivity activity) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		items = new ArrayList<VideoDetailResourceInfo>();
		this.activity=activity;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoSourceViewHolder holder = null;
		if (null == convertView) {
			holder = new VideoSourceViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailSourceItemName);
			convertView.setTag(holder);
		} else {
			holder = (VideoSourceViewHolder) convertView.getTag();
		}
		if (selectedItem.equals(items.get(position).key_en.toString())) {
			holder.nameView.setTextColor(Color.parseColor(AppPreferences.colorString));
		} else {
			holder.nameView.setTextColor(Color.parseColor("#2b2b2b"));
		}
		
		// 除“其它1”外的播放源都标注为网页
		for(int i=0 ;i<nameList.size();i++){
			// Only nameList's size matters. When it is empty no text is set in this call;
			// otherwise the first pass labels 其它1 bare and every other key with the suffix.
			if(!items.get(position).key.equals("其它1")){
				holder.nameView.setText(items.get(position).key.toString()+"（网页）");
				break;
			}
			holder.nameView.setText(items.get(position).key.toString());
		}
		return convertView;
	}
	
	@Override
	public String getItem(int position) {
		return items.get(position).key;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return items.size();
	}
	
	public void setSelectItem(String path) {
		this.selectedItem = path;
		this.notifyDataSetChanged();
	}
	
	public void setNameList(ArrayList<String> nameList){
		this.nameList=nameList;
	}

	public void setData(ArrayList<VideoDetailResourceInfo> list) {
		items.clear();
		if (list != null) {
			// Keeps the first entry per key_en, removing later ones from the caller's list.
			// Example: key_en a, b, a; at i=0, index 2 (a) is removed, then index 1 is checked,
			// leaving a, b. The outer bound is size(), so the last index simply gets no inner
			// pass.
			for (int i = 0; i < list.size(); i++) {  
		            for (int j = list.size() - 1; j > i; j--) {  
		                if (list.get(j).key_en.equals(list.get(i).key_en)) {  
		                    list.remove(j);   
		                }
		            }
		        }
			items.addAll(list);
		}
	
		this.notifyDataSetChanged();
	}

	public String getSelectItem() {
		return selectedItem;
	}
}
