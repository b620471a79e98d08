package com.obvivex.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.ViewCache;
import com.obvivex.video.utils.ThumbnailGenerator;

/**
 * Grid of VideoInfo items (poster and title), as ImageAdapter shows VideoBriefInfo.
 */
public class ItemAdapter extends MyAdapter<VideoInfo> {

	private final Context context;

	public ItemAdapter(Context context) {
		this.context = context;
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
		VideoInfo info = getItem(position);
		if (info != null) {
			String thumbUrl = info.getImagLink();
			ImageView imgView = viewCache.getImageView();
			imgView.setTag(thumbUrl);
			imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imgView.setImageResource(R.drawable.image);
			ThumbnailGenerator.getInstance().returnImage(Integer.valueOf(position), thumbUrl,
					ThumbnailGenerator.getBitmapOption(), new ImageCallbackImpl(imgView));
			viewCache.getTextView().setText(info.getTitle());
		}
		return convertView;
	}
}
