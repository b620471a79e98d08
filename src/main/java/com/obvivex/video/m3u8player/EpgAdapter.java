/*
 * Binds two parallel string lists, times and titles, to EPG list rows and highlights one row. The
 * row count comes from the time list. Each row reuses a ViewCache stored in its tag, and
 * setSelectItem chooses the highlighted position.
 */
package com.obvivex.video.m3u8player;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;

public class EpgAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> timeList;
	private ArrayList<String> titleList;
	/**
	 * Defaults to 0, so the first row is highlighted until setSelectItem is called.
	 */
	private int selectedPosition;
	
	public EpgAdapter(Context context,ArrayList<String> timeList, ArrayList<String> titleList){
		this.context = context;
		this.timeList = timeList;
		this.titleList = titleList;
	}
	
	@Override
	public int getCount() {	
		return timeList != null?timeList.size():0;
	}

	@Override
	public Object getItem(int position) {
		return timeList != null && !timeList.isEmpty()?timeList.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View listItem = null;
		ViewCache cache = null;
		
		if(null == convertView){
			LayoutInflater inflater = 
				(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			listItem = inflater.inflate(R.layout.epg_list_item, null);
			cache = new ViewCache(listItem);
			listItem.setTag(cache);
		}else{
			listItem = convertView;
			cache = (ViewCache) listItem.getTag();
		}
		
		if(timeList != null && !timeList.isEmpty()){
			TextView timeText = cache.getTimeText();
			TextView titleText = cache.getTitleText();
			// If titleList is shorter than timeList, the exception is caught after the time is
			// set, so the title view keeps whatever text it had.
			try{
				timeText.setText(timeList.get(position));
				titleText.setText(titleList.get(position));
			}catch(IndexOutOfBoundsException e){
				e.printStackTrace();
			}
		}
		
		Resources res = context.getResources();
		if(position == selectedPosition){			
			listItem.setBackgroundColor(res.getColor(R.color.app_blue));
		}else{
			// Recycled rows must be reset to transparent, or a row that was once selected would
			// keep the blue background.
			listItem.setBackgroundColor(0x00000000);
		}
		
		return listItem;
	}
	
	public void setSelectItem(int pos){
		selectedPosition = pos;
	}
}
