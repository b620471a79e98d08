/*
 * Shows hit-show items in a gallery, one cell per item with an air time, a title and a thumbnail.
 * The adapter owns its list and only copies the caller's elements into it, at construction or
 * through addItems, each time replacing what was there. getView recycles cells through a view
 * holder kept in the view tag, sets a placeholder picture and asks ThumbnailGenerator to load the
 * real one for the cell's ImageView through an ImageCallbackImpl.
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

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class OnlineImageAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<OnliveHitShowInfo> items;
	private int position;
	private int selectedPosition = -100;
	
	public OnlineImageAdapter(Activity activity, ArrayList<OnliveHitShowInfo> items) {
		this.activity = activity; 
		// The field is still null here, so a new list is always created and the clear() below
		// finds it empty.
		if (this.items == null) {
			this.items = new ArrayList<OnliveHitShowInfo>();
		}
		clear();
		if (items != null) {
			this.items.addAll(items);
		}
	}
	
	/**
	 * The parameter is a raw List, so elements are not type-checked here; an element that is not
	 * an OnliveHitShowInfo fails with ClassCastException when getView reads it.
	 */
	public void addItems(List items) {
		clear();
		if (this.items == null) {
			this.items = new ArrayList<OnliveHitShowInfo>();
		}
		if (items != null) {
			this.items.addAll(items);
		}
	}

	public void clear() {
		if (this.items != null) {
			items.clear();
		}
	}

	/**
	 * With inScaled on, a bitmap decoded with these options is scaled from 160 dpi to the screen
	 * density: on a 320 dpi screen a 100-pixel-wide image comes out 200 pixels wide.
	 */
	public BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;
		options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		options.inTargetDensity = this.activity.getResources().getDisplayMetrics().densityDpi;
		return options;
	}
	
	@Override
	public int getCount() {
		// Returns 0 if no list exists.
		return (this.items == null ? 0 : this.items.size());
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the OnliveHitShowInfo at that position.
		return Integer.valueOf(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewCache holder = null;
		View container = convertView;
		if (container == null) {
			container = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.live_gallery_right_item, null);
			holder = new ViewCache(container);
			container.setTag(holder);
		} else {
			holder = (ViewCache) container.getTag();
		}

		if ((this.items != null) && (!this.items.isEmpty())) {
			OnliveHitShowInfo item = this.items.get(position);
			if (item != null) {
				TextView movie_name_textView = holder.getTextMovieName();
				TextView txtmSource = holder.getTxtmSource();
				TextView txtmTime = holder.getTxtmTime();
				ImageView movieImageView = holder.getMovieImage();

				String time = item.getTime();
				// A null or empty time shows the future_time_default string instead.
				txtmTime.setText((time == null) || ("".equals(time)) ? this.activity.getString(R.string.future_time_default) : time);
				String title = item.getTitle();
				if(!item.getType().equals("M")){
					if((item.getType().equals("T"))){
						if(!"".equals("")) title = new StringBuilder(String.valueOf(title)).append(this.activity.getString(R.string.split_char)).append("").append(this.activity.getString(R.string.episode_name)).toString();
					}else if((item.getType().equals("E"))){
						if(!"".equals("")) title = new StringBuilder(String.valueOf(title)).append(this.activity.getString(R.string.split_char)).append("").append(this.activity.getString(R.string.long_episode)).toString();
					}
				}
				// Titles longer than nine characters are cut: "ABCDEFGHIJKL" becomes "ABCDEFGHI".
				if(title != null && title.length()>9) title = title.substring(0, 9);
				// A null or blank title shows a single space.
				movie_name_textView.setText(title == null  || (title.trim().equals("")) ? " " : title);
				// Tagging the view with this item's image link marks which image the recycled cell
				// now belongs to.
				movieImageView.setTag(item.getAndroidImgLink());
				movieImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				movieImageView.setPadding(2, 2, 2, 2);
				// The placeholder replaces any picture left from the item this cell showed before,
				// while the thumbnail is requested.
				movieImageView.setImageResource(R.drawable.icon);
				ImageCallbackImpl imageCallback = new ImageCallbackImpl(movieImageView);
				// The request carries the row position and density options from getBitmapOption,
				// which builds a new Options object on every call.
				ThumbnailGenerator.getInstance().returnImage(Integer.valueOf(position), item.getAndroidImgLink(), getBitmapOption(), imageCallback);
			}
		}
		return container;
	}
}
