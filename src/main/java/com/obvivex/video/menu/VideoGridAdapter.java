package com.obvivex.video.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.pe.BitmapFunManager;

import java.util.List;

/**
 * The main menu's video grid: each video's poster (through the screen's image loader) and title.
 */
class VideoGridAdapter extends BaseAdapter {
	final MenuActivity activity;
	final List<VideoInfo> videos;
	final Object bitmapLoaderHandle;

	VideoGridAdapter(MenuActivity activity, List<VideoInfo> videos, Object bitmapLoaderHandle) {
		this.activity = activity;
		this.videos = videos;
		this.bitmapLoaderHandle = bitmapLoaderHandle;
	}

	@Override
	public int getCount() {
		return videos == null ? 0 : videos.size();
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
		View view = convertView;
		if (view == null)
			view = activity.getLayoutInflater().inflate(R.layout.menu_video_item, parent, false);
		VideoInfo video = videos.get(position);
		((TextView) view.findViewById(R.id.menuItemTitle)).setText(video.getTitle());
		bindSubTitle((TextView) view.findViewById(R.id.menuItemSubTitle), video);
		BitmapFunManager.loadingImage(bitmapLoaderHandle, (ImageView) view.findViewById(R.id.menuItemImage),
				video.getImagLink());
		return view;
	}

	void bindSubTitle(TextView subTitle, VideoInfo video) {
		subTitle.setVisibility(View.GONE);
	}
}
