/*
 * Shows recommended programmes for the current week, one row per EpgHitShow with channel,
 * programme title and air time. The day label comes from comparing the item's yyyy-MM-dd date with
 * each date from today through the coming Saturday, and the first match picks today, tomorrow or
 * the day after.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.meta.EpgHitShow;
import com.obvivex.video.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 *卫视时间表热点推荐 adapter 
 */
public class OnliveEpgHitShowAdapter extends BaseAdapter {
	private ArrayList<EpgHitShow> items;// 集合
	private Activity activity;

	public OnliveEpgHitShowAdapter(Activity Activity) {
		this.activity = Activity;
	}

	public void addItem(ArrayList<EpgHitShow> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// Returns -1 until addItem supplies a list; getView reads items without a check.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewCache holder = null;
		View container = convertView;
		if (container == null) {
			container = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_epg_hitshow_week, null);
			holder = new ViewCache(container);
			container.setTag(holder);
		} else {
			holder = (ViewCache) container.getTag();
		}
		EpgHitShow EpgHitShow = items.get(position);
		if (EpgHitShow != null) {
			holder.getImgReservation();
			TextView mOnliveName = holder.getTxtOnliveName();
			TextView mOnliveCurrentEpg = holder.getTxtOnliveCurrentEpg();
			TextView mOnliveTime = holder.getTxtOnliveTime();
			TextView mOnliveDate = holder.getTxtOnliveDate();
			// 卫视名称
			mOnliveName.setText(EpgHitShow.getZchannel());
			// 当前播放节目
			mOnliveCurrentEpg.setText(EpgHitShow.getPlayTitle());
			// 播放时间
			mOnliveTime.setText(EpgHitShow.getTime());
			// Dates are formatted in the default locale and time zone, so the item's date must use
			// the same yyyy-MM-dd form to match.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date todayDate = new Date();
			String today = sdf.format(todayDate);
			Calendar c = new GregorianCalendar();
			c.setTime(todayDate);
			// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so 7 minus it is the number of
			// days left to Saturday: on Thursday (5) the loop checks today and the next 2 days,
			// and on Saturday only today.
			int week = c.get(Calendar.DAY_OF_WEEK);
			int saturday = 7;
			// 到本周末还剩的天数
			week = Math.abs(saturday - week);
			// Default label, kept when the date matches none of the checked days, such as a past
			// date or one after Saturday.
			mOnliveDate.setText(R.string.playweek_attention_today);
			for (int i = 0; i <= week; i++) {
				c = new GregorianCalendar();
				c.setTime(todayDate);
				c.add(Calendar.DATE, i);
				System.out.println("日期：" + sdf.format(c.getTime()));
				// An empty date is replaced by today's date on the item itself, so later redraws
				// keep that stored date string.
				if (StringUtils.isNullOrEmpty(EpgHitShow.getDate())) {
					EpgHitShow.setDate(today);
				}

				if (EpgHitShow.getDate().equals(sdf.format(c.getTime()))) {
					switch (i) {
					case 0:
						mOnliveDate.setText(R.string.playweek_attention_today);
						break;
					case 1:
						mOnliveDate.setText(R.string.playweek_attention_tomorrow);
						break;
					case 2:
						mOnliveDate.setText(R.string.playweek_attention_aftertomorrow);
						break;
					// A match three or more days ahead also reads as today: on Monday a date four
					// days out gives i = 4 and the today label.
					default:
						mOnliveDate.setText(R.string.playweek_attention_today);
						break;
					}
					// Stops at the first matching day.
					break;
				}
			}

		}
		return container;

	}

}
