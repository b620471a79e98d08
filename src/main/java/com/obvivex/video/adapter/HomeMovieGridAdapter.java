/*
 * Grid adapter that HomeRecExpandableAdapter uses for one recommendation group's VideoBaseInfo
 * list. Each cell shows title, update label, score, play count and poster, with its views cached
 * in a HomeNewsViewHolder. Each bind attaches a HomeMovieTouchListener2, which reads items and
 * context from here and the clickable gate from the outer adapter.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

class HomeMovieGridAdapter extends BaseAdapter {

	final HomeRecExpandableAdapter adapter;
	/**
	 * Kept by reference from the page info that the outer adapter passed in.
	 */
	ArrayList<VideoBaseInfo> items;
	Context context;

	HomeMovieGridAdapter(HomeRecExpandableAdapter adapter, Context context,
			ArrayList items) {
		this.adapter = adapter;
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		// Returns the position, not the video; the touch listener indexes items itself.
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LogUtil.d("ChildGridView", "position=" + position);
		HomeNewsViewHolder holder;
		// Only new cells inflate home_movie_item_layout; recycled cells reuse their tagged holder.
		if (convertView == null) {
			holder = new HomeNewsViewHolder(adapter);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.home_movie_item_layout, null);
			holder.poster = (ImageView) convertView
					.findViewById(R.id.homeMoviePoster);
			holder.name = (TextView) convertView
					.findViewById(R.id.homeMovieName);
			holder.playAmount = (TextView) convertView
					.findViewById(R.id.homeMoviePlayAmount);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.homeMovieScore);
			holder.topLayout = (RelativeLayout) convertView
					.findViewById(R.id.homeMovieUpdateLayout);
			holder.label = (TextView) convertView
					.findViewById(R.id.homeMovieUpdateName);

			convertView.setTag(holder);
		} else {
			holder = (HomeNewsViewHolder) convertView.getTag();
		}

		VideoBaseInfo item = items.get(position);
		String title = item.title;
		if (!TextUtils.isEmpty(title)) {
			holder.name.setText(title);
		}

		// The label appears only for states "1" with allcount other than "0". Items of class "E"
		// end in 期, and all others end in 集.
		if (item.states.equals("1") && (!item.allcount.equals("0"))) {
			holder.topLayout.setVisibility(View.VISIBLE);
			if (item.classId.equals("E")) {
				System.out.println("BaseFristRec=:" + item.classId);
				holder.label.setText("更新至" + item.allcount + "期");
			} else {
				holder.label.setText("更新至" + item.allcount + "集");
			}
		} else {
			holder.topLayout.setVisibility(View.GONE);
		}
		// The score text is written only when a score is present.
		if (!TextUtils.isEmpty(item.score)) {
			holder.subtitle.setText(AppUiUtil.getStringScore(item.score));
		}

		holder.playAmount.setText(ClickUtil.getPlayCount(item.playCount));
		// Without a poster URL the default drawable is used directly; otherwise it serves as the
		// placeholder while ImageLoader2 loads the URL.
		if (TextUtils.isEmpty(item.lpic)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
					holder.poster, item.lpic, true);
		}

		// Replaced on every bind, so a recycled cell opens the item at its current position.
		holder.poster.setOnTouchListener(new HomeMovieTouchListener2(this, position));
		return convertView;
	}
}
