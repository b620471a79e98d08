/*
 * Lists TV source names, drawing each in blue when its flag is set and in dark grey otherwise. It
 * extends ArrayAdapter but overrides getCount, getItem and getView to read its own items list.
 * Only setData therefore changes what is shown.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;

public class TvSourceAdapter extends ArrayAdapter<TvSource>{
	private static final int layoutId = R.layout.video_detail_tv_source_item ;
	private LayoutInflater inflater = null;
	private Context context ;
	private ArrayList<TvSource> items ;
	
	public TvSourceAdapter(Context context){
		// layoutId is passed to the superclass, but getView inflates it itself.
		super(context, layoutId) ;
		this.context = context ;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
		items =  new ArrayList<TvSource>() ;
	}
	
	public int getCount() {
		return items.size();
	}

	public TvSource getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		final TvSourceViewHolder cacher;
		if (contentView == null) {
			cacher = new TvSourceViewHolder(this) ;
			contentView = inflater.inflate(layoutId, null) ;
			cacher.nameView = (TextView)contentView.findViewById(R.id.videoDetailTVSourceItemName) ;

			contentView.setTag(cacher) ;
		} else {
			cacher = (TvSourceViewHolder) contentView.getTag() ;
		}
		
		cacher.nameView.setText(items.get(position).name) ;
		// The colour is set on both branches, so a recycled row never keeps the previous row's
		// colour.
		if(items.get(position).flag)
			cacher.nameView.setTextColor(Color.parseColor("#1786ff"));
		else
			cacher.nameView.setTextColor(Color.parseColor("#2b2b2b"));

		return contentView;
	}

	/**
	 * null keeps the current items, but the list is still notified.
	 */
	public void setData(ArrayList<TvSource> items) {
		if (items != null){
			this.items.clear() ;
			this.items.addAll(items) ;
		}
		
		notifyDataSetChanged() ;
	}
	
}
