/*
 * Lists the entries of a VideoPlayUrl's mHigh list as text rows in a popup. setData swaps in new
 * lists and refreshes the popup, and the constructor starts with empty lists so the count is zero
 * until then.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

import java.util.ArrayList;

/**
 * 视频下载清晰度适配器
 *
 */
public class DownloadPopupAdapter extends BaseAdapter {

	private Context context;
	private VideoPlayUrl data;

	public DownloadPopupAdapter(Context context) {
		this.context = context;
		data = new VideoPlayUrl();
		data.setmHigh(new ArrayList<String>());
		data.setmIphone(new ArrayList<String>());
	}

	@Override
	public int getCount() {
		return data.getmHigh().size();
	}

	@Override
	public Object getItem(int position) {
		return data.getmHigh().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is inflated on every call, and its text is the mHigh entry at that
		// position.
		convertView = LayoutInflater.from(context).inflate(LayoutIds.download_m_popuwindow_item, null);
		((TextView) convertView.findViewById(ViewIds.downloadmovietv)).setText(data.getmHigh().get(position));
		return convertView;
	}

	public void setData(VideoPlayUrl data) {
		// With null data the current lists stay, but the list is still refreshed. The mIphone list
		// is stored, but only mHigh is shown, and getmHigh must give a non-null list because
		// getCount calls size on it.
		if (data != null) {
			this.data.setmHigh(data.getmHigh());
			this.data.setmIphone(data.getmIphone());
		}
		this.notifyDataSetChanged();
	}
}
