/*
 * Binds poster rows. Each row first shows a bundled placeholder image, then walks loadPositions.
 * If the row is one of those positions, it requests the full poster for it. For the other
 * positions it prefetches the poster, at most once per link. loadedLinks is a synchronized list
 * recording which links have been requested.
 */
package com.obvivex.video.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePosterAdapter extends MyAdapter<VideoBriefInfo> {

	private Context context;
	/**
	 * Starts as three zeros, so until setLoadPos is called every entry points at position 0.
	 */
	private int[] loadPositions = new int[3];
	
	/**
	 * Each link is prefetched at most once per adapter. A link already in this list is not
	 * prefetched again, but a view bound to a load position always requests its poster.
	 */
	List<String> loadedLinks = Collections.synchronizedList(new ArrayList<String>());

	public HomePosterAdapter(Context context) {
		this.context = context;
	}
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options opts;
		opts = new BitmapFactory.Options();
		opts.outHeight = 160;
		opts.outWidth = 480;
		return opts;
	}
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		PosterViewHolder viewCache;
		if(convertView == null){
			view = View.inflate(context.getApplicationContext(),R.layout.poster_list_item,null);
			viewCache = new PosterViewHolder(this,view);
		    view.setTag(viewCache);
		}else{
			view = convertView;
			viewCache = (PosterViewHolder)view.getTag();
		}
	    
	    ImageView imageView = viewCache.getImageView();
	    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		Bitmap bitmap = null;
		// A decode Error, such as running out of memory, is retried once after System.gc(); if the
		// retry also fails, the row keeps whatever image it had.
		try {
			bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_360x160);
		} catch (Error e) {
			System.gc();
			try {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_360x160);
			} catch (Error e2) {
				bitmap = null;
				System.gc();
			}
		}
		if (bitmap!=null&&!bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		}
		for(int loadPos:loadPositions) {
			// Positions outside 0..getCount()-1 are skipped; for example, with 5 items, the
			// positions [-1, 0, 1] only use 0 and 1.
			if(loadPos >= 0 && loadPos <= getCount() - 1) {
			VideoBriefInfo item = getItem(loadPos);
			String imgLink = item.getImagLink();
			//在当前位置显示大图
			if(position == loadPos) {
				// Recording the link here means a later prefetch of the same link is skipped,
				// while this row still requests the poster every time it is bound.
				if(!loadedLinks.contains(imgLink)) loadedLinks.add(imgLink);
				imageView.setTag(imgLink);
				ImageCallbackImpl imageCallback = new ImageCallbackImpl(imageView);
				Bitmap poster = ThumbnailGenerator.getInstance().returnPosterBitmap(context, imgLink,getBitmapOption(),
						new PosterBitmapCallback(this,imageCallback));
				// A poster already in the cache comes back at once, without the callback.
				if (poster != null && !poster.isRecycled()) {
					imageView.setImageBitmap(poster);
				}
			//在其他位置载入（预载入）大图
			} else {
				// Each link is prefetched at most once for the life of the adapter.
				if(loadedLinks.contains(imgLink)) continue;
				loadedLinks.add(imgLink);
				ThumbnailGenerator.getInstance().returnPosterBitmap(context, imgLink, getBitmapOption(),new PosterPrefetchCallback(this));
			}
			}
		}
		return view;
	}
	
	public void setLoadPos(int[] loadPositions) {
		this.loadPositions = loadPositions;
	}
}
