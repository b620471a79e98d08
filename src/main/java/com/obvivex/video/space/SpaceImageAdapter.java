/*
 * Feeds a list of VideoBriefInfo items, one row per item showing its title, source, time and
 * poster. Rows are recycled through convertView, and a ViewCache stored in each row's tag avoids
 * repeated view lookups. Each poster is first reset to a default image and then requested from
 * ThumbnailGenerator with a callback bound to that row's image view.
 */
package com.obvivex.video.space;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

public class SpaceImageAdapter extends MyAdapter<VideoBriefInfo> {
	private Context context;
	public SpaceImageAdapter(Context context) {
		this.context=context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View newView = convertView;
		ViewCache cache;
		// A row is inflated only when there is no recycled view, and its ViewCache is stored as
		// the tag so reuse can read it back.
		if (newView == null) {
			LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
			newView = inflater.inflate(R.layout.space_image_view, null);
			cache = new ViewCache(newView);
			newView.setTag(cache);
		} else {
			cache = (ViewCache) newView.getTag();
		}
		VideoBriefInfo info=getItem(position);
		TextView textMovieName =cache.getTextMovieName();
		TextView mUrlSouce=cache.getTxtmSource();
		TextView mTime=cache.getTxtmTime();
		ImageView movieImage =cache.getMovieImage();
		
		String urlSouce=info.getmUrlSouce();
		String time=info.getmTime();
		String sss=info.getTitle();
		mUrlSouce.setText(urlSouce);
		mTime.setText(time);
		textMovieName.setText(sss);
		// The tag is updated to the current link and the default poster is set before loading, so
		// a recycled row never keeps the previous item's image.
		movieImage.setTag(info.getImagLink());
		movieImage.setScaleType(ScaleType.CENTER_CROP);
		movieImage.setImageResource(R.drawable.poster_default);
		
		//加载异步网络图像连接
		ImageCallbackImpl  c=new ImageCallbackImpl(movieImage);
		ThumbnailGenerator.getInstance().returnImage(position, info.getImagLink(), getBitmapOption(), c);

		return newView;
	}
	public BitmapFactory.Options getBitmapOption(){
    	BitmapFactory.Options options = new BitmapFactory.Options();
    	//缩放开关
    	options.inScaled=true;
    	options.inDensity=160;
    	// Scales from 160 dpi to the screen density, so on a 320 dpi screen a 100-pixel-wide
    	// poster decodes 200 pixels wide.
    	options.inTargetDensity=context.getResources().getDisplayMetrics().densityDpi;
    	return options;
    }

}
