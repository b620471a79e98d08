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
import com.zaltatro.fanxing.core.protocol.user.entity.FansInfoEntity;

/**
 * 粉丝列表Adapter
 */
public final class FansAdapter extends BaseListAdapter<FansInfoEntity> {

	private Context context;
	private ImageDispatcher imageLoader;

	public FansAdapter(Context context, ImageDispatcher imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StarViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_information_follow_list_item, parent, false);
			holder = new StarViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.image);
			holder.nicknameText = (TextView) convertView.findViewById(R.id.text);
			holder.expIcon = (ImageView) convertView.findViewById(R.id.exp_icon);
			holder.moneyIcon = (ImageView) convertView.findViewById(R.id.money_icon);
			holder.unfollowButton = (Button) convertView.findViewById(R.id.btn_unfollow);
			holder.playStateLayout = convertView.findViewById(R.id.playstate_layout);
			holder.unfollowButton.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (StarViewHolder) convertView.getTag();
		}
		FansInfoEntity entity = getItem(position);
		imageLoader.displayResized(holder.avatar, entity.userLogo, R.drawable.fanxing_user_head_default);
		holder.nicknameText.setText(entity.nickName);
		holder.expIcon.setImageResource(LevelUtils.richIconId(context, AppUtils.parseIntSafe(entity.richLevel)));
		holder.moneyIcon.setVisibility(View.GONE);
		holder.playStateLayout.setVisibility(View.GONE);
		return convertView;
	}
}
