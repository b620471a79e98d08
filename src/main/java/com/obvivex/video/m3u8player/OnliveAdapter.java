package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.meta.EpgInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.pe.BitmapFunManager;

import java.util.List;

/**
 * The live channels on now (videos with their current programmes): each channel's picture, name and
 * the programme on now with its start time.
 */
public class OnliveAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<VideoInfo> items;
	private final Object bitmapLoaderHandle;

	public OnliveAdapter(Activity activity, List<VideoInfo> items, Object bitmapLoaderHandle) {
		this.activity = activity;
		this.items = items;
		this.bitmapLoaderHandle = bitmapLoaderHandle;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = activity.getLayoutInflater().inflate(R.layout.menu_video_item, parent, false);
		VideoInfo channel = items.get(position);
		((TextView) view.findViewById(R.id.menuItemTitle)).setText(channel.getTitle());
		TextView now = (TextView) view.findViewById(R.id.menuItemSubTitle);
		List<EpgInfo> epgs = channel.getCurrentEpgs();
		if (epgs != null && !epgs.isEmpty()) {
			now.setText(epgs.get(0).getStartTime() + " " + epgs.get(0).getChineseName());
		} else {
			now.setText("");
		}
		BitmapFunManager.loadingImage(bitmapLoaderHandle, (ImageView) view.findViewById(R.id.menuItemImage),
				channel.getImagLink());
		return view;
	}
}
