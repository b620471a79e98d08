/*
 * Adapts a list of OnliveInfo channels into float_source_item rows and caches each row's child
 * views in a ViewCache stored as the view tag. Each row shows the channel name and the first two
 * guide entries as "time title", and gets the highlighted background when its position equals
 * selectedItem. In limited mode, the count is capped at maxCount. An icon is requested through
 * ThumbnailGenerator, but the icon view and the time view are then hidden.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.content.Context;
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
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.onlive.ViewCache;
import com.obvivex.video.utils.ThumbnailGenerator;
import com.obvivex.video.utils.URLGenerator;

import java.util.List;

public class OnlivePlayerAdapter extends BaseAdapter{

	private Activity activity;
	private List<OnliveInfo> items;
	private int selectedItem = 0;
	private boolean limited = false;
	/**
	 * The row cap applied only when the limited constructor is used.
	 */
	private static final int maxCount = 4;
	
	
	public OnlivePlayerAdapter(Activity activity,List<OnliveInfo> items){
	    this.activity = activity;
		this.items = items;
	}
	
	public OnlivePlayerAdapter(Activity activity,List<OnliveInfo> items,boolean limited){
	    this.activity = activity;
		this.items = items;
		this.limited = limited;
	}
	
	/**
	 * With inScaled set and inDensity at 160, decoding scales images by densityDpi/160; for
	 * example, on a 320 dpi screen a 50 px image decodes to 100 px.
	 */
	public BitmapFactory.Options getBitmapOption(){
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inScaled = true; 
        option.inDensity=160;
        option.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;//这一步是根据你目标分辨率来设置
        return option;
    }
	
	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		} else {
			if (limited) {
				// For example, 10 channels in limited mode give 4 rows.
				return Math.min(maxCount, items.size());
			}
			return items.size();
		}
	}

	@Override
	public Object getItem(int pos) {
		// Returns null for a null or empty list, and getView then leaves the row unfilled; a
		// position past the end throws from List.get.
		if (items == null || items.isEmpty())
			return null;
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewCache viewcache = null;

		// A row is inflated and its ViewCache attached only when there is no recycled view;
		// recycled rows reuse the cached child views.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.float_source_item, null);
			viewcache = new ViewCache(view);
			view.setTag(viewcache);
		} else {
			view = convertView;
			viewcache = (ViewCache) convertView.getTag();
		}

		OnliveInfo info = (OnliveInfo) getItem(position);

		if (info != null) {

			TextView currentTime = viewcache.getTVCurrentTime();
			// The time text is still set below, but the view stays hidden.
			currentTime.setVisibility(View.GONE);
			TextView currentEpg1 = viewcache.getTVCurrentOnliveEpg1();
			TextView currentEpg2 = viewcache.getTVCurrentOnliveEpg2();

			TextView channelName = viewcache.getTVOnliveName();
			ImageView menuOnlivePic = viewcache.getOnliveIcon();

			currentTime.setText(info.getmDateTime());

			channelName.setText(info.getZhName());

			List<String> epgTimes = info.getmEpgTimes();

			List<String> epgTitles = info.getmEpgTitles();

			// When either guide list is null, both guide lines keep whatever text the recycled row
			// last showed.
			if (epgTimes != null && epgTitles != null) {
				
				int timeSize = epgTimes.size();
				int titleSize = epgTitles.size();
				// Each line needs an entry in both lists; times ["19:00","20:00"] with titles
				// ["News"] give line one "19:00 News" and an empty line two.
				if (timeSize > 0 && titleSize >0) {
					StringBuilder buf = new StringBuilder();
					buf.append(epgTimes.get(0)).append(" ")
							.append(epgTitles.get(0));
					currentEpg1.setText(buf.toString());
				}  else {
					currentEpg1.setText("");
				}

				if (timeSize >= 2 && titleSize >=2) {
					StringBuilder buf = new StringBuilder();
					buf.append(epgTimes.get(1)).append(" ")
							.append(epgTitles.get(1));
					currentEpg2.setText(buf.toString());
				} else {
					currentEpg2.setText("");
				}
			}

			
			String std = URLGenerator.getInstance().getOnliveIconURL(info.getHeadIconUrl(), info.getIcon());
			// The default picture is shown first; a usable bitmap returned at once replaces it,
			// and the URL tag and ImageCallbackImpl cover the case where the image arrives later.
			menuOnlivePic.setTag(std);
			menuOnlivePic.setImageResource(R.drawable.default_pic);
			Bitmap bit = ThumbnailGenerator.getInstance().returnBitMap1(activity,
					info.getId(), std, true,getBitmapOption(), new ImageCallbackImpl(menuOnlivePic));

			if (bit != null && !bit.isRecycled()) {
				menuOnlivePic.setImageBitmap(bit);
			}

			// Both branches set the background, so a recycled row never keeps the highlight from
			// another position.
			if (position == selectedItem) {
				view.setBackgroundResource(R.drawable.float_source_item_bg);
			} else {
				view.setBackgroundResource(R.drawable.float_source_item_bg_def);
			}
			// The icon is hidden on every row, whatever bitmap was loaded.
			menuOnlivePic.setVisibility(View.GONE);
		}
		return view;
	}
	
	/**
	 * Only stores the index; rows pick it up when they are next bound, so the caller must trigger
	 * a refresh.
	 */
	public void setSelectItem(int selected){
		this.selectedItem = selected;
	}

}
