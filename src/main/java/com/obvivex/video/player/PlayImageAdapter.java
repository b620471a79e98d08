/*
 * Fills a grid or list of up to 12 video thumbnails with titles from a copied list of
 * VideoBriefInfo. Each row is inflated once and keeps a ViewCache in its tag, so recycled rows
 * reuse the cached ImageView. For each row, getView shows a placeholder first, then asks the
 * ThumbnailGenerator singleton for the bitmap. It passes density options from getBitmapOption and
 * an ImageCallbackImpl bound to that row's ImageView.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class PlayImageAdapter extends BaseAdapter {
	private List<VideoBriefInfo> videoList;
	private Activity activity;
	private int selectedPosition = -100;

	/**
	 * Copies the caller's entries into a new list, so later changes to the caller's list are not
	 * seen. A null list leaves the adapter empty.
	 */
	public PlayImageAdapter(Activity activity, List<VideoBriefInfo> list) {
		this.activity = activity;
		if (videoList == null) {
			videoList = new ArrayList<VideoBriefInfo>();
		}
		videoList.clear();
		if (list == null)
			return;
		for (int i = 0; i < list.size(); i++) {
			videoList.add(list.get(i));
		}
	}

	/**
	 * Decodes images as if drawn for 160 dpi and scales them to the screen density. For example, a
	 * 320 dpi screen scales a 100-pixel image to 200 pixels.
	 */
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;
		options.inDensity = 160;
		options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
		return options;
	}

	@Override
	public int getCount() {
		// 最多显示 12 项
		return (videoList.size() > 12 ? 12 : videoList.size());
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the VideoBriefInfo at that position.
		return position;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View v = null;
		ViewCache vCache = null;
		if (view == null) {
			LayoutInflater lif = LayoutInflater.from(activity
					.getApplicationContext());
			view = lif.inflate(R.layout.play_image_item, null);
			vCache = new ViewCache(view);
			view.setTag(vCache);
			v = view;
		} else {
			vCache = (ViewCache) view.getTag();
			v = view;
		}
		// An empty list still returns the inflated row, so the caller always gets a view.
		if (videoList == null || videoList.isEmpty()) {
			return v;
		}

		ImageView imageView = vCache.getImageView();

		TextView tView1 = (TextView) v
				.findViewById(R.id.img_play_title_show_text_view);
		VideoBriefInfo Video = videoList.get(position);
		if (Video == null)
			return v;
		String text = Video.getTitle();
		tView1.setText(text);
		String imgLink = Video.getImagLink();
		// The tag records which link this row currently stands for, since recycled rows change
		// link.
		imageView.setTag(imgLink);
		// The placeholder is set first so a recycled row does not keep showing the previous
		// video's image.
		imageView.setImageResource(R.drawable.default_list_item_icon);
		ImageCallbackImpl cb = new ImageCallbackImpl(imageView);

		Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(activity,
				Video.getClassId(), imgLink, true, getBitmapOption(), cb);
		// A bitmap returned straight away is shown now; if it is null or recycled, the placeholder
		// stays in place.
		if (bitmap != null && !bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		}

		return v;
	}

}
