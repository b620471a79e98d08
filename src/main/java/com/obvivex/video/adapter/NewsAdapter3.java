/*
 * Shows at most two HotVideoInfo news entries, each with a title, the source site text and an
 * image loaded through ImageLoader2. getCount and getItem read this class's own list instead of
 * the ArrayAdapter storage. One shared NewsTouchListener dims images while they are touched.
 * setData does not call notifyDataSetChanged, so the caller must redraw after it.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter3 extends ArrayAdapter<HotVideoInfo>{
	private static final int itemLayoutId = R.layout.home_news_item_layout;
	private Context context;
	private LayoutInflater inflater = null;
	/**
	 * The backing list read by getCount, getItem and getView in place of the ArrayAdapter's own
	 * storage.
	 */
	private List<HotVideoInfo> items;
	
	/**
	 * One instance serves every image, since NewsTouchListener keeps no per-row state.
	 */
	public View.OnTouchListener onTouchListener;
	
	public NewsAdapter3(Context context) {
		super(context,itemLayoutId);
		this.onTouchListener = new NewsTouchListener(this);
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = new ArrayList<HotVideoInfo>();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public HotVideoInfo getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		NewsViewHolder2 holder = null;
		// A recycled row brings its holder in the view tag, so findViewById runs only once per
		// row.
		if (convertView == null) {
			holder = new NewsViewHolder2(this);
			convertView = inflater.inflate(itemLayoutId, null);
			holder.poster = (ImageView) convertView.findViewById(R.id.homeNewsPoster);
			holder.name = (TextView) convertView.findViewById(R.id.homeNewsName);
			holder.playAmount = (TextView) convertView.findViewById(R.id.homeNewsPlayAmount);
			convertView.setTag(holder);
		}else {
			holder = (NewsViewHolder2) convertView.getTag();
		}
		HotVideoInfo item = items.get(position);
		String title = item.title;
		// An empty title or site text leaves whatever a recycled row showed before.
		if (!TextUtils.isEmpty(title)) {
			holder.name.setText(title);
		}
		if (!TextUtils.isEmpty(item.website_en)) {
			holder.playAmount.setText(item.website_en);
		}
		if (TextUtils.isEmpty(item.image)) {
			holder.poster.setImageResource(R.drawable.news_default_bg);
		}else {
			ImageLoader2.setDisplayImager(R.drawable.news_default_bg, holder.poster, item.image, true);
			// The listener is attached only when an image URL exists; a recycled view that got it
			// earlier keeps it.
			holder.poster.setOnTouchListener(onTouchListener);
		}
		return convertView;
	}
	
	// Only the first two entries are shown
	public void setData(List<HotVideoInfo> datas){
		// Example: a list of five keeps items 0 and 1, and an empty or null list leaves the
		// adapter empty. Nothing is redrawn here.
		items.clear();
		if (datas != null) {
			if (datas.size() > 0) {
				items.add(datas.get(0));
			}
			if (datas.size() > 1) {
				items.add(datas.get(1));
			}
		}
	}

}
