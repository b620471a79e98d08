/*
 * Shows one row per channel with the programme title, a type icon, trimmed actor and director
 * text, and up to two programme blocks taken from the channel's CurrentEpg list. Each filled block
 * gets its name, start, end and interval texts, a progress value parsed from the percentage
 * string, and a ChannelClickListener holding this adapter, the channel, the row position and the
 * block index. Rows are recycled through a view holder in the view tag, so any field set only
 * under a condition can keep a previous channel's value. The channel icon shows a placeholder
 * while ThumbnailGenerator is asked for the image.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 *涌上卫视adapter 
*/
public class OnliveAdapters extends BaseAdapter {
	private ArrayList<OnliveInfo> items;
	Activity activity;
	public OnliveAdapters(Activity Activity) {
		this.activity = Activity;
	}
	public void addItem(ArrayList<OnliveInfo> items) {
		this.items = items;
	}
	/**
	 * Same density scaling as in OnlineImageAdapter: images are treated as 160 dpi and scaled to
	 * the screen's densityDpi.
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
		// Returns -1 until addItem supplies a list.
		return items == null ? -1 : items.size();
	}
	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewCache holder = null;
		View container = convertView;
		if (container == null) {
			container = ((LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.item_onlives, null);
			holder = new ViewCache(container);
			container.setTag(holder);
		} else {
			holder = (ViewCache) container.getTag();
		}

		// addItem must have been called first; items is read without a null check.
		OnliveInfo onlive = items.get(position);
		if (onlive != null) {
			//节目名字
			TextView mMovie_Names = holder.getTxt_onliveNames();
			//节目标题
			TextView mMovie_title = holder.getTxt_onliveTitle();
			//节目类型
			ImageView mMovie_type = holder.getTxt_onliveType();
			
			//节目人物
			TextView mMovie_actor = holder.getMovie_actor();
			//导演
			TextView mMovie_director = holder.getMovie_director();
			
			// 卫视名称1
			TextView mMovie_channel = holder.getMovie_channel();
			// 卫视名称2
			TextView mMovie_channel2 = holder.getMovie_channel2();
			// 直播时间段
			TextView mMovie_time = holder.getMovie_time();
			TextView mMovie_time0 = holder.getMovie_time0();
			TextView mMovie_time00 = holder.getMovie_time00();
			TextView mMovie_time11 = holder.getMovie_time11();
			TextView mMovie_time2 = holder.getMovie_time2();
			TextView mMovie_time1 = holder.getMovie_time1();
			
			//进度条
			ProgressBar RectangleProgressBar = holder.getRectangleProgressBar();
			ProgressBar RectangleProgressBar2 = holder.getRectangleProgressBar2();
			//进度条所在的布局
			LinearLayout channel_layout = holder.getChannel_layout();
			LinearLayout channel_layout2 = holder.getChannel_layout2();
			
			// Actor text over 38 characters keeps its first 38, and director text is cut at 19 the
			// same way; shorter, null or empty values are passed through unchanged.
			if (!StringUtils.isNullOrEmpty(onlive.getActor()) && onlive.getActor().length() > 38) {
				mMovie_actor.setText(onlive.getActor().substring(0, 38));
				} else {
				mMovie_actor.setText(onlive.getActor());
				}
			if (!StringUtils.isNullOrEmpty(onlive.getDirector()) && onlive.getDirector().length() > 19) {
				mMovie_director.setText(onlive.getDirector().substring(0, 19));
				} else {
				mMovie_director.setText(onlive.getDirector());
				}
			// getCurrentEpgs must not return null, since its size is read right away.
			List<CurrentEpg> currentEpgs = onlive.getCurrentEpgs();
			int mSize = 0;
			int currentEpgsSize = currentEpgs.size();
			// Clamps the block count to two: five entries give 2, one entry gives 1, none gives 0.
			if (currentEpgsSize >= 2) {
				 mSize = 2;
			}else {
				mSize = currentEpgsSize;
			}
			// With one programme the second block is hidden. With none, both blocks are hidden.
			if (mSize <= 1) {
				channel_layout2.setVisibility(View.GONE);
			}
			if (mSize == 0) {
				channel_layout.setVisibility(View.GONE);
			}
			for (int i = 0; i < mSize; i++) {
				CurrentEpg currentEpg = currentEpgs.get(i);
				if (i == 0) {
					mMovie_channel.setText(currentEpg.getChaneseName());
					mMovie_time0.setText(currentEpg.getStartTime());
					mMovie_time00.setText(currentEpg.getEndTime());
					mMovie_time.setText(currentEpg.getIntervalTime());
					// Integer.parseInt throws NumberFormatException on null or non-integer text
					// such as "45.5", so the percentage must be a whole number like "45".
					RectangleProgressBar.setProgress(Integer.parseInt(currentEpg.getPercentage()));
					// The last argument tells the listener which block was clicked: 0 here, 1 for
					// the second block.
					channel_layout.setOnClickListener(new ChannelClickListener(this, onlive, position, i));
					// Set back to visible because a recycled row may have had this block hidden
					// for a channel with fewer programmes.
					channel_layout.setVisibility(View.VISIBLE);
					
				}else if (i == 1) {
					mMovie_channel2.setText(currentEpg.getChaneseName());
					mMovie_time2.setText(currentEpg.getIntervalTime());
					mMovie_time1.setText(currentEpg.getStartTime());
					mMovie_time11.setText(currentEpg.getEndTime());
					RectangleProgressBar2.setProgress(Integer.parseInt(currentEpg.getPercentage()));
					channel_layout2.setOnClickListener(new ChannelClickListener(this, onlive, position, i));
					channel_layout2.setVisibility(View.VISIBLE);
					break;
				}

			}
			

				//卫视图标
				ImageView img_onliveicon = holder.getImg_onliveicon();
				// Title and name are only written when non-empty; otherwise the recycled row keeps
				// its old text.
				if(!StringUtils.isNullOrEmpty(onlive.getmTitle())){
					mMovie_title.setText(onlive.getmTitle());
					}
				if(!StringUtils.isNullOrEmpty(onlive.getZhName())){
					mMovie_Names.setText(onlive.getZhName());
					}
				// Codes are compared exactly and case-sensitively; any other non-empty code gets
				// the fallback icon, while a null or empty code leaves the background the recycled
				// view already had.
				if (!StringUtils.isNullOrEmpty(onlive.getmVideoType())) {
					if (onlive.getmVideoType().equals("T")) {// 电视机
						mMovie_type.setBackgroundResource(R.drawable.fushoubaiicon);
					} else if (onlive.getmVideoType().equals("F")) {// 电影
						mMovie_type.setBackgroundResource(R.drawable.baixiangleicon);
					} else if (onlive.getmVideoType().equals("A") || onlive.getmVideoType().equals("O")) {// 综艺还是纪录片
							mMovie_type.setBackgroundResource(R.drawable.zongyileicon);
					} else if (onlive.getmVideoType().equals("C")) {// 卡通
						mMovie_type.setBackgroundResource(R.drawable.id_110);
					}  else if (onlive.getmVideoType().equals("D")) {// 体育
						mMovie_type.setBackgroundResource(R.drawable.tiyuleicon);
					} else {// 其他
						mMovie_type.setBackgroundResource(R.drawable.qitaleicon);
					}
				}
				img_onliveicon.setScaleType(ScaleType.FIT_XY);
				img_onliveicon.setPadding(2, 2, 2, 2);
				// The placeholder clears any image left from the previous channel before the new
				// one is requested.
				img_onliveicon.setImageResource(R.drawable.icon);
				String icon = onlive.getIcon();
				img_onliveicon.setTag(icon);
				ImageCallbackImpl imageCallback = new ImageCallbackImpl(img_onliveicon);
				// The icon value is passed as-is to ThumbnailGenerator and also kept as the view's
				// tag; the request is keyed by row position with the density options above.
				ThumbnailGenerator.getInstance().returnImage(Integer.valueOf(position), icon, getBitmapOption(), imageCallback);
		}
		return container;

	}
}
