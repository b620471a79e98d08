package com.obvivex.video.movie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.pe.BitmapFunManager;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel screens' film grid: poster and title of each video in the list it is given (VideoInfo, or
 * VideoBriefInfo from Film_page's pages).
 */
public class FilmImageAdapter extends BaseAdapter {

	private final Context context;

	private List films = new ArrayList();

	/** The screen's loader from BitmapFunManager; without one the thumbnail loader is used. */
	private Object bitmapLoader;

	public FilmImageAdapter(Context context) {
		this.context = context;
	}

	public FilmImageAdapter(Context context, Object bitmapLoader) {
		this(context);
		this.bitmapLoader = bitmapLoader;
	}

	public void FilmImageAdapterInit(List films) {
		this.films = films == null ? new ArrayList() : films;
	}

	@Override
	public int getCount() {
		return films.size();
	}

	@Override
	public Object getItem(int position) {
		return films.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewCache viewCache;
		if (convertView == null) {
			convertView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.gallery_item, null);
			viewCache = new ViewCache(convertView);
			convertView.setTag(viewCache);
		} else {
			viewCache = (ViewCache) convertView.getTag();
		}
		Object item = films.get(position);
		String link = null;
		String title = null;
		if (item instanceof VideoInfo) {
			link = ((VideoInfo) item).getImagLink();
			title = ((VideoInfo) item).getTitle();
		} else if (item instanceof VideoBriefInfo) { // Film_page's pages
			link = ((VideoBriefInfo) item).getImagLink();
			title = ((VideoBriefInfo) item).getTitle();
		}
		if (item instanceof VideoInfo || item instanceof VideoBriefInfo) {
			ImageView imgView = viewCache.getImageView();
			imgView.setTag(link);
			imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imgView.setImageResource(R.drawable.image);
			if (bitmapLoader != null) {
				BitmapFunManager.loadingImage(bitmapLoader, imgView, link);
			} else {
				ThumbnailGenerator.getInstance().returnImage(Integer.valueOf(position), link,
						ThumbnailGenerator.getBitmapOption(), new ImageCallbackImpl(imgView));
			}
			viewCache.getTextView().setText(title);
		}
		return convertView;
	}
}
