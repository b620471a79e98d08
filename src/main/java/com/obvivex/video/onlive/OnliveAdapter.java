/*
 * Shows one row per live channel with its date-time, its name and up to two schedule lines, each
 * built as "time title" from matching indexes of the item's EPG time and title lists. Rows are
 * recycled through a view holder stored in the view tag. An icon URL is built and stored in the
 * icon view's tag, but the icon itself is hidden.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.URLGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 *涌上卫视adapter 
*/
public class OnliveAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<OnliveInfo> items;

	public OnliveAdapter(Activity Activity) {
		this.activity = Activity;
	}

	/**
	 * Keeps the caller's list, not a copy.
	 */
	public void addItem(ArrayList<OnliveInfo> items) {
		this.items = items;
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
					.inflate(R.layout.item_onlive, null);
			holder = new ViewCache(container);
			container.setTag(holder);
		} else {
			holder = (ViewCache) container.getTag();
		}

		// Reads items directly, so addItem must have been called before rows are drawn.
		OnliveInfo onlive = items.get(position);
		if (onlive != null) {
			TextView mCurrentTime = holder.getTVCurrentTime();
			// 当前播放节目
			TextView mCurrentOnliveEpg1 = holder.getTVCurrentOnliveEpg1();
			// 下一个播放节目
			TextView mCurrentOnliveEpg2 = holder.getTVCurrentOnliveEpg2();
			// 卫视名称
			TextView mOnliveNames = holder.getTVOnliveName();
			// 卫视头像
			ImageView mOnliveImg = holder.getOnliveIcon();

			mCurrentTime.setText(onlive.getmDateTime());
			mOnliveNames.setText(onlive.getZhName());
			List<String> mEpgTimes = onlive.getmEpgTimes();
			List<String> mEpgTitles = onlive.getmEpgTitles();
			// If either list is null both schedule lines are left untouched, so a recycled row
			// keeps the text of the channel it showed before.
			if (mEpgTimes != null && mEpgTitles != null) {
				int timeCount = mEpgTimes.size();
				int titleCount = mEpgTitles.size();
				// Times ["19:30", "20:10"] with titles ["News", "Drama"] give "19:30 News" and
				// "20:10 Drama"; the second line is filled only when both lists have two entries,
				// otherwise it is blanked.
				if (timeCount > 0 && titleCount > 0) {
					StringBuilder sBuilder = new StringBuilder();
					sBuilder.append(mEpgTimes.get(0)).append(" ")
							.append(mEpgTitles.get(0));
					mCurrentOnliveEpg1.setText(sBuilder.toString());
				} else {
					mCurrentOnliveEpg1.setText("");
				}
				if (timeCount >= 2 && titleCount >= 2) {
					StringBuilder sBuilder = new StringBuilder();
					sBuilder.append(mEpgTimes.get(1)).append(" ")
							.append(mEpgTitles.get(1));
					mCurrentOnliveEpg2.setText(sBuilder.toString());
				} else {
					mCurrentOnliveEpg2.setText("");
				}
			}
			mOnliveImg.setImageResource(R.drawable.lib_default_img);
			// URLGenerator combines the head icon URL and the icon value into the URL stored as
			// the tag.
			mOnliveImg.setTag(URLGenerator.getInstance().getOnliveIconURL(
					onlive.getHeadIconUrl(), onlive.getIcon()));
			mOnliveImg.setScaleType(ScaleType.CENTER_CROP);
			mOnliveImg.setImageResource(2131165199);
			new ImageCallbackImpl(mOnliveImg); 
			// GONE hides the icon and removes its space from the row layout.
			mOnliveImg.setVisibility(View.GONE);
		}
		return container;

	}

}
