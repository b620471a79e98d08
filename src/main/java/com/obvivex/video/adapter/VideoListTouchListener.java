/*
 * Dims a tile while pressed and, on release, opens the cartoon, star or video detail screen
 * according to the adapter's cartoonType and type. A DOWN that ClickUtil.isFastDoubleClick reports
 * is refused by returning false without highlighting. The adapter's shared canClick is set on each
 * accepted press and flipped after a launch, so a release opens at most one screen per accepted
 * press. All other events are consumed.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.CartoonDetailsActivity;
import com.obvivex.video.activity.StarShowDetailsActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 集合类外部触摸激活方法类
 * 
 */
class VideoListTouchListener implements View.OnTouchListener {
	private int position;
	final VideoListAdapter2 outer;

	/**
	 * Leaves video null; the cartoon and star branches read the item from the adapter's list by
	 * position.
	 */
	public VideoListTouchListener(VideoListAdapter2 outer, int position) {
		this.outer = outer;
		this.position = position;
	}

	private VideoBaseInfo video;

	public VideoListTouchListener(VideoListAdapter2 outer, int position,
			VideoBaseInfo video) {
		this.outer = outer;
		this.position = position;
		this.video = video;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!ClickUtil.isFastDoubleClick()) {
				outer.canClick = true;
				LogUtil.out("------:" + position);
				AppUiUtil.changeLight((ImageView) v, -80);
			} else {
				return false;
			}
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) v, 0);
			LogUtil.out("aaaaaaaaaaa");
			if (outer.canClick) {
				// cartoonType is checked before type, so "卡通人物" wins even in the star layout.
				if (outer.cartoonType.equals("卡通人物")) {
					Intent intent = new Intent(outer.context,
							CartoonDetailsActivity.class);
					intent.putExtra("carToonName",
							outer.videos.get(position).title);
					outer.context.startActivity(intent);
				} else if (outer.type.equals("明星秀")) {
					Intent intent = new Intent(outer.context,
							StarShowDetailsActivity.class);
					intent.putExtra("starName",
							outer.videos.get(position).title);
					intent.putExtra("starType",
							outer.videos.get(position).classId);
					outer.context.startActivity(intent);
				} else {
					Intent intent = new Intent(outer.context,
							VideoDetailActivity.class);
					intent.putExtra("videoinfo", video);
					outer.context.startActivity(intent);
				}
				// This sets canClick to false until the next accepted press.
				outer.canClick = !outer.canClick;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
			break;
		}
		return true;
	}

}
