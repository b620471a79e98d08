/*
 * Feeds a list view with one row per VideoItem. getView reuses recycled rows through the holder
 * stored in each view's tag. It then fills in the title, duration, alternating background and a
 * thumbnail request. formatTime renders milliseconds as minutes and seconds, and setItemList swaps
 * the backing list.
 */
package com.obvivex.video.more.local;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.VideoItem;

import java.util.List;

public class LocalVideosAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<VideoItem> videos;

	public LocalVideosAdapter(Context context, List<VideoItem> videos) {
		this.context = context;
		this.videos = videos;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Asks LoadLocalFile for a 96x96 thumbnail of the file into the given view; getView makes the
	 * same request inline.
	 */
	private static void loadThumbnail(VideoItem vItem, ImageView imageView) {
		LoadLocalFile.getInstance().getVideoThumbnail(vItem.getFilePath(), 96,
				96, imageView);
	}

	@Override
	public int getCount() {

		return videos.size();
	}

	@Override
	public Object getItem(int location) {
		return videos.get(location);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids follow list order rather than items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LocalVideosAdapter$ListHolder holder = null;
		// A recycled row already carries its holder in the tag, while a new row is inflated and
		// its holder stored. Either way, every field is set again below for the current position.
		if (convertView != null) {
			holder = (LocalVideosAdapter$ListHolder) convertView.getTag();
		} else {

			convertView = inflater.inflate(
					com.obvivex.video.R.layout.sublist_localvideos_item, null);
			holder = new LocalVideosAdapter$ListHolder(this);
			holder.videoName = (TextView) convertView
					.findViewById(R.id.videoname);
			holder.videoTime = (TextView) convertView
					.findViewById(R.id.videotime);
			holder.videoPhoto = (ImageView) convertView
					.findViewById(R.id.localvideophoto);
			holder.localVideoLlLayout = (LinearLayout) convertView
					.findViewById(R.id.localvideo_ll_layout);
			convertView.setTag(holder);
		}

		VideoItem music = videos.get(position);
		System.out.println("This is videoadapter:" + music.getTitle() + "=="
				+ music.getFilePath());
		holder.videoName.setText(music.getTitle());
		holder.videoTime
				.setText(formatTime(music.getDuration()) + "分钟");
		// The placeholder background is set first; the thumbnail request below targets the same
		// view.
		holder.videoPhoto.setBackgroundResource(R.drawable.recent_video);

		// Even and odd positions get different colors, so rows alternate.
		if (position % 2 == 0) {
			holder.localVideoLlLayout.setBackgroundColor(context
					.getResources().getColor(R.color.list_bg_even));
		} else {
			holder.localVideoLlLayout.setBackgroundColor(context
					.getResources().getColor(R.color.list_bg_odd));
		}

		ImageView imageView = holder.videoPhoto;

		LoadLocalFile.getInstance().getVideoThumbnail(music.getFilePath(), 96,
				96, imageView);
		return convertView;
	}

	/**
	 * Shows whole minutes padded to two digits, then the first two digits of the five-digit
	 * millisecond remainder, which are the whole seconds. For example, 125000 gives minutes "02"
	 * and remainder 5000 → "05000" → "05", so "02:05"; 0 gives "00:00". Minutes above 99 keep all
	 * their digits.
	 */
	public static String formatTime(long millis) {
		String time = "00:00";
		String limin = "";
		String limis = "";
		String minis = millis / 60000L + "";
		String mis = millis % 60000L + "";
		limin = minis.length() < 2 ? "0" + millis / 60000L : millis / 60000L
				+ "";

		// pad the millisecond remainder to five digits
		if (mis.length() == 4) {
			limis = "0" + millis % 60000L;
		} else if (mis.length() == 3) {
			limis = "00" + millis % 60000L;
		} else if (mis.length() == 2) {
			limis = "000" + millis % 60000L;
		} else if (mis.length() == 1) {
			limis = "0000" + millis % 60000L;
		} else {
			limis = mis;
		}

		time = limin + ":" + limis.trim().substring(0, 2);

		return time;
	}

	/**
	 * Only replaces the reference; the list view redraws after notifyDataSetChanged, which this
	 * method does not call.
	 */
	public void setItemList(List<VideoItem> videos) {
		this.videos = videos;
	}
}
