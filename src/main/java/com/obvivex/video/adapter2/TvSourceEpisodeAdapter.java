/*
 * Lists play sources (VideoDetailResourceInfo) by their key. setData removes repeated entries, and
 * setSelectItem stores the chosen source and redraws. getView colors the row whose key_en matches
 * and labels it with key plus a (网页) suffix. getItem returns key, not key_en, so a value read back
 * from getItem is not what getView compares with selectedItem.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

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
public class TvSourceEpisodeAdapter extends ArrayAdapter<String>{

	private Context context 				= null;

	private static final int layoutRes 		= LayoutIds.video_detail_tv_source_item;//列表项布局
	
	private ArrayList<VideoDetailResourceInfo> items 		= null;
	
	private String selectedItem				= "";
	
	private LayoutInflater inflater			= null;
	
	/**
	 * Only its size is read in getView; setNameList stores the caller's list as is and does not
	 * redraw.
	 */
	private ArrayList<String> nameList=new ArrayList<String>();
	
	public TvSourceEpisodeAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		items = new ArrayList<VideoDetailResourceInfo>();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TvSourceEpisodeViewHolder holder = null;
		if (null == convertView) {
			holder = new TvSourceEpisodeViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailTVSourceItemName);
			convertView.setTag(holder);
		} else {
			holder = (TvSourceEpisodeViewHolder) convertView.getTag();
		}
		if (selectedItem.equals(items.get(position).key_en.toString())) {
			holder.nameView.setTextColor(Color.parseColor(AppPreferences.colorString));
		} else {
			holder.nameView.setTextColor(Color.parseColor("#2b2b2b"));
		}
		// 除“其它1”外的播放源都标注为网页
		for(int i=0 ;i<nameList.size();i++){
			// With nameList empty this body never runs and no text is set in this call. Otherwise
			// the first pass decides the label: any key other than 其它1 gets the suffix and the
			// loop breaks, while 其它1 is set bare and later passes repeat that.
			if(!items.get(position).key.equals("其它1")){
				holder.nameView.setText(items.get(position).key.toString()+"(网页)");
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
			for (int i = 0; i < list.size()-1; i++) {  
		            for (int j = list.size() - 1; j > i; j--) {  
		                // Uses VideoDetailResourceInfo's equals, keeping the first of each equal
		                // pair and removing later ones from the caller's list. The inner loop runs
		                // downward, so a removal never shifts an index still to be checked.
		                if (list.get(j).equals(list.get(i))) {  
		                    list.remove(j);   
		                }
		            }
		        }
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}
}
