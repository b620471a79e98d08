/*
 * Binds a list of VideoBaseInfo rankings to list rows, reusing each row's views through a
 * RankingViewHolder kept as the row's tag. Each row gets a badge for the first three positions, a
 * title, a play count whose unit suffix depends on the owning RankingAdapter's sortType, and a
 * poster handled by a VideoDetailTouchListener.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

class ClassificationRankingAdapter extends BaseAdapter {
    /**
     * Its sortType is read on every bind, and it is passed on to each holder and touch listener.
     */
    final RankingAdapter owner;
	private Context context;
	private ArrayList<VideoBaseInfo> movies;

	/**
	 * The list reference is kept as given, so changes the caller makes show after the list view
	 * refreshes.
	 */
	ClassificationRankingAdapter(RankingAdapter owner, Context context, ArrayList movies) {
		this.owner = owner;
		this.context = context;
		this.movies = movies;
	}

	@Override
	public int getCount() {
		return movies.size();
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
		RankingViewHolder holder = null;
		if (convertView == null) {
			holder = new RankingViewHolder(owner);
			convertView = LayoutInflater.from(context).inflate(R.layout.classification_ranking_list_child_item, null);
			holder.posterImage = (ImageView) convertView.findViewById(R.id.classificationChildImage);
			holder.footerImage = (ImageView) convertView.findViewById(R.id.classificationChildImageFooter);
			holder.topRankImage = (ImageView) convertView.findViewById(R.id.classificationChildImageTop);
			holder.titleText = (TextView) convertView.findViewById(R.id.classificationChildImageTilte);
			holder.playCountText = (TextView) convertView.findViewById(R.id.homeMoviePlayAmountTilte);
			holder.numberText = (TextView) convertView.findViewById(R.id.classificationChildImageNum);
			convertView.setTag(holder);
		} else {
			holder = (RankingViewHolder) convertView.getTag();
		}
		// Only positions 0 to 2 get a badge; other rows clear it so that a recycled top row does
		// not carry its badge further down.
		if (position == 0) {
			holder.topRankImage.setImageResource(R.drawable.top_two);
		} else if (position == 1) {
			holder.topRankImage.setImageResource(R.drawable.top_thrid);
		} else if (position == 2) {
			holder.topRankImage.setImageResource(R.drawable.top_fort);
		} else {
			holder.topRankImage.setImageDrawable(null);
		}
		VideoBaseInfo movie = movies.get(position);
		holder.playCountText.setText(owner.sortType);
		String title = movie.title;
		if (!TextUtils.isEmpty(title)) {
			holder.titleText.setText(title);
		}
		holder.numberText.setVisibility(View.GONE);
		// For these two sort types, a formatted count with neither "万" nor "亿" gets a unit
		// appended. For example, "35" becomes "35万" here and "35百万" in the next branch, while
		// "1.2亿" is shown as returned.
		if (owner.sortType.equals("微博提及量")) {
			String str = ClickUtil.getPlayCount(movie.playCount);
			if (!str.contains("万")) {
				if (!str.contains("亿")) {
					holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount) + "万");
				} else {
					holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount));
				}
			} else {
				holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount));
			}
		} else if (owner.sortType.equals("视频点击量")) {
			String str = ClickUtil.getPlayCount(movie.playCount);
			if (!str.contains("万")) {
				if (!str.contains("亿")) {
					holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount) + "百万");
				} else {
					holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount));
				}
			} else {
				holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount));
			}
		} else {
			holder.playCountText.setText(ClickUtil.getPlayCount(movie.playCount));
		}
		// With no image link the default background is set directly; otherwise the loader shows it
		// as the placeholder while the poster loads.
		if (TextUtils.isEmpty(movie.imageLink)) {
			holder.posterImage.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.posterImage, movie.imageLink, true);
		}
		// Items with an empty classId get changeMix on the poster and others get changeLight with
		// 0; either way the poster stays enabled.
		if (TextUtils.isEmpty(movie.classId)) {
			holder.posterImage.setEnabled(true);
			AppUiUtil.changeMix(holder.posterImage);
		} else {
			AppUiUtil.changeLight(holder.posterImage, 0);
			holder.posterImage.setEnabled(true);
		}
		// A new listener on every bind makes a recycled poster report the current position and
		// movie.
		holder.posterImage.setOnTouchListener(new VideoDetailTouchListener(owner, position, movie, holder.posterImage));
		return convertView;
	}

}
