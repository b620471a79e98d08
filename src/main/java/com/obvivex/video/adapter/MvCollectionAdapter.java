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
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * MV 收藏网格：编辑模式下每项显示选择标记，点击切换选中；getDeleteId 给出选中项的 id。
 */
public class MvCollectionAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	ArrayList<VideoItem2> items = new ArrayList<VideoItem2>();
	/** 每项的选中标记 */
	public HashMap<VideoItem2, Boolean> hashMapFlag1 = new HashMap<VideoItem2, Boolean>();
	private boolean deleteMode = false;
	String videoTag = "";
	/** 当前页号 */
	String currentPosition = "1";

	public MvCollectionAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** null 清空 */
	public void setData(ArrayList<VideoItem2> data) {
		ArrayList<VideoItem2> copy = new ArrayList<VideoItem2>();
		if (data != null) {
			copy.addAll(data);
		}
		items = copy;
		for (VideoItem2 item : items) {
			if (!hashMapFlag1.containsKey(item)) {
				hashMapFlag1.put(item, false);
			}
		}
		notifyDataSetChanged();
	}

	public void setVideoTag(String videoTag) {
		this.videoTag = videoTag;
	}

	public void setIntCurrentPosition(String currentPosition) {
		this.currentPosition = currentPosition;
	}

	public void showDelete() {
		deleteMode = true;
		notifyDataSetChanged();
	}

	public void hideDelete() {
		deleteMode = false;
		notifyDataSetChanged();
	}

	/** 选中项的 id，以逗号分隔；无选中时为 "" */
	public String getDeleteId() {
		StringBuilder ids = new StringBuilder();
		for (VideoItem2 item : items) {
			if (Boolean.TRUE.equals(hashMapFlag1.get(item))) {
				if (ids.length() > 0) {
					ids.append(',');
				}
				ids.append(item.id);
			}
		}
		return ids.toString();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public VideoItem2 getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.home_collect_item, null);
		}
		ImageView poster = (ImageView) convertView.findViewById(R.id.ivLogo);
		TextView title = (TextView) convertView.findViewById(R.id.tvTitle);
		ImageView check = (ImageView) convertView.findViewById(R.id.homeHistoryDelete);
		final VideoItem2 item = items.get(position);
		title.setText(item.title);
		String pic = TextUtils.isEmpty(item.bpic) ? item.image : item.bpic;
		if (TextUtils.isEmpty(pic)) {
			poster.setImageResource(R.drawable.news_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.news_default_bg, poster, pic, true);
		}
		if (deleteMode) {
			check.setVisibility(View.VISIBLE);
			check.setImageResource(Boolean.TRUE.equals(hashMapFlag1.get(item)) ? R.drawable.history_delete_pre : R.drawable.history_delete);
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					hashMapFlag1.put(item, !Boolean.TRUE.equals(hashMapFlag1.get(item)));
					notifyDataSetChanged();
				}
			});
		} else {
			check.setVisibility(View.GONE);
			convertView.setOnClickListener(null);
			convertView.setClickable(false);
		}
		return convertView;
	}
}
