package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.MediaItem;
import com.obvivex.video.thumbs.ThumbnailLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The "My" tab's local media list: picture folders, music or videos, one row an item with its
 * picture, title, creator and count.
 */
public class LocalMediaAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private List<MediaItem> items = new ArrayList<MediaItem>();

	public LocalMediaAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public void setData(List<MediaItem> items) {
		this.items = new ArrayList<MediaItem>(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.localmedia_list_item, null);
		}
		MediaItem item = items.get(position);
		((TextView) convertView.findViewById(R.id.localMediaTitle)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.localMediaCreator))
				.setText(item.getCreator() == null ? "" : item.getCreator());
		((TextView) convertView.findViewById(R.id.localMediaDataTitle))
				.setText(item.getImageCounts() > 0 ? String.valueOf(item.getImageCounts()) : "");
		final ImageView picture = (ImageView) convertView.findViewById(R.id.localMediaImg);
		picture.setImageBitmap(null);
		final String url = item.getPictureUrl();
		picture.setTag(R.id.localMediaImg, url);
		if (url != null) {
			Bitmap cached = ThumbnailLoader.getInstance().loadNativeImage(url,
					new Point(96, 96), (bitmap, path) -> {
						if (url.equals(picture.getTag(R.id.localMediaImg))) {
							picture.setImageBitmap(bitmap);
						}
					});
			if (cached != null) {
				picture.setImageBitmap(cached);
			}
		}
		return convertView;
	}
}
