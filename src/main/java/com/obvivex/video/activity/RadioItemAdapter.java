/*
 * Binds one station item to a list row and wires its play, collect and detail buttons to listeners
 * acting on the owning MusicRadioPlayer. A row's look depends on item.flagonclick: unflagged rows
 * are reset to idle, while the flagged row keeps the state the player set. Listeners are built
 * anew on every bind, so each holds the current item and holder.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.database.MvCollectDao;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.ViewHolder;

class RadioItemAdapter extends BaseListAdapter<VideoItem2> {
	final MusicRadioPlayer owner;
 

	RadioItemAdapter(MusicRadioPlayer owner0, Context ctx, int layoutRes) {
		super(ctx, layoutRes);
		owner = owner0;
	}

	@Override
	public void convertView(ViewHolder holder, VideoItem2 item) {
		holder.setTextView(R.id.music_radio_item_tv_name, item.tags);
		ImageView coverImage = (ImageView) holder
				.getView(R.id.music_radio_item_iv);
		ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg, coverImage,
				item.mpic, true);
		ImageView playBtn = (ImageView) holder
				.getView(R.id.music_radio_item_btn);
		ImageView collectBtn = (ImageView) holder
				.getView(R.id.music_radio_item_col_iv);
		ImageView detailBtn = (ImageView) holder
				.getView(R.id.music_radio_item_change_iv);
		ImageView nextBtn = (ImageView) holder
				.getView(R.id.music_radio_item_next_iv);
		ProgressBar progressBar = (ProgressBar) holder
				.getView(R.id.music_radio_item_pb);
		ProgressBar loadingBar = (ProgressBar) holder
				.getView(R.id.music_radio_item_pb_load);
		 
		// Collected items show the pressed icon with the button disabled, so this row can't start
		// another add.
		boolean collected = MvCollectDao.getIntance(context).isCollect(item.id);
		if (collected) {
			collectBtn.setImageResource(R.drawable.video_collection_press);
			collectBtn.setEnabled(false);
		} else {
			collectBtn.setImageResource(R.drawable.collection_bg);
			collectBtn.setEnabled(true);
		}
		// Unflagged rows reset every widget because a reused holder may still show another row's
		// playing state. The flagged row only hides its play button and leaves the player's
		// widgets alone.
		if (item.flagonclick) {
			playBtn.setVisibility(View.GONE);
		} else {
			playBtn.setVisibility(View.VISIBLE);
			coverImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			loadingBar.setVisibility(View.GONE);
			nextBtn.setVisibility(View.GONE);
		}
		playBtn.setOnClickListener(new ItemPlayClickListener(this, item, holder));
		collectBtn.setOnClickListener(new ItemCollectClickListener(this, item));
		detailBtn.setOnClickListener(new ItemDetailClickListener(this, item));
	}
}
