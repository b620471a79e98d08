/*
 * Lists the distinct high values of VideoPlayResourceInfo items as selectable labels. setData
 * drops entries whose high repeats an earlier one. getView highlights the row whose high equals
 * the selected string with AppPreferences.colorString and draws the others white. getItem returns
 * that same high string, which is why the adapter is typed on String.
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
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;

import java.util.ArrayList;

public class TvSourceAdapter extends ArrayAdapter<String>{
	
	private static final int layoutRes = LayoutIds.video_detail_tv_source_item;//清晰度列表项
	
	private Context context 						= null;
	
	private ArrayList<VideoPlayResourceInfo> items 	= null;
	
	private String selectedItem						= "";
	
	private LayoutInflater inflater					= null;
	
	
	public TvSourceAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		items = new ArrayList<VideoPlayResourceInfo>();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TvSourceViewHolder holder = null;
		if (null == convertView) {
			holder = new TvSourceViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailTVSourceItemName);
			convertView.setTag(holder);
		} else {
			holder = (TvSourceViewHolder) convertView.getTag();
		}
		// Both branches set the color, so a recycled row loses any old highlight.
		if (selectedItem.equals(items.get(position).high.toString())) {
			holder.nameView.setTextColor(Color.parseColor(AppPreferences.colorString));
		} else {
			holder.nameView.setTextColor(Color.parseColor("#ffffff"));
		}
		holder.nameView.setText(items.get(position).high.toString());
		return convertView;
	}
	
	@Override
	public String getItem(int position) {
		return items.get(position).high;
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
	
	public void setData(ArrayList<VideoPlayResourceInfo> list) {
		items.clear();
		if (list != null) {
			// Keeps the first entry of each high value and removes later ones from the caller's
			// own list. Example: highs HD, SD, HD, SD; i=0 removes index 2, leaving HD, SD, SD;
			// i=1 removes index 2, leaving HD, SD. The bound size()-1 is reread on each pass, and
			// an empty list skips the loop.
			for (int i = 0; i < list.size()-1; i++) {  
		            for (int j = list.size() - 1; j > i; j--) {  
		                if (list.get(j).high.equals(list.get(i).high)) {  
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
