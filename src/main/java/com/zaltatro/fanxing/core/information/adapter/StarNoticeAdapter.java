/*
 * Builds rows for the list of followed stars: avatar, nickname, star and wealth level icons, a
 * live marker and an unfollow button. Clicks on that button go through UnfollowClickListener to
 * the UnfollowListener set with setUnfollowListener. Rows use StarViewHolder, so an inflated row's
 * views are found once and then reused.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

/**
 * 关注的明星列表Adapter
 */
public final class StarNoticeAdapter extends BaseListAdapter<UserStarNoticeEntity> {

	private Context context;
	private ImageDispatcher imageLoader;
	
	/**
	 * Package-private so UnfollowClickListener can read it at click time; null means clicks do
	 * nothing.
	 */
	UnfollowListener listener;
	
	/**
	 * 构造函数
	 * @param context activity的上下文
	 * @param imageLoader 图片的加载方法
	 */
	public StarNoticeAdapter(Context context, ImageDispatcher imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
	}
	
	/**
	 * 设置取消关注按钮点击时的事件处理
	 * @param listener 点击事件
	 */
	public final void setUnfollowListener(UnfollowListener listener) {
		this.listener = listener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StarViewHolder holder;
		if (convertView == null) {
			// Inflated against the parent without attaching, so the item layout's own size
			// settings apply.
			convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_information_follow_list_item, parent, false);
			holder = new StarViewHolder();
			convertView.findViewById(R.id.item_container);
            holder.avatar = (ImageView) convertView.findViewById(R.id.image);
            holder.nicknameText = (TextView) convertView.findViewById(R.id.text);
            holder.expIcon = (ImageView) convertView.findViewById(R.id.exp_icon);
            holder.moneyIcon = (ImageView) convertView.findViewById(R.id.money_icon);
            holder.unfollowButton = (Button) convertView.findViewById(R.id.btn_unfollow);
            convertView.findViewById(android.R.id.progress);
            holder.playStateLayout = convertView.findViewById(R.id.playstate_layout);
            convertView.setTag(holder);
		} else {
			holder = (StarViewHolder) convertView.getTag();
		}
		
		UserStarNoticeEntity entity = getItem(position);
		if (imageLoader != null) {
		    // Skipped when no ImageDispatcher was given.
		    imageLoader.displayResized(holder.avatar, entity.userLogo, R.drawable.fanxing_user_head_default);
		}
		holder.nicknameText.setText(entity.nickName);
		// Level strings are parsed with parseIntSafe before LevelUtils maps them to icon
		// resources, one for the star level and one for the wealth level.
		holder.expIcon.setImageResource(LevelUtils.starIconId(context, AppUtils.parseIntSafe(entity.starLevel)));
		holder.moneyIcon.setImageResource(LevelUtils.richIconId(context, AppUtils.parseIntSafe(entity.richLevel)));
		// Only a status of exactly 1 shows the live marker; every other value hides it, which also
		// clears a marker left on a recycled row.
		if (entity.status.equals("1")) { //直播
		    holder.playStateLayout.setVisibility(View.VISIBLE);
        } else {
            holder.playStateLayout.setVisibility(View.GONE);
        }
		// A new listener is set on every bind so a recycled row's button always refers to the
		// entity now shown.
		holder.unfollowButton.setOnClickListener(new UnfollowClickListener(this, entity));
		return convertView;
	}

}
