/*
 * Shows a video's episodes as title buttons, one per VideoDetailResourceInfo. setData fills the
 * list, and setSelectItem stores the chosen episode id and redraws. getView gives the row whose id
 * matches the selected style and records that row's deTitle in titleItem. setEorD chooses between
 * a bare title and a longer issue-number-plus-description label.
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

import com.obvivex.video.resources.ColorResources;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;

import java.util.ArrayList;

/**
 * 集数列表
 * 
 * 
 */
public class EpisodeAdapter extends ArrayAdapter<VideoDetailResourceInfo> {

	private Context context 							= null;

	private static final int layoutRes 					= LayoutIds.video_detail_episodes_item;// 列表项布局

	private ArrayList<VideoDetailResourceInfo> items 	= null;

	/**
	 * The selected episode id in string form, compared with id.toString() of each item.
	 */
	private String selectedItem							= "";
	/**
	 * Set only as a side effect of getView drawing the selected row, or by setTitleItem, so it
	 * reflects the last selected row actually rendered.
	 */
	private String titleItem							= "";

	private LayoutInflater inflater						= null;
	
	private boolean showDescription						= false;
	
	public EpisodeAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		items = new ArrayList<VideoDetailResourceInfo>();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EpisodeViewHolder holder = null;
		if (null == convertView) {
			holder = new EpisodeViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailItemName);
			convertView.setTag(holder);
		} else {
			holder = (EpisodeViewHolder) convertView.getTag();
		}
		// Both branches set text color, backgrounds and selected state, so a recycled row never
		// keeps the look of the episode it showed before.
		if (selectedItem.equals(items.get(position).id.toString())) {
			titleItem=items.get(position).deTitle;
			holder.nameView.setSelected(true);
			holder.nameView.setTextColor(Color.parseColor("#ffffff"));
			holder.nameView.setBackgroundResource(DrawableResources.video_series_selected_style);
			convertView.setBackgroundResource(ColorResources.fill_text);
		} else {
			holder.nameView.setTextColor(Color.parseColor("#2b2b2b"));
			holder.nameView.setBackgroundResource(DrawableResources.video_series_style);
			convertView.setBackgroundResource(ColorResources.white);
			holder.nameView.setSelected(false);
		}
		if(showDescription){
			holder.nameView.setGravity(Gravity.CENTER_VERTICAL);
			// Example: deTitle "12" and description "Finale" give "第12期   Finale" aligned to the
			// vertical center; with showDescription false the label is just "12", fully centered.
			holder.nameView.setText("第"+items.get(position).deTitle.toString()+"期"+"   "+items.get(position).description);
		}else{
			holder.nameView.setGravity(Gravity.CENTER);
            holder.nameView.setText(items.get(position).deTitle.toString());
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
	 * Unlike setEorD, this redraws. Calling setEorD before setData or setSelectItem is what makes
	 * a new label format appear.
	 */
	public void setSelectItem(String path) {
		this.selectedItem = path;
		this.notifyDataSetChanged();
	}
	
	public String getSelectItem(){
		return selectedItem;
	}
	
	public String getTitleItem(){
		return titleItem;
	}
	
	public void setTitleItem(String titleItem){
		this.titleItem=titleItem;
	}

	public void setEorD(boolean showDescription){
		this.showDescription=showDescription;
	}

	public void setData(ArrayList<VideoDetailResourceInfo> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}
}
