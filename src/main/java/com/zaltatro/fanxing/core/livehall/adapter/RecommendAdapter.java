/*
 * Shows one recommended star per row, with avatar, level icon, nickname and labelled room id, and
 * reuses views through RecommendViewHolder tags.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

public final class RecommendAdapter extends BaseListAdapter<LiveHallInfoEntity> {

	private Context context;
	private ImageDispatcher imageLoader;
	
	/**
	 * The room id prefix is read from resources once in the constructor, not on every bind.
	 */
	private String roomIdLabel;

	public RecommendAdapter(Context context, ImageDispatcher imageLoader) {
		super();
		this.context = context;
		this.imageLoader = imageLoader;
		
		roomIdLabel = context.getString(R.string.fanxing_week_recommend_roomid);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RecommendViewHolder holder;

		if (convertView == null) {
			// Inflating against the parent without attaching keeps the layout's own root params.
			convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_search_recommend_list_item, parent,
			        false);
			holder = new RecommendViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.star_head);
			holder.nameText = (TextView) convertView.findViewById(R.id.star_name);
			holder.roomIdText = (TextView) convertView.findViewById(R.id.room_id);
			holder.levelIcon = (ImageView) convertView.findViewById(R.id.star_level);

			convertView.setTag(holder);
		} else {
			holder = (RecommendViewHolder) convertView.getTag();
		}

		LiveHallInfoEntity item = getItem(position);
		String avatarUrl = null;
		// photoPath is preferred and an empty one falls back to imgPath; the loader also receives
		// a default avatar drawable.
		if (TextUtils.isEmpty(item.photoPath)) {
			avatarUrl = item.imgPath;
		} else {
			avatarUrl = item.photoPath;
		}
		imageLoader.displayResized(holder.avatar, avatarUrl, R.drawable.fanxing_navigation_user_defaultimg);
		// starIcon is passed as an image source with the level 0 star drawable as fallback,
		// instead of mapping a numeric level to a resource as the other adapters do.
		imageLoader.displayWithPlaceholder(holder.levelIcon, item.starIcon, R.drawable.fanxing_star_0);
		holder.nameText.setText(item.nickName);
		holder.roomIdText.setText(roomIdLabel + item.roomId);
       
		return convertView;
	}

}
