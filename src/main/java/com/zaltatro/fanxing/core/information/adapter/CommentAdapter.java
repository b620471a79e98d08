package com.zaltatro.fanxing.core.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

/**
 * 照片评论列表Adapter
 */
public final class CommentAdapter extends BaseListAdapter<PhotoCommentEntity> {

	private Context context;
	private ImageDispatcher imageLoader;
	private SubmitListener listener;

	public CommentAdapter(Context context, ImageDispatcher imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
	}

	/**
	 * 设置回复按钮点击时的事件处理（回复某条评论）
	 */
	public final void setSubmitListener(SubmitListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_information_leavemessage_list_item, parent, false);
			holder = new ItemHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.my_leavemessage_item_head);
			holder.titleText = (TextView) convertView.findViewById(R.id.my_leavemessage_item_nickname);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.my_leavemessage_item_content);
			holder.countText = (TextView) convertView.findViewById(R.id.my_leavemessage_item_addTime);
			holder.button = (Button) convertView.findViewById(R.id.my_leavemessage_item_replybt);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		final PhotoCommentEntity entity = getItem(position);
		imageLoader.displayResized(holder.image, entity.userLogo, R.drawable.fanxing_user_head_default);
		holder.titleText.setText(entity.nickName);
		holder.subtitleText.setText(entity.content);
		holder.countText.setText(entity.addTime);
		holder.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSubmit(entity.photoId, entity.nickName);
				}
			}
		});
		return convertView;
	}
}
