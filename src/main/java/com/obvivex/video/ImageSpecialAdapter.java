package com.obvivex.video;

import android.content.Context;
import android.graphics.BitmapFactory.Options;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.movie.ViewCache;
import com.obvivex.video.utils.ThumbnailGenerator;

/**
 * List adapter over VideoBriefInfo items that builds each row from image_brief_item, showing the
 * item's title and a thumbnail requested from ThumbnailGenerator. Each row's ImageView is tagged
 * with its image link and shows a placeholder background until the ImageCallbackImpl receives the
 * image.
 */
public class ImageSpecialAdapter extends MyAdapter<VideoBriefInfo> {

	private Context context;
	
	public ImageSpecialAdapter(Context context){
		this.context=context;
	}
	
	
	/**
	 * inDensity 160 together with inScaled scales decoded bitmaps to the screen density; on a 320
	 * dpi screen, for example, each side is doubled.
	 */
	public Options getBitmapOption(){
		Options option=new Options();
		option.inScaled=true;
		option.inDensity=160;
		option.inTargetDensity=context.getResources().getDisplayMetrics().densityDpi;
		return option;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated on every call; the view passed in for reuse is replaced.
		view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.image_brief_item, null);
		ViewCache viewCache = new ViewCache(view);
		view.setTag(viewCache);
		VideoBriefInfo info = getItem(position);
		// If getItem returns null, the freshly inflated row is returned with no image or title
		// set.
		if(info != null){
			String link = info.getImagLink();
			String title = info.getTitle();
			ImageView pic = viewCache.getImageView();
			pic.setTag(link);
			pic.setScaleType(ScaleType.CENTER_CROP);
			pic.setBackgroundResource(R.drawable.default_thumnail_x);
			ImageCallbackImpl icb = new ImageCallbackImpl(pic);
			// The position, link, decode options and callback go to the generator, which delivers
			// the image to this row's ImageView through icb.
			ThumbnailGenerator.getInstance().returnImage(position, link, getBitmapOption(), icb);
			viewCache.getTextView().setText(title);
		}
		return view;
	}

}
