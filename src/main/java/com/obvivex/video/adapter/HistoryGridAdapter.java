/*
 * Fills the grid inside one history group, where each cell shows a video's poster, title and
 * optional type label. In delete mode each cell also shows a delete overlay whose icon reflects
 * the parent's selection map. Touching the poster opens the video's details through
 * HistoryTouchListener, and tapping the overlay toggles selection through DeleteClickListener.
 * Delete mode, counts and selection are read from the parent at bind time, and the parent builds a
 * new grid adapter each time it draws a child row.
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
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

class HistoryGridAdapter extends BaseAdapter {
	final HistoryExpandableAdapter parent;
	HistoryItemHolder holder = null;
	private ArrayList<VideoBaseInfo> videos;
	private Context context;
	/**
	 * Index of the owning group, used to find this group's selection map through the parent's
	 * group titles.
	 */
	int groupPosition;

	HistoryGridAdapter(HistoryExpandableAdapter parent, Context context, ArrayList videos, int groupPosition) {
		super();
		this.parent = parent;
		this.context = context;
		this.videos = videos;
		this.groupPosition = groupPosition;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the video.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		LogUtil.d("ChildGridView", "position=" + position);
		// Child views are looked up once per inflated cell and cached in the view's tag.
		if (convertView == null) {
			holder = new HistoryItemHolder(parent);
			convertView = LayoutInflater.from(context).inflate(R.layout.home_history_subclass_item, null);
			holder.poster = (ImageView) convertView.findViewById(R.id.homeMoviePoster);
			holder.title = (TextView) convertView.findViewById(R.id.homeMovieName);
			holder.playAmount = (TextView) convertView.findViewById(R.id.homeMoviePlayAmount);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.homeHistoryDelete);

			holder.deleteViewIcon = (ImageView) convertView.findViewById(R.id.homeHistoryDeleteView);
			holder.stateIcon = (ImageView) convertView.findViewById(R.id.image_historystate);
			convertView.setTag(holder);
		} else {
			holder = (HistoryItemHolder) convertView.getTag();
		}
		if (parent.deleteMode) {
			holder.deleteIcon.setVisibility(View.VISIBLE);
			holder.deleteViewIcon.setVisibility(View.VISIBLE);
		} else {
			holder.deleteIcon.setVisibility(View.GONE);
			holder.deleteViewIcon.setVisibility(View.GONE);
		}
		VideoBaseInfo videoInfo = videos.get(position);
		String title = videoInfo.title;
		if (!TextUtils.isEmpty(title)) {
			holder.title.setText(title);
		}
		holder.playAmount.setText(ClickUtil.getPlayCount(videoInfo.playCount));
		// Without a poster URL the default image is set directly; otherwise it is passed to the
		// loader as the placeholder.
		if (TextUtils.isEmpty(videoInfo.lpic)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.poster, videoInfo.lpic, true);
		}
		holder.poster.setOnTouchListener(new HistoryTouchListener(parent, position, videoInfo));
		// Labels appear only when the history holds both movies and TV. ClassIds M, T, C, D and E
		// each have their own label, and any other value gets none.
		if (parent.movieCount > 0 && parent.tvCount > 0) {
			if (videoInfo.classId.equals("M")) {
				holder.stateIcon.setImageResource(R.drawable.label_movie);
			} else if (videoInfo.classId.equals("T")) {
				holder.stateIcon.setImageResource(R.drawable.label_tv);
			} else if (videoInfo.classId.equals("C")) {
				holder.stateIcon.setImageResource(R.drawable.label_anim);
			} else if (videoInfo.classId.equals("D")) {
				holder.stateIcon.setImageResource(R.drawable.label_jilupian);
			} else if (videoInfo.classId.equals("E")) {
				holder.stateIcon.setImageResource(R.drawable.label_arts);
			}
		}
		// A selected video gets the pressed delete icon; a group with no selection map shows the
		// plain icon.
		if (parent.selectionMap.get(parent.groupTitles.get(groupPosition)) != null
				&& parent.selectionMap.get(parent.groupTitles.get(groupPosition)).get(videos.get(position))) {
			holder.deleteIcon.setImageResource(R.drawable.history_delete_pre);
		} else {
			holder.deleteIcon.setImageResource(R.drawable.history_delete);
		}
		holder.deleteViewIcon.setOnClickListener(new DeleteClickListener(this, videoInfo));
		if (parent.selectionMap.get(parent.groupTitles.get(groupPosition)) != null
				&& parent.selectionMap.get(parent.groupTitles.get(groupPosition)).get(videos.get(position))) {
			holder.deleteIcon.setImageResource(R.drawable.history_delete_pre);
		} else {
			holder.deleteIcon.setImageResource(R.drawable.history_delete);
		}
		// The play count is set above, but its text is always hidden.
		holder.playAmount.setVisibility(View.INVISIBLE);
		return convertView;
	}
}
