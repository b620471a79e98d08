/*
 * Supplies VideoBriefInfo rows, each showing a title and a thumbnail, to an Android adapter view.
 * getView reuses recycled rows through the cache stored in each row's tag. It shows a default
 * image, tags the ImageView with the thumbnail link, and asks ThumbnailGenerator to deliver the
 * bitmap to an ImageCallbackImpl, which applies the bitmap only if the tag still matches. The
 * adapter keeps its own copy of the items, and addItems replaces that copy wholesale.
 */
package com.obvivex.video.kids;

import android.content.Context;
import android.graphics.BitmapFactory.Options;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.interfaces.ImageCallback;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class CartoonAdapter extends BaseAdapter {

	private Context context;
	private List<VideoBriefInfo> items;
	/**
	 * -1 means no cap; otherwise getCount reports at most this many items. Nothing in this class
	 * changes it.
	 */
	private int maxCount = -1;
	
	public CartoonAdapter(Context ctx, List<VideoBriefInfo> items) {
		this.context = ctx;
		// Copies the caller's list, so later changes to that list don't reach the adapter.
		this.items = new ArrayList<VideoBriefInfo>();
		if (items != null) {
			this.items.addAll(items);
		}
	}
	
	public void addItems(List<VideoBriefInfo> items) {
		if (this.items == null) {
			this.items = new ArrayList<VideoBriefInfo>();
		}
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
	}
	
	public void clear() {
		if (this.items != null) {
			this.items.clear();
		}
	}
	
	public Options getBitmapOption() {
		Options options = new Options();
		options.inScaled = true;
		// Treats source images as 160 dpi and scales them to the screen's density. On a 320 dpi
		// screen, a 100-pixel-wide image decodes 200 pixels wide.
		options.inDensity = 160;
		options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
		return options;
	}

	@Override
	public int getCount() {
		// Example: with maxCount at 20 and 30 items this returns 20; with the default of -1 it
		// returns 30.
		return (items == null) ? -1 : (maxCount == -1) ? items.size() : (items.size() > maxCount) ? maxCount : items.size();
	}

	@Override
	public VideoBriefInfo getItem(int position) {
		return (items != null) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = null;
		CartoonAdapter$ImageCache imgCache = null;
		if (convertView == null) {
			rowView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.kids_video_item, null);
			imgCache = new CartoonAdapter$ImageCache(this, rowView);
			rowView.setTag(imgCache);
		} else {
			rowView = convertView;
			imgCache = (CartoonAdapter$ImageCache) rowView.getTag();
		}
		
		VideoBriefInfo item = getItem(position);
		if (item != null) {
			
			String imgLink = item.getImagLink();
			String title = item.getTitle();
			
			ImageView image = imgCache.getImageView();
			// The tag records which link this view now wants. A late callback for this recycled
			// view's earlier position sees a different tag and is ignored.
			image.setTag(imgLink);

			image.setScaleType(ScaleType.CENTER_CROP);
			// Replaces any image left from the row's previous position until the new thumbnail
			// arrives.
			image.setImageResource(R.drawable.video_thumb_default);
			
			ImageCallback imgCallback = new ImageCallbackImpl(image);
			ThumbnailGenerator.getInstance().returnImage(position, imgLink, getBitmapOption(), imgCallback);
			
			TextView titleTextView = imgCache.getTextView();
			titleTextView.setText(title);
		}
		
		return rowView;
	}
}
