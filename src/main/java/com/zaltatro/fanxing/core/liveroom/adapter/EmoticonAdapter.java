/*
 * Renders a list of IntStringPair emoticons as image cells, caching each cell's ImageView in an
 * EmoticonHolder tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.IntStringPair;

import java.util.ArrayList;

/** Emoticon菜单的adapter */
public final class EmoticonAdapter extends BaseListAdapter<IntStringPair> 
{
	private LayoutInflater inflater 		    = null;
	
	public EmoticonAdapter(Context context, ArrayList<IntStringPair> emoticons) {
		// The given list is handed to the base adapter as its data.
		super(emoticons);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EmoticonHolder holder;
	    
	    if (convertView == null) {
	        holder = new EmoticonHolder();
	        convertView = inflater.inflate(R.layout.fanxing_liveroom_emoticon_item, null);
	        holder.icon = (ImageView) convertView.findViewById(R.id.liveroom_emoticon_img);
	        convertView.setTag(holder);
	    } else {
	        holder = (EmoticonHolder) convertView.getTag();
	    }

	    IntStringPair imageItem = getItem(position);
	    // index is used directly as a drawable resource id, so each pair must hold a valid
	    // resource id rather than a list position.
	    holder.icon.setImageResource(imageItem.index);

	    return convertView;
	}
}
