/*
 * Lists topics as an image with a title. Each row's image gets a TopicTouchListener that carries
 * the topic's title, id and video type and opens the topic details on release. setData replaces
 * the topic list and redraws it. The clickable flag is shared by every row's listener, which reads
 * and writes it through this adapter.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.TopicInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ClassificationTopicAdapter extends ArrayAdapter<TopicInfo>{
	
	private static final int layoutId = R.layout.classification_topic_item; //classification_topic_item.xml
	private LayoutInflater inflater = null;
	private ArrayList<TopicInfo> items = null;
	Context context = null;
	/**
	 * Set true on each accepted press and false after a details screen is launched, so it gates
	 * opening on the release event.
	 */
	boolean clickable = true;
	
	public ClassificationTopicAdapter(Context context) {
		super(context, layoutId);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<TopicInfo>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public TopicInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClassificationTopicHolder holder;
		if (convertView == null) {
			holder = new ClassificationTopicHolder(this);
			convertView = inflater.inflate(R.layout.classification_topic_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.classification_topic_item_iv);
			holder.textView = (TextView) convertView.findViewById(R.id.classification_topic_item_tv);
			convertView.setTag(holder);
		} else {
			holder = (ClassificationTopicHolder) convertView.getTag();
		}
		TopicInfo pi = items.get(position);

		final String title = pi.title;
		final String id = pi.id;
		final String videoType = pi.videoType;
		if(!TextUtils.isEmpty(title))
			holder.textView.setText(title);
		// Rows with no image link show the default background instead of calling the loader.
		if (TextUtils.isEmpty(pi.normalImgLink)) {
			holder.imageView.setImageResource(R.drawable.title_top_default_bg);
		} else {
			String normalImgLink = "";
			// The link is rewritten by two substring replacements before loading; a link
			// containing neither substring is loaded unchanged.
			normalImgLink = pi.normalImgLink.replace("478x634", "478x312");
			normalImgLink = normalImgLink.replace("-c-", "-b-");
			ImageLoader2.setDisplayImager(
					R.drawable.title_top_default_bg,
					holder.imageView, normalImgLink, true);
		}
		// A new listener is attached on every bind, so a recycled row's image opens the topic now
		// at this position.
		holder.imageView.setOnTouchListener(new TopicTouchListener(this, title, id, videoType));
		return convertView;
	}
	
	public void setData(List<TopicInfo> items){
		this.items.clear();
		if(items != null)
			this.items.addAll(items);
		notifyDataSetChanged();
	}
}
