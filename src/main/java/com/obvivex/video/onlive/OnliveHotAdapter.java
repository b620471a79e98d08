/*
 * Supplies list rows for hot shows. addItem replaces the held items; getView inflates or reuses a
 * row, reads its child views through the ViewCache tag, and fills actor, director, title and a
 * type badge. For the poster, getView shows a placeholder, records the image link as the
 * ImageView's tag, then has ThumbnailGenerator load the image into an ImageCallbackImpl bound to
 * that view.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;

public class OnliveHotAdapter extends BaseAdapter{
	
	private Activity activity;
	private ArrayList<OnliveHitShowInfo> hitList;
	public OnliveHotAdapter(Activity activity){
		this.activity = activity;
	}
	/**
	 * Replaces rather than appends: old items are cleared first, and a null argument leaves an
	 * empty list. Observers are not notified here.
	 */
	public void addItem(ArrayList<OnliveHitShowInfo> list){
		clear();
		if(hitList == null)
			hitList = new ArrayList<OnliveHitShowInfo>();
		if(list != null)
			hitList.addAll(list);
	}
	public void clear()
	{
		if(hitList != null){
			hitList.clear();
		}
	}
	/**
	 * Scales from the default 160 dpi to the screen's density, so on a 480 dpi screen a 100-pixel
	 * bitmap decodes to 300 pixels.
	 */
	public BitmapFactory.Options getBitmapOption(){
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = true;
		opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		opt.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
		return opt;
	}
	/*
	 * 获取节目数量
	 */
	@Override
	public int getCount() {
		// Gives -1 before the first addItem call and the item count afterwards.
		return hitList==null?-1:hitList.size();
	}

	@Override
	public Object getItem(int position) {
		return hitList==null?null:hitList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vieww = null;
		ViewCache cache;
		// Recycled rows are expected to carry the ViewCache tag set here, since the else branch
		// reads child views only through it.
		if(convertView==null){
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			vieww = inflater.inflate(2130903132, null);
			cache = new ViewCache(vieww);
			vieww.setTag(cache);
		}
		else
		{
			cache = (ViewCache) convertView.getTag();
			vieww = convertView;
		}
		// A null item skips all binding, so a recycled row keeps what it showed before.
		OnliveHitShowInfo showInfo = hitList.get(position);
		if(showInfo!=null){
			TextView txt_programTitle = cache.getTxt_programTitle();
			ImageView txt_programType = cache.getTxt_programType();
			ImageView img_programicon = cache.getImg_programicon();
			TextView movie_actor = cache.getMovie_actor();
			TextView movie_director = cache.getMovie_director();
			// Actor text over 57 characters keeps its first 57, so a 60-character string loses 3;
			// null or empty text is set unchanged.
			if(!StringUtils.isNullOrEmpty(showInfo.getActor())&&showInfo.getActor().length()>57){
				movie_actor.setText(showInfo.getActor().substring(0, 57));
			}
			else
			{
				movie_actor.setText(showInfo.getActor());
			}
			// Director text is cut the same way at 19 characters.
			if(!StringUtils.isNullOrEmpty(showInfo.getDirector())&&showInfo.getDirector().length()>19){
				movie_director.setText(showInfo.getDirector().substring(0, 19));
			}
			else
			{
				movie_director.setText(showInfo.getDirector());
			}
			if(!StringUtils.isNullOrEmpty(showInfo.getTitle()))
				txt_programTitle.setText(showInfo.getTitle());
			// An empty type leaves the badge background unchanged; otherwise each letter picks its
			// own drawable, "A" and "O" share one, and any other value falls to the last branch.
			if(!StringUtils.isNullOrEmpty(showInfo.getType())){

				if(showInfo.getType().equals("T")){
					txt_programType.setBackgroundResource(2130838115);
				}
				else if(showInfo.getType().equals("F")){
					txt_programType.setBackgroundResource(2130837802);
				}else if(showInfo.getType().equals("A")||showInfo.getType().equals("O")){
					txt_programType.setBackgroundResource(2130838180);
				}else if(showInfo.getType().equals("C")){
					txt_programType.setBackgroundResource(2130837560);
				}
				else if(showInfo.getType().equals("D")){
					txt_programType.setBackgroundResource(2130837975);
				}else{
					txt_programType.setBackgroundResource(2130838118);
				}
			}
			// The placeholder replaces whatever a recycled view showed until the thumbnail call
			// delivers the poster.
			img_programicon.setScaleType(ImageView.ScaleType.FIT_XY);
			img_programicon.setPadding(2, 2, 2, 2);
			img_programicon.setImageResource(2130837803);
			String urll= showInfo.getAndroidImgLink();
			img_programicon.setTag(urll);
			ImageCallbackImpl imageCallbackImpl = new ImageCallbackImpl(img_programicon);
			ThumbnailGenerator.getInstance().returnImage(position, urll,getBitmapOption(), imageCallbackImpl);
		}
		return vieww;
	}

}
