/*
 * Generic base adapter for lists. A subclass gives one layout id and fills each row in
 * convertView, while getView obtains the row through ViewHolder.get. Rows come from items, and
 * setData replaces them and refreshes the list.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected List<T> items;
	private int layoutId;
	public Context context;
	protected LayoutInflater inflater;

	/**
	 * Keeps the caller's list object itself, so a later setData clears and refills that same list.
	 */
	public BaseListAdapter(Context context, List<T> items, int layoutId) {
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
		this.inflater = LayoutInflater.from(context);
	}
	
	public BaseListAdapter(Context context, int layout){
		this.context = context;
		this.items = new ArrayList<T>();
		this.layoutId = layout;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids change whenever items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(context, convertView, position,
				layoutId, parent);
		convertView(holder, items.get(position));
		return holder.getConvertView();
	}

	public abstract void convertView(ViewHolder holder, T t);

	/**
	 * If the adapter already holds this list, it only notifies, because clearing first would also
	 * empty the source. A null argument leaves the adapter empty.
	 */
	public void setData(List<T> items) {
		if (items == this.items) {
			this.notifyDataSetChanged();
			return;
		}
		this.items.clear();
		
		if(items != null){
			this.items.addAll(items);
		}
		this.notifyDataSetChanged();
	}
}
