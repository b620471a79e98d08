/*
 * Fills a grid with VideoBaseInfo tiles, using a star layout when type is "明星秀" and a movie layout
 * otherwise. setData copies the items and counts "M" and "T" classes. setLiveState appends
 * schedule entries matched to rows by position. setTime supplies the clock value the movie layout
 * compares against those entries, so it should be set before such rows are drawn. Each poster gets
 * a VideoListTouchListener that reads videos, type, cartoonType, context and canClick from this
 * adapter when touched.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 视频集合适配器
 * 
 */
public class VideoListAdapter2 extends ArrayAdapter<VideoBaseInfo> {
	/**
	 * Also given to the ArrayAdapter constructor, but getCount and getItem use videos, not the
	 * base class's list.
	 */
	private static final int homeMovieLayout = R.layout.home_movie_item_layout;
	private static final int starLayout = R.layout.classification_star_item;

	private LayoutInflater inflater = null;
	ArrayList<VideoBaseInfo> videos = null;
	/**
	 * Only appended to by setLiveState; entry i belongs to row i.
	 */
	private ArrayList<OnlineEpgInfo> liveStates = null;
	/**
	 * Fixed at construction; it selects the layout here and the star screen in the listener, and
	 * "friendRec" hides play counts.
	 */
	String type;
	/**
	 * "卡通人物" hides scores and makes the listener open the cartoon details screen.
	 */
	String cartoonType = "";

	private View view;
	private int movieCount = 0;
	private int tvCount = 0;
	/**
	 * Cleared by the first movie-layout row that has a live entry and never set back here, so from
	 * then on no row draws class labels.
	 */
	private boolean showClassLabel = true;
	// 触摸监听中防止重复点击的开关
	boolean canClick = true;
	Context context;

	public VideoListAdapter2(Context context, String type) {
		super(context, homeMovieLayout);
		this.type = type;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		videos = new ArrayList<VideoBaseInfo>();
		liveStates = new ArrayList<OnlineEpgInfo>();
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	private int touchOk;

	public int getIsTouchOk() {
		return touchOk;
	}

	@Override
	public VideoBaseInfo getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both layouts share VideoListViewHolder2 through the tag, so a recycled view is assumed
		// to match the layout for this type.
		if (type.equals("明星秀")) {
			VideoListViewHolder2 viewHolder;
			if (convertView == null) {
				viewHolder = new VideoListViewHolder2(this);
				convertView = inflater.inflate(starLayout, null);
				viewHolder.poster = (ImageView) convertView
						.findViewById(R.id.classification_star_item_iv);
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.classification_star_item_tv);
				viewHolder.starIcon = (ImageView) convertView
						.findViewById(R.id.image_hotlivestate);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (VideoListViewHolder2) convertView.getTag();
			}

			VideoBaseInfo video = videos.get(position);

			String postValue = video.title;
			// Live states are matched to videos by position; rows past the end of liveStates get no icon.
			if (liveStates.size() > 10 && position < liveStates.size()) {
				OnlineEpgInfo liveState = liveStates.get(position);
				// The formatted current time is compared to the entry's startTime as strings, and
				// only an exact match gets the live drawable. This check runs only with more than
				// ten entries loaded; otherwise the recycled icon stays.
				String stringtime = ClickUtil
						.stringToDateFormat1(System.currentTimeMillis());
				LogUtil.d("stringtime", stringtime);
				if (stringtime.equals(liveState.startTime)) {
					viewHolder.starIcon
							.setImageResource(R.drawable.todayfocuslive);
				} else {
					viewHolder.starIcon
							.setImageResource(R.drawable.todayfocusvod);
				}
			}

			if (!TextUtils.isEmpty(postValue)) {
				viewHolder.name.setText(postValue);
			}
			// An empty localImageMid, or the literal text "null", falls back to imageLink.
			if (TextUtils.isEmpty(video.localImageMid)) {
				ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
						viewHolder.poster, video.imageLink, true);
			} else if (video.localImageMid.equals("null")) {
				ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
						viewHolder.poster, video.imageLink, true);
			} else {
				ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
						viewHolder.poster, video.localImageMid, true);
			}
			// This constructor leaves the listener's video null; its star and cartoon branches
			// read the item by position instead.
			viewHolder.poster.setOnTouchListener(new VideoListTouchListener(
					this, position));
		} else {
			VideoListViewHolder2 viewHolder;
			if (convertView == null) {
				viewHolder = new VideoListViewHolder2(this);
				convertView = inflater.inflate(homeMovieLayout, null);
				viewHolder.poster = (ImageView) convertView
						.findViewById(R.id.homeMoviePoster);
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.homeMovieName);
				viewHolder.playAmount = (TextView) convertView
						.findViewById(R.id.homeMoviePlayAmount);
				viewHolder.score = (TextView) convertView
						.findViewById(R.id.homeMovieScore);
				viewHolder.scoreLayout = (RelativeLayout) convertView
						.findViewById(R.id.scoreLayout);
				viewHolder.updateLayout = (RelativeLayout) convertView
						.findViewById(R.id.homeMovieUpdateLayout);
				viewHolder.updateName = (TextView) convertView
						.findViewById(R.id.homeMovieUpdateName);
				viewHolder.hotLiveIcon = (ImageView) convertView
						.findViewById(R.id.image_hotlivestate);
				viewHolder.tvIcon = (ImageView) convertView
						.findViewById(R.id.image_tvmoivestate);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (VideoListViewHolder2) convertView.getTag();
			}
			// Re-shown first because an empty score or the cartoon type may have hidden it on the
			// row's previous use.
			viewHolder.scoreLayout.setVisibility(View.VISIBLE);
			// For "friendRec" the play count is hidden, and since type is fixed per adapter all
			// rows hide it.
			if (type.equals("friendRec")) {
				viewHolder.playAmount.setVisibility(View.GONE);
			}

			VideoBaseInfo video = videos.get(position);

			String postValue = video.title;
			// The banner needs states "1" and allcount other than "0". classId "E" reads "期" and
			// every other class, a missing one too, reads "集".
			if (video.states != null && video.allcount != null) {
				if (video.states.equals("1") && !video.allcount.equals("0")) {
					viewHolder.updateLayout.setVisibility(View.VISIBLE);
					if ("E".equals(video.classId)) {
						viewHolder.updateName.setText("更新至" + video.allcount
								+ "期");
					} else {
						viewHolder.updateName.setText("更新至" + video.allcount
								+ "集");
					}
				} else {
					viewHolder.updateLayout.setVisibility(View.GONE);
				}
			} else {
				viewHolder.updateLayout.setVisibility(View.GONE);
			}

			// The entry's startTime and endTime are joined to ClickUtil's date string for time and
			// parsed as "yyyy-MM-dd HH:mm", and time must lie strictly between them. With "20:00"
			// and "21:00", 20:30 that day shows the live icon, while exactly 20:00 or 21:15 shows
			// the vod icon.
			if (liveStates.size() > 0 && position < liveStates.size()) {
				OnlineEpgInfo liveState = liveStates.get(position);
				System.out.println("list:" + liveState.title + "----"
						+ video.title + " child=" + parent.getChildCount()
						+ " position=" + position);
				Date mDate = new Date(time);
				String mDateFormat = ClickUtil.stringToDateFormat2(time);
				String startTime = mDateFormat + " " + liveState.startTime;// 起始时间
				String endTime = mDateFormat + " " + liveState.endTime;// 结束时间
				String dateFormatTime = ClickUtil.stringToDateFormat1(time);
				Date startDate = null;
				Date endDate = null;
				long startLongTime = 0;
				long endLongTime = 0;
				SimpleDateFormat smFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm");
				try {
					startDate = smFormat.parse(startTime);
					endDate = smFormat.parse(endTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				startLongTime = startDate.getTime();
				endLongTime = endDate.getTime();
				System.out.println("pic: DateFormatCurrentTime="
						+ dateFormatTime + " startLong=" + startLongTime
						+ " endLong=" + endLongTime);
				boolean isBeforeEnd = false;
				if (time < endLongTime) {
					isBeforeEnd = true;
				}
				boolean isAfterStart = false;
				if (time > startLongTime) {
					isAfterStart = true;
				}
				System.out.println("pic: startTime=" + startTime + " endTime="
						+ endTime + " currentDate=" + mDate + " title="
						+ video.title + " hotVideo" + liveState.title
						+ " isBeforeEnd=" + isBeforeEnd + " isAfterStart="
						+ isAfterStart);
				if (isBeforeEnd && isAfterStart) {
					showClassLabel = false;
					viewHolder.hotLiveIcon
							.setImageResource(R.drawable.todayfocuslive);
				} else {
					showClassLabel = false;
					viewHolder.hotLiveIcon
							.setImageResource(R.drawable.todayfocusvod);
				}
			}
			if (!TextUtils.isEmpty(postValue)) {
				viewHolder.name.setText(postValue);
			}
			// An empty score hides the whole score layout rather than clearing the text.
			if (!TextUtils.isEmpty(video.score)) {
				viewHolder.score.setText(AppUiUtil.getStringScore(video.score));
			} else {
				viewHolder.scoreLayout.setVisibility(View.GONE);
			}
			viewHolder.playAmount
					.setText(ClickUtil.getPlayCount(video.playCount));

			// Class labels appear only when the list mixes M and T items, no row has set a live
			// state and this row has a class.
			if ((movieCount > 0) && (tvCount > 0) && showClassLabel && video.classId != null) {
				// 影视标签
				if (video.classId.equals("M")) {
					// A classId outside M, T, D, E and C sets no label, and neither does a failed
					// check above, so a recycled tile keeps its previous label image.
					viewHolder.tvIcon.setImageResource(R.drawable.label_movie);
				} else if (video.classId.equals("T")) {
					viewHolder.tvIcon.setImageResource(R.drawable.label_tv);
				} else if (video.classId.equals("D")) {
					viewHolder.tvIcon.setImageResource(R.drawable.label_jilupian);
				} else if (video.classId.equals("E")) {
					viewHolder.tvIcon.setImageResource(R.drawable.label_arts);
				} else if (video.classId.equals("C")) {
					viewHolder.tvIcon.setImageResource(R.drawable.label_anim);
				}
			}

			if (TextUtils.isEmpty(video.lpic)) {
				ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
						viewHolder.poster, video.lpic, true);
			} else {
				ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
						viewHolder.poster, video.lpic, true);
			}
			if (cartoonType.equals("卡通人物")) {
				viewHolder.scoreLayout.setVisibility(View.GONE);
			}
			// The default branch of the listener sends this bound item as the "videoinfo" extra.
			viewHolder.poster.setOnTouchListener(new VideoListTouchListener(
					this, position, video));
		}
		return convertView;
	}

	/**
	 * 卡通人物btn
	 * @param cartoonType
	 */
	public void setCurtoonType(String cartoonType) {
		// Read again at touch time, so a change affects touches on rows already drawn.
		this.cartoonType = cartoonType;
	}

	/**
	 * Copies the items into the adapter's own list and counts its classes anew. A null list
	 * leaves it empty.
	 */
	public void setData(List<VideoBaseInfo> into) {
		videos.clear();
		movieCount = 0;
		tvCount = 0;
		if (into != null) {
			videos.addAll(into);
		}
		// Null items and empty classIds are skipped and only "M" and "T" count: M, T, E, null
		// gives 1 and 1, enough for labels.
		for (int i = 0; into != null && i < into.size(); i++) {
			VideoBaseInfo info = into.get(i);
			if (info != null && !TextUtils.isEmpty(info.classId)) {
				if (info.classId.equals("M")) {
					movieCount++;
				} else if (info.classId.equals("T")) {
					tvCount++;
				}
			}
		}
		notifyDataSetChanged();
	}

	public void setIsTouchOk(int isOK) {
		touchOk = isOK;
	}

	/**
	 * Appends without clearing or redrawing: two calls with 12 entries give 24, and rows 12 to 23
	 * use the second batch.
	 */
	public void setLiveState(List<OnlineEpgInfo> into) {
		if (into != null) {
			LogUtil.d("stringtime", into.toString());
			liveStates.addAll(into);
		}
	}

	/**
	 * Milliseconds compared with the parsed schedule times; 0 until setTime is called.
	 */
	long time;

	public void setTime(final long time) {
		this.time = time;
	}

	public void setView(View view) {
		this.view = view;

	}
}
