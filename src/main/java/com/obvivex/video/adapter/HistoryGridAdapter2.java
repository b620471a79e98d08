/*
 * Grid adapter for one history group, built by HistoryExpandableAdapter2.getChildView over that
 * group's VideoBaseInfo list. It reuses the cartoon_details_item layout without the score views
 * and caches each cell's views in a HistoryGridHolder. Each bind attaches a
 * HistoryGridTouchListener, which reads items and context from here and the clickable gate from
 * the outer adapter.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

class  HistoryGridAdapter2 extends BaseAdapter {
	/**
	 * Outer adapter, whose clickable flag gates touches in all of its history grids.
	 */
	final HistoryExpandableAdapter2 adapter;
	Context context;
	private LayoutInflater inflater = null;
	ArrayList<VideoBaseInfo> items ;
	HistoryGridHolder holder = null;
	private int groupPosition;

	HistoryGridAdapter2(HistoryExpandableAdapter2 adapter, Context context,ArrayList items,int groupPosition) {
		this.adapter = adapter;
		this.context = context;
		// The list is stored by reference, not copied.
		this.items = items;
		this.groupPosition = groupPosition;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		// Returns the position itself rather than the video; the touch listener reads items
		// directly instead.
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LogUtil.d("ChildGridView", "position="+position);
		HistoryGridHolder holder;
		// Only new cells inflate and look up their views; a recycled cell gives back its holder
		// through the tag.
		if (convertView == null) {
			holder = new HistoryGridHolder(adapter);
			convertView = inflater.inflate(R.layout.cartoon_details_item,null);
			holder.poster 		= (ImageView) 	convertView.findViewById(R.id.cartoonDetailsPoster);
			holder.typePoster	= (ImageView)	convertView.findViewById(R.id.cartoonDetailsTypePoster);
			holder.name 		= (TextView)	convertView.findViewById(R.id.cartoonDetailsName);
			holder.playAmount 	= (TextView) 	convertView.findViewById(R.id.cartoonDetailsPlayAmount);
			holder.updateLayout = (RelativeLayout) convertView.findViewById(R.id.caroonDetailsUpdateLayout);
			holder.updateName   = (TextView) convertView.findViewById(R.id.caroonDetailsUpdateName);
			convertView.setTag(holder);
		}else{
			holder = (HistoryGridHolder) convertView.getTag();
		}
		VideoBaseInfo item = items.get(position);

		String title = item.title;

		// An empty title keeps the text already in the view.
		if (!TextUtils.isEmpty(title)) {
			holder.name.setText(title);
		}
		
		holder.playAmount.setText(ClickUtil.getPlayCount(item.playCount));
		// With no poster URL the default drawable is set directly; otherwise ImageLoader2 loads
		// the URL with that drawable as placeholder.
		if (TextUtils.isEmpty(item.lpic)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.poster, item.lpic, true);
		}
		
		
			// The badge drawable is chosen by classId "M", "E", "T" or "C"; any other value hides
			// the badge.
			if (item.classId.equals("M")) {
				holder.typePoster.setBackgroundResource(R.drawable.movie_bg);
			}else if (item.classId.equals("E")) {
				holder.typePoster.setBackgroundResource(R.drawable.e_arts);
			}else if (item.classId.equals("T")) {
				holder.typePoster.setBackgroundResource(R.drawable.t_tv);
			}else if (item.classId.equals("C")) {
				holder.typePoster.setBackgroundResource(R.drawable.c_coime);
			}else {
				holder.typePoster.setVisibility(View.GONE);
			}

		// Any item with states "1" shows 更新至N集, with N taken from allcount, whatever its class.
		if (item.states.equals("1")) {
			holder.updateLayout.setVisibility(View.VISIBLE);
			holder.updateName.setText("更新至"+item.allcount+"集");
		}else {
			holder.updateLayout.setVisibility(View.GONE);
		}
		// A new listener on each bind means a recycled cell launches the item at its current
		// position.
		holder.poster.setOnTouchListener(new HistoryGridTouchListener(this, position));
		return convertView;
	}

}
