/*
 * Supplies up to twelve live-channel cells from a private copy of the channels passed to the
 * constructor. For each cell, getView takes the channel's first current programme entry and shows
 * its shortened name, its start and end time, and its percentage on a progress bar. It then shows
 * a placeholder icon and has ThumbnailGenerator load the channel icon into an ImageCallbackImpl
 * bound to the ImageView.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class OnliveImageAdapter extends BaseAdapter{
	/* 上下文对象 */
	private Activity activity;
	
	private List<OnliveInfo> infos;

	private int selectedPosition = -100;

	public OnliveImageAdapter(Activity activity, List<OnliveInfo> infos) {
		this.activity = activity;
		// Always true here, since the field has no initializer, so the copy starts from a fresh
		// list.
		if(this.infos == null)
			this.infos = new ArrayList<OnliveInfo>();
		this.infos.clear();
		if(infos!=null){
			for(int i=0;i<infos.size();i++){
				this.infos.add(infos.get(i));
			}
		}
	}
	public BitmapFactory.Options getBitmapOption(){
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = true;
		opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		opt.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
		return opt;
	}
	@Override
	public int getCount() {
		// Caps the cell count at 12: 20 channels give 12 cells, 5 give 5.
		return infos.size()>12?12:infos.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vView = null;
		ViewCache cache;
		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
			vView = inflater.inflate(2130903134, null);
			cache = new ViewCache(vView);
			vView.setTag(cache);
		}
		else
		{
			cache = (ViewCache) convertView.getTag();
			vView = convertView;
		}
		
		if(infos!=null && !infos.isEmpty()){
			ImageView mImageView = cache.getImageView();
			// Only the icon comes through ViewCache; these three views are searched with
			// findViewById on every call.
			TextView txtEpgName = (TextView) vView.findViewById(2131493409);
			TextView txtEpgTime = (TextView) vView.findViewById(2131493410);
			ProgressBar progressBar = (ProgressBar) vView.findViewById(2131493408);
			OnliveInfo onliveInfo = infos.get(position);
			if(onliveInfo!=null){
				List<CurrentEpg>  currentEpgs = onliveInfo.getCurrentEpgs();
				// Only the first entry is shown, so each channel needs at least one current entry.
				CurrentEpg e = currentEpgs.get(0);
				// Names over 6 characters keep their first 6 plus "..": an 8-character name shows
				// 6 characters and the two dots.
				if(e.getChaneseName().length()>6){
					txtEpgName.setText(e.getChaneseName().substring(0, 6)+"..");
				}else
					txtEpgName.setText(e.getChaneseName());
				// The percentage text must parse as a whole number; ProgressBar limits the value
				// to the bar's range.
				progressBar.setProgress(Integer.parseInt(e.getPercentage()));
				txtEpgTime.setText(e.getStartTime()+"-"+e.getEndTime());
				mImageView.setPadding(2, 2, 2, 2);
				mImageView.setTag(onliveInfo.getIcon());
				mImageView.setImageResource(2130837803);
				ImageCallbackImpl imageCallbackImpl = new ImageCallbackImpl(mImageView);
				ThumbnailGenerator.getInstance().returnImage(position, onliveInfo.getIcon(),getBitmapOption(), imageCallbackImpl);
			}
		}
		return vView;
	}
	
	

}
