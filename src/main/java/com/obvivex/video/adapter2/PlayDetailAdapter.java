/*
 * Lists the playable resources of a video and marks the row whose id string equals the selected id
 * with the preference color. setEorD chooses between episode-style labels and plain centered
 * titles. getView records the selected row's deTitle into titleItem as it draws, so getTitleItem
 * reflects the selection only after that row has been rendered or after setTitleItem. Views are
 * recycled through PlayDetailHolder tags.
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

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class PlayDetailAdapter extends ArrayAdapter<VideoDetailResourceInfo> implements
java.io.Serializable {
	private static final long serialVersionUID = -4995849324055813566L;
	private Context context;
	private LayoutInflater inflater = null;
	private static final int itemLayoutRes = LayoutIds.video_detail_play_episodes_item;
	private ArrayList<VideoDetailResourceInfo> items = null;
	private String selectedItem = "";
	private boolean episodeNumbered = false;
	private String titleItem = "";
	
	public PlayDetailAdapter(Context context) {
		super(context, itemLayoutRes);
		this.context = context;
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<VideoDetailResourceInfo>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public VideoDetailResourceInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getSelectItem(){
		return selectedItem;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlayDetailHolder holder;
		if (convertView == null) {
			holder = new PlayDetailHolder(this);
			convertView = inflater.inflate(itemLayoutRes, null);

			holder.nameView = (TextView) convertView
			.findViewById(ViewIds.videoPlayDetailItemName);
			convertView.setTag(holder);
		} else {
			holder = (PlayDetailHolder) convertView.getTag();
		}

		// Every branch resets the text color, background and selected state, because recycled rows
		// keep whatever the previous item set. selectedItem and each item's id must be non-null,
		// since equals and toString are called on them.
		if (selectedItem.equals(items.get(position).id.toString())) {
			titleItem = items.get(position).deTitle;
			holder.nameView.setSelected(true);
			holder.nameView
			.setTextColor(Color.parseColor(AppPreferences.colorString));
			convertView.setBackgroundColor(Color.parseColor(AppPreferences.colorString));
		} else {
			holder.nameView.setTextColor(Color.parseColor("#ffffff"));
			convertView.setBackgroundColor(Color.parseColor("#4c4c4c"));
			holder.nameView.setSelected(false);
		}
		
		// Episode mode wraps deTitle in the issue marker and appends the description, vertically
		// centered at the start: deTitle "12" with description "Pilot" becomes 第12期   Pilot.
		if(episodeNumbered){
			//如果为剧集
			holder.nameView.setGravity(Gravity.CENTER_VERTICAL);
			holder.nameView.setText("第"+items.get(position).deTitle.toString()+"期"+"   "+items.get(position).description);
		}else{
			holder.nameView.setGravity(Gravity.CENTER);
			holder.nameView.setText(items.get(position).deTitle.toString());
		}

		return convertView;
	}

	public void setData(ArrayList<VideoDetailResourceInfo> Source){
		items.clear();
		if (Source != null) {
			items.addAll(Source);
		}
		notifyDataSetChanged();
	}
	
	public void setSelectItem(String id) {
		selectedItem = id;
		notifyDataSetChanged();
	}
	/**
	 * 
	 * @param flag 是剧集还是单片
	 */
	public void setEorD(boolean flag){
		// This does not redraw; the new label style shows on the next setData or setSelectItem
		// call, since both call notifyDataSetChanged.
		episodeNumbered = flag;
	}
	
	public void setTitleItem(String item){
		titleItem = item;
	}
	
	public String getTitleItem(){
		return titleItem;
	}
}
