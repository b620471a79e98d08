/*
 * Binds a list of VideoBriefInfo to grid cells that show a thumbnail and title, requesting each
 * thumbnail from the shared ThumbnailGenerator with the cell's position and image link.
 */
package com.obvivex.video.hd;

import android.app.Activity;
import android.graphics.BitmapFactory.Options;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.onlive.ViewCache;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.List;

public class HdAdapter extends BaseAdapter {

	private Activity activity;

	/**
	 * Caller's list held by reference; clear empties that same list, and a null list counts as
	 * zero items.
	 */
	private List items;
	private int position;

	public HdAdapter(Activity a) {
		this.activity = a;
	}

	public void addItems(List items) {
		this.items = items;
	}

	public void clear() {
		if (items != null)
			items.clear();
	}

	/**
	 * Decodes thumbnails as if made for the default 160 dpi and scales them to the screen density;
	 * e.g. on a 320 dpi screen a 100 pixel wide image is decoded 200 pixels wide.
	 */
	public Options getBitmapOption() {
		Options options = new Options();
		options.inScaled = true;
		options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
		return options;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions throw from List.get; only a missing list returns null.
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {

		View cacheView;
		// New cells are inflated and tagged with a ViewCache; recycled cells are reused as they
		// are.
		if (convertView == null) {
			cacheView = LayoutInflater.from(activity.getApplicationContext())
					.inflate(R.layout.item_onlive, null);
			cacheView.setTag(new ViewCache(cacheView));
		} else {
			cacheView = convertView;
			cacheView.getTag();
		}

		VideoBriefInfo briefInfo = (VideoBriefInfo) getItem(pos);
		if (briefInfo != null) {
			String imgLink = briefInfo.getImagLink();
			briefInfo.getId();
			String subWay = briefInfo.getTitle();

			position = pos;
			ImageView imageView = ((ImageView) cacheView
					.findViewById(R.id.onLive_Item_image));
			// The image link is set as the view's tag and the placeholder shown before the
			// request, and the callback receives the view.
			imageView.setTag(imgLink);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageResource(R.drawable.on_suggest);
			ImageCallbackImpl callback = new ImageCallbackImpl(imageView);
			ThumbnailGenerator.getInstance().returnImage(Integer.valueOf(pos),
					imgLink, getBitmapOption(), callback);

			TextView onLive_Item_subway = ((TextView) cacheView
					.findViewById(R.id.onLive_Item_subway));
			onLive_Item_subway.setText(subWay);
		}
		return cacheView;
	}

}
