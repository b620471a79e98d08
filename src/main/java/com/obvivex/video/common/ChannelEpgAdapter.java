/*
 * Binds a list of ChannelEpg rows to the item_home_channel layout, showing each channel's name and
 * logo and the title and time of its first programme entry. Rows are recycled through a
 * ChannelViewHolder stored as the view's tag, so findViewById runs only when a row is first
 * inflated. The list passed to the constructor is held by reference and drives getCount and
 * getView directly.
 */
package com.obvivex.video.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

public class ChannelEpgAdapter extends ArrayAdapter<ChannelEpg>{

	private LayoutInflater inflater = null;
	private ArrayList<ChannelEpg> channels = null;
	private Context context;
	
	private static final int itemLayout = R.layout.item_home_channel ;
	public ChannelEpgAdapter(Context ctx ,ArrayList<ChannelEpg> channels) {
		// The superclass gets only the layout id, so its own backing list stays empty; rows come
		// from the channels field through the overridden methods.
		super(ctx, itemLayout);
		this.context = ctx;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.channels = channels ;
	}
	public int getCount()
	{
	    // The channels list must be non-null, because its size is the number of rows the ListView
	    // asks for.
	    return channels.size();
	}
	public ChannelEpg getItem(int position)
	{
	    return null;
	}
	public long getItemId(int position)
	{
	    return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder = null ;

		if (convertView == null) {
			holder = new ChannelViewHolder();
			convertView = inflater.inflate(itemLayout, null);
			holder.logo = (ImageView) convertView.findViewById(R.id.ivTvLogo);
			holder.channelName = (TextView)convertView.findViewById(R.id.tvTvName);
			holder.programName = (TextView)convertView.findViewById(R.id.tvTvPlayName);
			holder.programTime = (TextView)convertView.findViewById(R.id.tvTime);
			convertView.setTag(holder);
		} else{
			holder = (ChannelViewHolder) convertView.getTag();
		}
		// The entry's epgList must hold at least one element, because the blocks below read index
		// 0 without a size check.
		ChannelEpg epg = channels.get(position);
		// Every branch sets a value, so a recycled row never keeps text or an image from the row
		// it showed before.
		if (!TextUtils.isEmpty(epg.getChannel().getZh_name())) {
			// A full-width colon is appended so the name reads as a label before the programme
			// title.
			holder.channelName.setText(epg.getChannel().getZh_name() + "："); 
		} else {
			holder.channelName.setText("");
		}
		
		if (!TextUtils.isEmpty(epg.getEpgList().get(0).getPlayTitle())) {
			holder.programName.setText(epg.getEpgList().get(0).getPlayTitle());
		} else {
			holder.programName.setText("");
		}
		
		if (!TextUtils.isEmpty(epg.getEpgList().get(0).getTime())) {
			holder.programTime.setText(epg.getEpgList().get(0).getTime());
		} else {
			holder.programTime.setText("");
		}
		
		// An empty icon URL shows the bundled small TV drawable. Otherwise the URL and the same
		// drawable are passed to ImageLoader2.
		if (TextUtils.isEmpty(epg.getChannel().getIcon())) {
			holder.logo.setImageResource(R.drawable.icon_tv_small);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.icon_tv_small, holder.logo, epg.getChannel().getIcon() , true) ;
		}

		return convertView;
	}
}
