/*
 * Row holder for list adapters. It inflates a layout once, tags the root view with itself and
 * caches child views by id, so later binds skip findViewById. BaseListAdapter.getView calls get()
 * for each row and then fills it through the setters.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

public class ViewHolder {

	private SparseArray<View> views;
	private Context context;
	private int position;
	private View convertView;

	public ViewHolder(Context context, int position, int layoutId,
			ViewGroup parent) {
		this.context = context;
		this.position = position;
		this.convertView = LayoutInflater.from(context)
				.inflate(layoutId, null);
		this.views = new SparseArray<View>();
		// This tag is what get() reads back when the list hands the view in again for reuse.
		convertView.setTag(this);
	}

	public static ViewHolder get(Context context, View convertView,
			int position, int layoutId, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(context, position, layoutId, parent);
		} else {
			// Assumes every recycled view was made here: a view with no tag gives null, and the
			// next line then throws NullPointerException.
			holder = (ViewHolder) convertView.getTag();
			holder.position = position;
		}
		return holder;
	}

	public View getConvertView() {
		return convertView;
	}

	/**
	 * 根据id 查找组建
	 * 
	 * @param viewId
	 * @return
	 */
	public <T extends View> T getView(int viewId) {
		// A miss stores the lookup result even when it is null, so an id missing from the layout
		// is searched again on every call.
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		// Unchecked cast: the caller's target type must match the real view, or the assignment
		// throws ClassCastException.
		return (T) view;
	}

	/**
	 * 加载网络图片
	 * @param viewId
	 * @param defaultPhoto
	 * @param url
	 */
	public void setImageUrl(int viewId,int defaultPhoto, String url) {
		ImageView imageView = getView(viewId);
		ImageLoader2.setDisplayImager(defaultPhoto, imageView, url, true);
	}
	
	/**
	 * 加载网络图片
	 * @param viewId
	 * @param url
	 */
	public void setImageUrl(int viewId,String url) {
		ImageView imageView = getView(viewId);
		// Uses the launcher icon as the placeholder image.
		ImageLoader2.setDisplayImager(R.drawable.ic_launcher, imageView, url, true);
	}

	/**
	 * 设置TextView内容
	 * 
	 * @param viewId
	 * @param msg
	 */
	public void setTextView(int viewId, String msg) {
		TextView view = getView(viewId);
		view.setText(msg);
	}
	
	/**
	 * 设置TextView内容
	 * 
	 * @param viewId
	 * @param msg
	 */
	public void setTextView(int viewId, SpannableString msg) {
		TextView view = getView(viewId);
		view.setText(msg);
	}
}
