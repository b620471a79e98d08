/*
 * Lists video items with title, score, poster, play count, a type badge and an episode-update
 * banner. setData replaces the items and recounts the movie, TV and animation entries, and getView
 * reads those counts to decide whether badges are drawn. Each bound poster gets a fresh
 * CartoonTouchListener that uses the adapter's context and touchHandled flag to open the detail
 * screen.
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

import java.util.ArrayList;
import java.util.List;

public class CartoonDetailsAdapter3 extends BaseAdapter {

	Context context = null;
	private ArrayList<VideoBaseInfo> items = null;
	private LayoutInflater inflater = null;
	/**
	 * Set by setData from the count of items with classId "M"; together with tvCount it decides
	 * whether badges are drawn.
	 */
	private int movieCount = 0;
	private int tvCount = 0;
	private int documentaryCount = 0;
	private int animationCount = 0;
	private int artsCount = 0;
	
	/**
	 * Shared by all rows' listeners: armed on press and cleared after a launch, so each accepted
	 * press opens at most one detail screen.
	 */
	boolean touchHandled = true;
	public CartoonDetailsAdapter3(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<VideoBaseInfo>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CartoonDetailsViewHolder2 holder;

		if (convertView == null) {
			holder = new CartoonDetailsViewHolder2(this);
			convertView = inflater.inflate(R.layout.cartoon_details_item, null);
			holder.score = (TextView) convertView
					.findViewById(R.id.cartoonDetailsScore);
			holder.poster = (ImageView) convertView
					.findViewById(R.id.cartoonDetailsPoster);
			holder.typePoster = (ImageView) convertView
					.findViewById(R.id.cartoonDetailsTypePoster);
			holder.name = (TextView) convertView
					.findViewById(R.id.cartoonDetailsName);
			holder.playAmount = (TextView) convertView
					.findViewById(R.id.cartoonDetailsPlayAmount);
			holder.updateLayout = (RelativeLayout) convertView
					.findViewById(R.id.caroonDetailsUpdateLayout);
			holder.updateText = (TextView) convertView
					.findViewById(R.id.caroonDetailsUpdateName);
			convertView.setTag(holder);
		} else {
			holder = (CartoonDetailsViewHolder2) convertView.getTag();
		}

		VideoBaseInfo item = items.get(position);
		String name = item.title;
		// An empty title leaves the view's text as it was, while an empty score below is cleared
		// explicitly.
		if (!TextUtils.isEmpty(name)) {
			holder.name.setText(name);
		}
		String score = item.score;
		if (!TextUtils.isEmpty(score)) {
			holder.score.setText(AppUiUtil.getStringScore(score));
		} else {
			holder.score.setText("");
		}
		String posterUrl = item.lpic;
		if (TextUtils.isEmpty(posterUrl)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			// The same default drawable is passed here and is also set directly when the URL is
			// empty.
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg,
					holder.poster, posterUrl, true);
		}

		String playAmount = item.playCount;

		holder.playAmount.setText(ClickUtil.getPlayCount(playAmount));

		// Badges need both M and T items: setData with classIds M, T, C gives counts 1, 1, 1 and
		// every row gets its badge, while M, M gives tvCount 0 and no badge is set.
		if (this.movieCount > 0 && this.tvCount > 0) {
			if (item.classId.equals("M")) {
				holder.typePoster.setImageResource(R.drawable.label_movie);
			} else if (item.classId.equals("T")) {
				holder.typePoster.setImageResource(R.drawable.label_tv);
			} else if (item.classId.equals("C")) {
				holder.typePoster.setImageResource(R.drawable.label_anim);
			} else if (item.classId.equals("D")) {
				holder.typePoster.setImageResource(R.drawable.label_jilupian);
			} else if (item.classId.equals("E")) {
				holder.typePoster.setImageResource(R.drawable.label_arts);
			}
		}

		// states, allcount and classId must be non-null here. With states "1" and allcount "12",
		// classId E shows 12 with the issue unit and other classes with the episode unit; allcount
		// "0" hides the banner.
		if (item.states.equals("1") && !item.allcount.equals("0")) {
			holder.updateLayout.setVisibility(View.VISIBLE);
			if (item.classId.equals("E")) {
				holder.updateText.setText("更新至" + item.allcount + "期");
			} else {
				holder.updateText.setText("更新至" + item.allcount + "集");
			}
		} else {
			holder.updateLayout.setVisibility(View.GONE);
		}
		// setOnTouchListener replaces the recycled view's old listener, so a press always opens
		// the item now bound to this row.
		holder.poster.setOnTouchListener(new CartoonTouchListener(CartoonDetailsAdapter3.this,position, item));

		return convertView;
	}

	public void setData(List<VideoBaseInfo> items) {
		// Clearing first means a null argument leaves an empty list; the counts restart at zero
		// before recounting, and each item's classId must be non-null.
		this.items.clear();
		this.movieCount = 0;
		this.tvCount = 0;
		this.animationCount = 0;
		if (items != null) {
			this.items.addAll(items);
			for (int i = 0; i < items.size(); i++) {
				VideoBaseInfo item = items.get(i);
				if (item.classId.equals("M")) {
					++this.movieCount;
				} else if (item.classId.equals("T")) {
					++this.tvCount;
				} else if (item.classId.equals("C")) {
					++this.animationCount;
				}
			}
		}
		notifyDataSetChanged();
	}

}
