/*
 * Adapter base class that keeps its items in its own ArrayList, so setItems and setItemsArray copy
 * the given elements and null input leaves the list empty. Subclasses supply getView; count, items
 * and ids come from this list.
 */
package com.zaltatro.fanxing.core.common.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected ArrayList<T> items = new ArrayList<T>();
	
	/** 
	 * 构造函数:因为items初始化了所以在用的时候不用再判断null了 
	 */
	public BaseListAdapter() {
	}
	
	public BaseListAdapter(List<T> items) {
		setItems(items);
	}
	
	public final void clearItems() {
		items.clear();
	}
	
	public final void removeItem(T item) {
		if (item != null) items.remove(item);
	}
	
	public final void setItems(List<T> items) {
		this.items.clear();
		if (items != null) this.items.addAll(items);
	}
	
	public final void setItemsArray(T[] items) {
		this.items.clear();
		if (items != null) {
			for (T entity : items) this.items.add(entity);
		}
	}
	
	/**
	 * Returns the internal list itself, so changes made through it appear in the adapter.
	 */
	public final ArrayList<T> getItems() {
		return items;
	}
	
	public final void addItems(List<T> items) {
		if (items != null && items.size() > 0) this.items.addAll(items);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public T getItem(int position) {
		// Out-of-range positions return null; with 3 items, getItem(3) and getItem(-1) both return
		// null.
		return (position >= 0 && position < items.size()) ? items.get(position) : null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
}
