/*
 * Binds a list of HotVideoInfo items to news rows showing a poster, a name and a website label,
 * and holds a RecommendExpandableAdapter reference that is passed to each ThumbHolder. Rows are
 * inflated once and reused through the view tag; each bind fills the texts, loads the poster and
 * attaches a fresh touch listener carrying the row's position and item.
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
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

class NewsAdapter2 extends BaseAdapter {
	final RecommendExpandableAdapter homeNewsAdapter;
	Context context;
	private ArrayList<HotVideoInfo> newsList;

	/**
	 * The list is stored as given and must not be null, since getCount reads its size.
	 */
	NewsAdapter2(RecommendExpandableAdapter homeNewsAdapter, Context context, ArrayList list) {
		super();
		this.homeNewsAdapter = homeNewsAdapter;
		this.context = context;
		this.newsList = list;
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position index itself rather than the HotVideoInfo at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		ThumbHolder thb;
		if (convertView == null) {
			thb = new ThumbHolder(homeNewsAdapter);
			LayoutInflater vi = LayoutInflater.from(context);
			convertView = vi.inflate(
					R.layout.home_news_item_layout, null);
			thb.thumb = (ImageView) convertView
					.findViewById(R.id.homeNewsPoster);
			thb.subtitle = (TextView) convertView
					.findViewById(R.id.homeNewsName);
			thb.title = (TextView) convertView
					.findViewById(R.id.homeNewsPlayAmount);
			convertView.setTag(thb);
		} else {
			thb = (ThumbHolder) convertView.getTag();
		}
		HotVideoInfo news = newsList.get(position);
		String title = news.title;
		// Title and website texts are set only when non-empty; an empty value skips the setText
		// call.
		if (!TextUtils.isEmpty(title)) {
			thb.subtitle.setText(title);
		}
		if (!TextUtils.isEmpty(news.website_en)) {
			thb.title.setText(news.website_en);
		}
		// Without an image URL the default drawable is set directly; otherwise the same default
		// drawable is passed to ImageLoader2 along with news.image.
		if (TextUtils.isEmpty(news.image)) {
			thb.thumb.setImageResource(R.drawable.news_default_bg);
		} else {
			ImageLoader2.setDisplayImager(
					R.drawable.news_default_bg, thb.thumb, news.image,
					true);
		}
		thb.thumb.setOnTouchListener(new SportsTouchListener(this, position, news));
		return convertView;
	}
}
