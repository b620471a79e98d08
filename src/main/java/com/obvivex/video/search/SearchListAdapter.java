/*
 * Lists search results as rows with a thumbnail and a white title. Items are copied into the
 * adapter's own list and must be VideoBriefInfo, because getView casts each one. Each row reuses a
 * SearchViewCache stored in its tag, shows a placeholder, then asks the ThumbnailGenerator
 * singleton for the image with an ImageCallbackImpl bound to the row. The class also has two
 * helpers: one shortens actor strings and one computes scales by power of two.
 */
package com.obvivex.video.search;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

public class SearchListAdapter extends BaseAdapter {

	private Thread loadThread;
	private Context context;
	private Activity activity;

	private int position;

	private int loadCount = 0;
	private List items;

	public SearchListAdapter(Context ctx, Activity activity, List list) {
		this.activity = activity;
		this.context = ctx;
		items = new ArrayList();
		if (list != null) {
			items.addAll(list);
		}
	}

	private static Resources getResourcesOrNull() {
		return null;
	}

	public static BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;
		options.inDensity = 160;
		options.inTargetDensity = 0;
		return options;
	}

	/**
	 * Appends the first 21 characters, then continues up to but not including the next ';', then
	 * adds "...". For example, a 30-character string with ';' at index 24 gives characters 0 to 23
	 * followed by "...". Strings of 21 characters or fewer are appended unchanged.
	 */
	public void ChangeActor(String actor, StringBuilder str) {// 截取字符串
		char[] array;
		array = actor.toCharArray();
		if (array.length > 21) {
			int i;
			for (i = 0; i < 21; i++) {
				str.append(array[i]);
			}
			while (i < array.length && array[i] != ';') {
				i++;
			}
			for (int j = 21; j < i; j++) {
				str.append(array[j]);
			}
			str.append("...");
		} else
			str.append(actor);
	}

	/**
	 * Replaces the contents instead of appending, because clear runs first.
	 */
	public void addItems(List list) {
		clear();
		if (items == null) {
			items = new ArrayList();
		}
		if (list != null) {
			items.addAll(list);
		}
	}

	public void clear() {
		items.clear();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : position;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	/**
	 * 按偏移量计算缩放比例
	 * 
	 * @return 1 / 2^|offset|
	 */
	public float getScale(boolean focused, int offset) {
		// The scale halves with each step away from zero: an offset of 0 gives 1, and an offset of
		// -2 or 2 gives 0.25.
		return Math.max(0, 1.0f / (float) Math.pow(2, Math.abs(offset)));
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View v = null;
		SearchViewCache vCache = null;

		if (view == null) {
			LayoutInflater lif = LayoutInflater.from(activity.getApplicationContext());
			view = lif.inflate(R.layout.search_list_item, null);
			vCache = new SearchViewCache(view);
			view.setTag(vCache);
		} else {
			vCache = (SearchViewCache) view.getTag();
		}
		v = view;

		VideoBriefInfo data = (VideoBriefInfo) getItem(position);

		String imgLink = data.getImagLink();
		data.getId();
		String title = data.getTitle();
		ImageView imageView = vCache.getImageView();
		// The tag records which link this recycled row currently stands for.
		imageView.setTag(imgLink);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setImageResource(R.drawable.default_list_item_icon);
		ImageCallbackImpl cb = new ImageCallbackImpl(imageView);

		// The list position and the row's callback go to the loader, and the placeholder set above
		// stays until an image is put into the view.
		ThumbnailGenerator.getInstance().returnImage(position, imgLink,
				getBitmapOption(), cb);

		TextView titleTextView = vCache.getTitleTextView();
		titleTextView.setText(title);
		titleTextView.setTextColor(Color.WHITE); 
		return v;
	}

}
