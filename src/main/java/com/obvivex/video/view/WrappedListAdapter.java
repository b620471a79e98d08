/*
 * Presents a plain ListAdapter as a StickyHeaderAdapter with no headers: header counts are zero
 * and header views are null. Items and view types come from the wrapped adapter, and its data
 * changes are forwarded through a WrappedDataSetObserver.
 */
package com.obvivex.video.view;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class WrappedListAdapter extends BaseAdapter implements StickyHeaderAdapter {
	private ListAdapter adapter;
	
	/**
	 * Created with the field, so it exists before the constructor registers it.
	 */
	private DataSetObserver observer = new WrappedDataSetObserver(this);
	
	public WrappedListAdapter(ListAdapter adapter){
		this.adapter = adapter;
		if(adapter !=null){
			this.adapter.registerDataSetObserver(observer);
		}
	}
	
	@Override
	public int getCount() {
		// A null adapter behaves as an empty list with zero items.
		return adapter == null?0:adapter.getCount();
	}

	@Override
	public int getCountForHeader(int header) {
		return 0;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public Object getItem(int position) {
		return adapter == null?null:adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public int getNumHeaders() {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return adapter.getView(position, convertView, parent);
	}

	@Override
	public int getViewTypeCount() {
		// Reports one view type even without an adapter, since a list needs a positive count.
		return adapter == null?1:adapter.getViewTypeCount();
	}

	@Override
	public boolean hasStableIds() {
		return adapter != null && adapter.hasStableIds();
	}
}
