package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LocalMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The video list of the local-media screen: one row a video with its thumbnail (made by
 * LocalMediaLoader), title and length.
 */
public class LocalVideoAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private List<VideoItem> videos;

	public LocalVideoAdapter(Context context, List<? extends VideoItem> videos) {
		this.inflater = LayoutInflater.from(context);
		setVideoItems(videos);
	}

	public void setVideoItems(List<? extends VideoItem> items) {
		videos = items == null ? new ArrayList<VideoItem>() : new ArrayList<VideoItem>(items);
	}

	public void clear() {
		videos.clear();
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sublist_localvideos_item, null);
		}
		VideoItem video = videos.get(position);
		((TextView) convertView.findViewById(R.id.videoname)).setText(video.getTitle());
		((TextView) convertView.findViewById(R.id.videotime))
				.setText(ClickUtil.stringForTime(video.getDuration(), false));
		ImageView photo = (ImageView) convertView.findViewById(R.id.localvideophoto);
		LocalMediaLoader.getInstance(2).getVideoThumbnail(video.getFilePath(), 96, 96, photo);
		return convertView;
	}
}
