package com.obvivex.video.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * 为网格加头部的适配器：每个头部独占一整行（头部之后用不可见的占位项补满该行），其后是被包装适配器的各项。
 */
class HeaderFooterGridAdapter implements WrapperListAdapter {
	private final DataSetObservable dataSetObservable = new DataSetObservable();
	private final ListAdapter adapter;
	private final ArrayList<ListItemHolder> headerViews;
	private int numColumns = 1;

	HeaderFooterGridAdapter(ArrayList<ListItemHolder> headerViews, ListAdapter adapter) {
		this.adapter = adapter;
		this.headerViews = headerViews;
	}

	int getHeadersCount() {
		return headerViews.size();
	}

	void setNumColumns(int numColumns) {
		if (numColumns < 1) {
			throw new IllegalArgumentException("Number of columns must be 1 or more");
		}
		if (this.numColumns != numColumns) {
			this.numColumns = numColumns;
			notifyDataSetChanged();
		}
	}

	boolean removeHeader(View v) {
		for (int i = 0; i < headerViews.size(); i++) {
			if (headerViews.get(i).view == v) {
				headerViews.remove(i);
				notifyDataSetChanged();
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isEmpty() {
		return (adapter == null || adapter.isEmpty()) && getHeadersCount() == 0;
	}

	@Override
	public int getCount() {
		int headerCells = getHeadersCount() * numColumns;
		return adapter == null ? headerCells : headerCells + adapter.getCount();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		int headerCells = getHeadersCount() * numColumns;
		if (position < headerCells) {
			return position % numColumns == 0 && headerViews.get(position / numColumns).isSelectable;
		}
		int adjPosition = position - headerCells;
		return adapter != null && adjPosition < adapter.getCount() && adapter.isEnabled(adjPosition);
	}

	@Override
	public Object getItem(int position) {
		int headerCells = getHeadersCount() * numColumns;
		if (position < headerCells) {
			return position % numColumns == 0 ? headerViews.get(position / numColumns).data : null;
		}
		int adjPosition = position - headerCells;
		if (adapter != null && adjPosition < adapter.getCount()) {
			return adapter.getItem(adjPosition);
		}
		throw new ArrayIndexOutOfBoundsException(position);
	}

	@Override
	public long getItemId(int position) {
		int headerCells = getHeadersCount() * numColumns;
		if (adapter != null && position >= headerCells) {
			int adjPosition = position - headerCells;
			if (adjPosition < adapter.getCount()) {
				return adapter.getItemId(adjPosition);
			}
		}
		return -1;
	}

	@Override
	public boolean hasStableIds() {
		return adapter != null && adapter.hasStableIds();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int headerCells = getHeadersCount() * numColumns;
		if (position < headerCells) {
			View headerContainer = headerViews.get(position / numColumns).viewContainer;
			if (position % numColumns == 0) {
				return headerContainer;
			}
			// 占位项：与头部同高、不可见，补满头部所在的行
			if (convertView == null) {
				convertView = new View(parent.getContext());
			}
			convertView.setVisibility(View.INVISIBLE);
			convertView.setMinimumHeight(headerContainer.getHeight());
			return convertView;
		}
		int adjPosition = position - headerCells;
		if (adapter != null && adjPosition < adapter.getCount()) {
			return adapter.getView(adjPosition, convertView, parent);
		}
		throw new ArrayIndexOutOfBoundsException(position);
	}

	@Override
	public int getItemViewType(int position) {
		int headerCells = getHeadersCount() * numColumns;
		if (position < headerCells) {
			// 占位项可复用；头部本身不复用
			return position % numColumns == 0 ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER
					: (adapter == null ? 0 : adapter.getViewTypeCount());
		}
		if (adapter != null) {
			int adjPosition = position - headerCells;
			if (adjPosition < adapter.getCount()) {
				return adapter.getItemViewType(adjPosition);
			}
		}
		return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
	}

	@Override
	public int getViewTypeCount() {
		return adapter == null ? 1 : adapter.getViewTypeCount() + 1;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		dataSetObservable.registerObserver(observer);
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		dataSetObservable.unregisterObserver(observer);
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return adapter;
	}

	public void notifyDataSetChanged() {
		dataSetObservable.notifyChanged();
	}
}
